/*
 * Lists payment methods as rows in a container and keeps a single selection, reporting it to a
 * WithdrawChooseDialog.IClickLisenner. A method's status decides its row: 1 is selectable, 0 shows
 * a not-open toast on click, and 2 or 3 show a next arrow and start a binding step on click. The
 * amount decides which rows appear: above the card limit only pay_type 4 is listed, otherwise only
 * pay_type 2 and 3. Every click and every setAmount clears the container and rebuilds all rows
 * from the response, applying the automatic selection again.
 */
package com.dalvorio.sdjandroid.present;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.model.responbean.PaymentMethodResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.WithdrawChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodPresenter {
    PaymentMethodResponseBean response;
    LinearLayout container;
    BaseActivity activity;
    /**
     * Holds one image per method in response order, including methods whose rows are not added, so
     * index i always matches response.data.method index i.
     */
    List<ImageView> selectImages = new ArrayList<>();
    WithdrawChooseDialog.IClickLisenner clickListener;
    double amount;
    PaymentMethodResponseBean.Databean.Method selectedMethod;
    /**
     * pay_type of the method last chosen by a click; automatic selection does not change it.
     */
    public int payType;

    public PaymentMethodPresenter(WithdrawChooseDialog.IClickLisenner clickListener, PaymentMethodResponseBean response, LinearLayout container, BaseActivity activity, PaymentMethodResponseBean.Databean.Method selectedMethod) {
        this.clickListener = clickListener;
        this.response = response;
        this.container = container;
        this.activity = activity;
        this.selectedMethod = selectedMethod;
        // Only clears the container; rows appear once setAmount or refreshMethods is called.
        container.removeAllViews();
    }

    public void setAmount(double amount) {
        this.amount = amount;
        container.removeAllViews();
        refreshMethods();
    }

    public void refreshMethods() {
        // Reports no selection before rebuilding, so the listener sees null until a row is
        // selected again below.
        clickListener.onclick(null);
        selectImages.clear();
        for (PaymentMethodResponseBean.Databean.Method method : response.data.method) {
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_paymoth, null);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only status 1 changes the selection: every flag is cleared first so that
                    // exactly one method is marked at that point.
                    if (method.status == 1) {
                        for (PaymentMethodResponseBean.Databean.Method m : response.data.method) {
                            m.isSelect = false;
                        }
                        method.isSelect = true;
                        payType = method.pay_type;
                        clickListener.onclick(method);
                    }else  if(method.status== 0){
                        Toast.makeText(container.getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                    }
                    else if (method.status == 2) {
                        if(method.pay_type==2){
                        }else if(method.pay_type==3){
                            // Status 2 means the method must be set up first: pay_type 3 starts
                            // Alipay authorization and pay_type 4 opens the bank card page.
                            AlipayAuthPresent alipayAuthPresent = new AlipayAuthPresent(activity, 0);
                            alipayAuthPresent.authAlipay();
                        }else if(method.pay_type==4){
                            NavigationUtil.navigateTo("/app/BankcarActivity",activity);
                        }
                    }else if(method.status==3) {
                        // Status 3 with pay_type 3 sends the user to the mobile binding page
                        // first.
                        if(method.pay_type==3) {
                            NavigationUtil.navigateTo("/app/BindingmobileActivity",container.getContext());
                        }

                    }
                    // Any click, even on a row that cannot be selected, rebuilds the list so the
                    // check marks follow the new isSelect flags.
                    container.removeAllViews();
                    refreshMethods();
                }
            });
            ImageView nextImg = (ImageView) item.findViewById(R.id.next_img);
            ImageView selectImg = (ImageView) item.findViewById(R.id.select_img);
            ImageView typeImg = (ImageView) item.findViewById(R.id.type_img);
            TextView isbindingTxt = (TextView) item.findViewById(R.id.isbinding_txt);
            TextView typenameTxt = (TextView) item.findViewById(R.id.typename_txt);
            TextView tipsTxt = (TextView) item.findViewById(R.id.tips_txt);
            TextView warningTxt = (TextView) item.findViewById(R.id.warning_txt);
            // A null warning keeps the text already in the layout.
            if(method.warning!=null){
                warningTxt.setText(method.warning);
            }
            tipsTxt.setText(method.desc);
            typenameTxt.setText(method.pay_type_name);
            if(method.status==0){
                typenameTxt.setTextColor(container.getContext().getResources().getColor(R.color.c999999));
            }else if(method.status== 1){
                typenameTxt.setTextColor(container.getContext().getResources().getColor(R.color.color222222));
            }
            if (method.status == 2 || method.status == 3) {
                selectImg.setVisibility(View.GONE);
                nextImg.setVisibility(View.VISIBLE);
                isbindingTxt.setVisibility(View.VISIBLE);
            } else if (method.status == 1) {
                selectImg.setVisibility(View.VISIBLE);
                nextImg.setVisibility(View.GONE);
                isbindingTxt.setVisibility(View.GONE);
            }
            Glide.with(container.getContext()).load(method.icon).into(typeImg);
            // A bankcard_limit of 0 falls back to 5000. Example: amount 6000 with limit 0 is above
            // 5000, so only pay_type 4 rows are added, with the warning shown; amount 300 lists
            // pay_type 2 and 3 rows and hides the warning.
            int amountMax = AppConfig.AppConfigHolder.getInstance().withdraw.bankcard_limit;
            if (amountMax == 0) {
                amountMax = 5000;
            }
            if (amount > amountMax) {
                warningTxt.setVisibility(View.VISIBLE);
                if (method.pay_type ==4) {
                    // Above the limit, an enabled card method is selected and reported on every
                    // rebuild.
                    if (method.status == 1) {
                        method.isSelect = true;
                        clickListener.onclick(method);
                    }
                    container.addView(item);
                }
            } else {
                if(method.pay_type == 2 || method.pay_type==3){
                    // Below the limit, the first enabled pay_type 2 or 3 method is selected unless
                    // another enabled one of those types is already marked, so a choice made by a
                    // click survives the rebuild.
                    if (method.status == 1 && !hasSelectedOther(method)) {
                        method.isSelect = true;
                        clickListener.onclick(method);
                    }
                    warningTxt.setVisibility(View.GONE);
                    container.addView(item);
                }
            }
            selectImages.add(selectImg);
        }
        // Called once per rebuild, after every row exists and before the check images are set.
        clickListener.Handsome();
        updateSelectionImages();
    }

    /**
     * True when some other enabled pay_type 2 or 3 method is marked selected; methods are compared
     * by reference.
     */
    private boolean hasSelectedOther(PaymentMethodResponseBean.Databean.Method current) {
        for (PaymentMethodResponseBean.Databean.Method m : response.data.method) {
            if (m != current && m.isSelect && m.status == 1 && (m.pay_type == 2 || m.pay_type == 3)) {
                return true;
            }
        }
        return false;
    }

    public void updateSelectionImages() {
        // Must run after refreshMethods has filled selectImages in the same order as the methods.
        for (int i=0; i<response.data.method.size();i++){
            if(response.data.method.get(i).isSelect){
                selectImages.get(i).setImageResource(R.mipmap.dhgou);
            }else {
                selectImages.get(i).setImageResource(R.mipmap.qdefaults);
            }
        }
    }

}
