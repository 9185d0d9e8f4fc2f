/*
 * Builds bottom-anchored payment-method pickers on an AlertDialog from a PayChannelBean's method
 * list, plus two money helpers. Both baseShow overloads inflate the same layout and feed the
 * method list to a recycler adapter. On each item click they store the chosen pay_type in the
 * static mSelectPayChannel and call checkChannel to move the isSelect flag before handing the list
 * back to the adapter. The first overload reports through Execute only from its confirm button;
 * the second reports each click on an enabled method.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.recyc.BaseNormalRecyclerAdapter;
import com.dalvorio.sdjandroid.common.recyc.RecyclerViewHelper;
import com.dalvorio.sdjandroid.common.util.DialogUtil;
import com.dalvorio.sdjandroid.databinding.TotalMoneyBinding;
import com.dalvorio.sdjandroid.model.responbean.PayChannelBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayChannelDialog {
    /**
     * Callback to the caller: the int is 2 from the confirm button of the first overload, or the
     * clicked position in the second overload.
     */
    public static interface Execute {
        void execute(int type);
    }
    /**
     * Shared by every dialog built here and read as the current choice. It holds a pay_type value,
     * not a list position, and keeps its last value after a dialog closes.
     */
    public static int mSelectPayChannel = 0;
    public static AlertDialog baseShow(Activity activity, String title, String balance, String totalMoney, PayChannelBean pay_channel, Execute execute) {
        TotalMoneyBinding payChannelDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pay_channel_dialog, null, false);
        View view = payChannelDialogBinding.getRoot();
        AlertDialog alertDialog = DialogUtil.createDialog(activity, view);
        // The method list must hold at least one entry, because get(0) throws on an empty list.
        // The first method is preselected both here and by checkChannel(…, 0) on the next line.
        mSelectPayChannel = pay_channel.data.method.get(0).pay_type;
        pay_channel = checkChannel(pay_channel, 0);
        BaseNormalRecyclerAdapter adapter = new BaseNormalRecyclerAdapter<PayChannelBean.DataBean.MethodBean>(activity, pay_channel.data.method, R.layout.pay_channel_dialog_item);
        PayChannelBean finalPay_channel = pay_channel;
        adapter.setOnItemClickListener((BaseNormalRecyclerAdapter.ItemClickListener<PayChannelBean.DataBean.MethodBean>) (item, position, view1) -> {

            mSelectPayChannel = item.pay_type;

            adapter.setItems(checkChannel(finalPay_channel, position).data.method);
        });
        RecyclerViewHelper.setupPlainAdapter(activity, payChannelDialogBinding.recyclerView, adapter);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
        // The width is set on the attributes fetched before show() and written back afterwards, so
        // the dialog spans the screen width at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Confirm does not dismiss the dialog; the caller gets execute(2) and owns the returned
        // dialog.
        view.findViewById(R.id.confirm).setOnClickListener((v)->{
            if (execute != null) {
                execute.execute(2);
            }
        });
        return alertDialog;

    }
    public static AlertDialog baseShow(Activity activity, PayChannelBean pay_channel, Execute execute) {
        TotalMoneyBinding payChannelDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pay_channel_dialog, null, false);
        AlertDialog alertDialog = DialogUtil.createDialog(activity, payChannelDialogBinding.getRoot());
        BaseNormalRecyclerAdapter adapter = new BaseNormalRecyclerAdapter<PayChannelBean.DataBean.MethodBean>(activity, pay_channel.data.method, R.layout.pay_channel_dialog_item);
        adapter.setOnItemClickListener((BaseNormalRecyclerAdapter.ItemClickListener<PayChannelBean.DataBean.MethodBean>) (item, position, id) -> {
            // Methods whose status is not 1 are ignored: the selection does not change and no
            // callback is made.
            if (pay_channel.data.method.get(position).status != 1) {
                return;
            }
            mSelectPayChannel = item.pay_type;
            adapter.setItems(checkChannel(pay_channel, position).data.method);
            // execute is called without a null check here, so this overload needs a non-null
            // callback.
            execute.execute(position);
        });
        RecyclerViewHelper.setupPlainAdapter(activity, payChannelDialogBinding.recyclerView, adapter);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return alertDialog;
    }

    /**
     * Sets isSelect on the entry at positon only and clears it on every other entry. It mutates
     * the bean in place and returns the same object, and a position outside the list leaves every
     * entry unselected. Example: with three methods and positon 1, the flags become false, true,
     * false.
     */
    public static PayChannelBean checkChannel(PayChannelBean pay_channel, int positon) {
        for (int i = 0; i < pay_channel.data.method.size(); i ++) {
            if (i == positon) {
                pay_channel.data.method.get(i).isSelect = true;
            } else {
                pay_channel.data.method.get(i).isSelect = false;
            }
        }
        return pay_channel;
    }

    /**
     * A balance of "--" or empty counts as zero; any other value must parse as a decimal.
     * compareTo ignores scale, so "10.00" against 10 counts as enough; only a strictly smaller
     * balance returns false.
     */
    public static boolean isBalanceEnough(String balance, BigDecimal computMomey) {
        String s = balance;
        if (balance.equals("--") || TextUtils.isEmpty(balance)) {
            s = "0";
        }
        BigDecimal balance2 = new BigDecimal(s);
        if (balance2.compareTo(computMomey) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /*
     总金额
     */
    public static BigDecimal computeTotalMomey2Point(String m , String f) {
        if (TextUtils.isEmpty(m) || TextUtils.isEmpty(f)) {
            return new BigDecimal("0");
        }
        if (Double.isNaN(Double.parseDouble(m)) && Double.isNaN(Double.parseDouble(f))) {
            return new BigDecimal("0");
        }
        // Multiplies the two decimal strings exactly and rounds the product to two places, half
        // up. Example: "3.333" times "3" is 9.999, which becomes 10.00, and "1.005" times "1"
        // becomes 1.01.
        BigDecimal bMoney = new BigDecimal(m);
        BigDecimal bFreight = new BigDecimal(f);
        BigDecimal bTotalMoney = bMoney.multiply(bFreight);
        bTotalMoney = bTotalMoney.setScale(2, RoundingMode.HALF_UP);
        return  bTotalMoney;
    }
}
