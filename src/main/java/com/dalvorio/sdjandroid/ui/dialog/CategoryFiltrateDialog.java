/*
 * Side filter panel that collects a platform choice and a price range into one CouponRequestBean
 * and hands it to a filtrateListenner. onCreateView builds the panel, wires the three platform
 * tabs through onClick and select, and wires the reset and submit buttons. setUiBeforShow adds a
 * dismiss hook that passes the bean to submit on every dismissal. The bean is one instance that is
 * never reassigned, so the listener always gets the same object with its fields updated in place.
 * dialogShow opens the panel with a 200 ms slide-in.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.requestbean.CouponRequestBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryFiltrateDialog extends BaseDialog<FiltrateDialog> implements View.OnClickListener {

    View rootView;
    TextView reset_txt, sbmit_txt, taobao_txt, tmall_txt, all_txt;
    View shadowView;
    EditText max_txt, min_txt;

    /**
     * Holds the tabs in the order all_txt, tmall_txt, taobao_txt and is filled in onCreateView;
     * select walks it to restyle each tab.
     */
    List<TextView> list = new ArrayList<>();

    filtrateListenner mFiltrateListenner;

    //搜索条件实体类
    private CouponRequestBean searchRequestBean = new CouponRequestBean();

    public CategoryFiltrateDialog(Context context, filtrateListenner filtrateListenner) {
        super(context);
        this.mFiltrateListenner = filtrateListenner;
    }


    /**
     * Both callbacks receive the dialog's own searchRequestBean, not a copy.
     */
    public interface filtrateListenner {
        void reset(CouponRequestBean searchRequestBean);

        void submit(CouponRequestBean searchRequestBean);
    }


    @Override
    public View onCreateView() {
        // Both prices are emptied each time the view is built, but platform keeps whatever value
        // the bean held before.
        searchRequestBean.end_price = "";
        searchRequestBean.start_price = "";
        rootView = LayoutInflater.from(mContext).inflate(R.layout.category_filtrate_dialog_layout, null);

        // Tapping the shadow area closes the panel, and the dismiss hook still reports the bean
        // through submit.
        rootView.findViewById(R.id.shadow_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.reset_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both prices, selects the all tab (which also empties platform
                // inside select) and blanks the inputs. It then reports through reset and leaves
                // the panel open.
                searchRequestBean.start_price = "";
                searchRequestBean.end_price = "";
                select(all_txt);
                min_txt.setText("");
                max_txt.setText("");
                mFiltrateListenner.reset(searchRequestBean);
            }
        });

        rootView.findViewById(R.id.sbmit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value has all its spaces stripped, so " 1 0 " becomes "10". If either side
                // is empty, nothing is parsed and both strings are stored as they are: min "" and
                // max "200" give start "" and end "200".
                if (StringUtils.isEmpty(min_txt.getText().toString().trim().replace(" ",""))||
                        StringUtils.isEmpty(max_txt.getText().toString().trim().replace(" ",""))){
                    searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ","");
                    searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ","");
                }else {
                    // 最低价大于最高价时交换两者
                    if (Double.parseDouble(min_txt.getText().toString().trim().replace(" ","")) >Double.parseDouble(max_txt.getText().toString().trim().replace(" ",""))){
                        // For example, min "300" and max "50" store start "50" and end "300" and
                        // rewrite the two fields, so the inputs show the range that is sent. The
                        // numbers are parsed only for the comparison, so the stored text keeps its
                        // form: "050" stays "050".
                        searchRequestBean.start_price = max_txt.getText().toString().trim().replace(" ","");
                        searchRequestBean.end_price = min_txt.getText().toString().trim().replace(" ","");
                        min_txt.setText(searchRequestBean.start_price);
                        max_txt.setText(searchRequestBean.end_price);
                    }else {
                        searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ","");
                        searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ","");
                    }
                }
                // dismiss then runs the hook set in setUiBeforShow, which calls submit again with
                // the same bean.
                mFiltrateListenner.submit(searchRequestBean);
                dismiss();
            }
        });

        taobao_txt = (TextView) rootView.findViewById(R.id.taobao_txt);
        tmall_txt = (TextView) rootView.findViewById(R.id.tmall_txt);
        all_txt = (TextView) rootView.findViewById(R.id.all_txt);
        tmall_txt.setOnClickListener(this);
        taobao_txt.setOnClickListener(this);
        all_txt.setOnClickListener(this);

        min_txt = (EditText) rootView.findViewById(R.id.min_txt);
        max_txt = (EditText) rootView.findViewById(R.id.max_txt);

        // This order only sets the loop order in select; which tab gets highlighted is decided by
        // matching view ids.
        list.add(all_txt);
        list.add(tmall_txt);
        list.add(taobao_txt);

        // Dims the screen behind the dialog to 0.8 of fully dark.
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        // Registered here so that any dismissal, whether from the shadow, the submit button or
        // elsewhere, hands the current bean to submit.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mFiltrateListenner.submit(searchRequestBean);
            }
        });
    }

    //显示弹窗(有动画)
    public void dialogShow() {
        show();
        showAnim(new WindowsInAs().duration(200));
    }

    class WindowsInAs extends com.flyco.animation.BaseAnimatorSet {
        @Override
        public void setAnimation(View view) {

            // Moves the view along x from an offset of R.dimen.d67dp back to its resting place
            // over 200 ms.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", mContext.getResources().getDimension(R.dimen.d67dp), 0);
            translationX.setDuration(200);
            this.animatorSet.playTogether(translationX);
        }
    }

    @Override
    public void onClick(View view) {
        // All three platform tabs route their clicks here.
        select(view);
    }

    /**
     * Highlights the tab whose id matches view and greys the other two, then sets platform from
     * that id. The all tab gives an empty string, and each of the other two tabs gives its own
     * platform name. Any other id leaves platform unchanged.
     */
    private void select(View view) {
        for (int i = 0; i < list.size(); i++) {
            TextView v = list.get(i);
            if (view.getId() == list.get(i).getId()) {
                v.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                v.setTextColor(mContext.getResources().getColor(R.color.cff661a));
            } else {
                v.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                v.setTextColor(mContext.getResources().getColor(R.color.c666666));
            }
        }

        if (view.getId() == R.id.all_txt) {
            searchRequestBean.platform = "";
        } else if (view.getId() == R.id.taobao_txt) {
            searchRequestBean.platform = "淘宝";
        } else if (view.getId() == R.id.tmall_txt) {
            searchRequestBean.platform = "天猫";
        }
    }
}
