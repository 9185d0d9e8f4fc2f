/*
 * A bottom sheet that lists withdrawal payment methods from the response bean, one inflated row
 * per method. A row's status decides what a tap does. Status 1 marks that method as the only
 * selected one, records its pay_type, reports it to the listener and closes the sheet. Status 0
 * shows a toast saying the method is not open yet. Status 2 with pay_type 3 closes the sheet and
 * navigates to a route; other cases do nothing. Check icons are kept in a list that follows the
 * method order, and setSelect paints them from each method's isSelect flag.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean.Databean.Method;
import com.dalvorio.sdjandroid.present.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawChooseDialog extends BaseDialog<WithdrawChooseDialog> implements View.OnClickListener {
    Context mContext;
    PaymentMethodResponseBean paymentMethodResponseBean;
    LinearLayout lin;
    View rootView;

    /**
     * This is called without a null check when a status-1 row is tapped, so set it before the
     * sheet is shown.
     */
    IClickLisenner clickListener;

    public void setClickListener(IClickLisenner clickListener) {
        this.clickListener = clickListener;
    }

    public interface IClickLisenner {
        void Handsome();
        /**
         * Receives the method the user picked, after its isSelect flag has been set and those of
         * all others cleared.
         */
        void onclick(PaymentMethodResponseBean.Databean.Method method);
    }

    public WithdrawChooseDialog(Context context, PaymentMethodResponseBean responseBean) {
        super(context);
        this.mContext = context;
        this.paymentMethodResponseBean = responseBean;
    }
    Method method;

    @Override
    public View onCreateView() {

        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_withdrawchoose, null);
        lin = (LinearLayout) rootView.findViewById(R.id.lin);

        // The loop variable is a fresh final variable on each pass, so each row's listener
        // captures its own method.
        for (Method method :paymentMethodResponseBean.data.method) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_paymoth, null);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (method.status == 1) {
                        // Clearing every flag before setting one keeps at most one method selected
                        // in the bean the caller shares.
                        for (Method m : paymentMethodResponseBean.data.method) {
                            m.isSelect = false;
                        }
                        method.isSelect = true;
                        type = method.pay_type;
                        clickListener.onclick(method);
                        dismiss();
                    } else if (method.status == 0) {
                        Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();
                    } else {
                        // Among statuses other than 0 and 1, only pay_type 3 with status 2 reacts;
                        // any other pair is ignored.
                        if (method.pay_type == 3 && method.status == 2) {
                            dismiss();
                            NavigationUtil.navigateTo("/app/MyzhifubaoActivity", mContext);
                        }
                    }

                }
            });
            ImageView select_img = (ImageView) view.findViewById(R.id.select_img);
            ImageView type_img = (ImageView) view.findViewById(R.id.type_img);
            TextView typename_txt = (TextView) view.findViewById(R.id.typename_txt);
            TextView tips_txt = (TextView) view.findViewById(R.id.tips_txt);
            tips_txt.setText(method.desc);
            typename_txt.setText(method.pay_type_name);
            // Status 0 rows are greyed and status 1 rows are dark; other statuses keep the
            // layout's default colour.
            if (method.status == 0) {
                typename_txt.setTextColor(mContext.getResources().getColor(R.color.c999999));
            } else if (method.status == 1) {
                typename_txt.setTextColor(mContext.getResources().getColor(R.color.color222222));
            }

            Glide.with(mContext).load(method.icon).into(type_img);

            // Index i in imgViews lines up with index i in the method list because both follow the
            // same loop order, and setSelect depends on that.
            imgViews.add(select_img);
            lin.addView(view);
        }
        // Paints the check icons from the isSelect flags already in the bean, so a selection made
        // earlier shows when the sheet is rebuilt.
        setSelect();
        return rootView;
    }

    @Override
    public void show() {
        super.show();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.8f);
    }

    @Override
    public void setUiBeforShow() {

    }

    List<ImageView> imgViews = new ArrayList<>();

    public void setSelect() {
        for (int i = 0; i < paymentMethodResponseBean.data.method.size(); i++) {

            if (paymentMethodResponseBean.data.method.get(i).isSelect == true) {
                imgViews.get(i).setImageResource(R.mipmap.dhgou);
            } else {
                imgViews.get(i).setImageResource(R.mipmap.qdefaults);
            }
        }

    }

    /**
     * Holds the pay_type of the last status-1 method the user tapped; it stays 0 until one is
     * chosen.
     */
    public int type;
    public final String wx="wx";

    public final String alipay="alipay";

    @Override
    public void onClick(View v) {
    }
}
