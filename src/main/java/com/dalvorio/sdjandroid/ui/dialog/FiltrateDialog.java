/*
 * Side panel for search filters: a platform toggle, a min and max price, reset and submit. All
 * choices live in one SearchRequestBean that is mutated in place and handed to filtrateListenner.
 * Submit normalises the price range before reporting, and once setUiBeforShow has added its
 * dismiss listener every dismiss reports the bean again through submit. dialogShow shows the panel
 * and slides it in from the right.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.requestbean.SearchRequestBean;

public class FiltrateDialog extends BaseDialog<FiltrateDialog> implements View.OnClickListener {
    View rootView;
    View shadowView;
    TextView reset_txt, sbmit_txt;
    TextView taobao_txt, tmall_txt;
    EditText min_txt, max_txt;
    /**
     * The same instance is passed to every callback, so listeners see later edits to it.
     */
    SearchRequestBean searchRequestBean = new SearchRequestBean();
    /**
     * Called without null checks, so the constructor argument must be non-null.
     */
    filtrateListenner mFiltrateListenner;

    public interface filtrateListenner {
        void submit(SearchRequestBean searchRequestBean);

        void reset(SearchRequestBean searchRequestBean);
    }


    public FiltrateDialog(Context context, filtrateListenner filtrateListenner) {
        super(context);
        mFiltrateListenner = filtrateListenner;
    }


    @Override
    public View onCreateView() {
        // Prices start as empty strings, the same value that reset and blank inputs produce.
        searchRequestBean.end_price = "";
        searchRequestBean.start_price = "";
        rootView = LayoutInflater.from(mContext).inflate(R.layout.filtrate_dialog_layout, null);
        rootView.findViewById(R.id.shadow_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.reset_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts back the Taobao-selected look, is_tmall 0, has_coupon 0 and empty
                // prices, then reports, leaving the panel open.
                searchRequestBean.has_coupon = 0;
                searchRequestBean.is_tmall = 0;
                searchRequestBean.start_price = "";
                searchRequestBean.end_price = "";
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                min_txt.setText("");
                max_txt.setText("");
                mFiltrateListenner.reset(searchRequestBean);
            }
        });
        rootView.findViewById(R.id.sbmit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each input is trimmed and all inner spaces removed, e.g. " 1 0 " becomes "10".
                // If either side is blank, both are stored as typed with no comparison.
                if (StringUtils.isEmpty(min_txt.getText().toString().trim().replace(" ", ""))
                        || StringUtils.isEmpty(max_txt.getText().toString().trim().replace(" ", ""))) {
                    searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ", "");
                } else if (Double.parseDouble(min_txt.getText().toString().trim().replace(" ", ""))
                        > Double.parseDouble(max_txt.getText().toString().trim().replace(" ", ""))) {
                    searchRequestBean.start_price = max_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = min_txt.getText().toString().trim().replace(" ", "");
                    min_txt.setText(searchRequestBean.start_price);
                    max_txt.setText(searchRequestBean.end_price);
                } else {
                    searchRequestBean.start_price = min_txt.getText().toString().trim().replace(" ", "");
                    searchRequestBean.end_price = max_txt.getText().toString().trim().replace(" ", "");
                }


                // Submit is called here and then again by the dismiss listener that dismiss
                // triggers.
                mFiltrateListenner.submit(searchRequestBean);
                FiltrateDialog.this.dismiss();
            }
        });
        // Looked up before any click can fire, so the listeners above can use these fields.
        taobao_txt = rootView.findViewById(R.id.taobao_txt);
        tmall_txt = rootView.findViewById(R.id.tmall_txt);
        tmall_txt.setOnClickListener(this);
        taobao_txt.setOnClickListener(this);
        min_txt = rootView.findViewById(R.id.min_txt);
        max_txt = rootView.findViewById(R.id.max_txt);
        // Dims whatever is behind the panel to 80 percent.
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        // Covers every way of closing, including the shadow tap, so the caller always gets the
        // current filter state.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mFiltrateListenner.submit(searchRequestBean);
            }
        });
    }


    public void dialogShow() {
        this.show();
        // The animation is started after show; 200 ms matches the animator's own duration.
        showAnim(new WindowsInAs().duration(200));
    }

    class WindowsInAs extends BaseAnimatorSet {
        public WindowsInAs() {
        }

        @Override
        public void setAnimation(View view) {
            // translationX runs from d67dp to 0, so the view enters from that offset to the right.
            ObjectAnimator flyIn = ObjectAnimator.ofFloat(view, "translationX", mContext.getResources().getDimension(R.dimen.d67dp), 0.0f);
            flyIn.setDuration(200);
            animatorSet.playTogether(new ObjectAnimator[]{flyIn});
        }
    }

    /**
     * The two platform labels behave as a radio pair: selecting one restyles both and sets
     * is_tmall to 0 or 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.taobao_txt:
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                searchRequestBean.is_tmall = 0;
                break;
            case R.id.tmall_txt:
                tmall_txt.setBackgroundResource(R.drawable.bg_round14dp__width1_fc6519);
                tmall_txt.setTextColor(mContext.getResources().getColor(R.color.cff661a));
                taobao_txt.setBackgroundResource(R.drawable.bg_round14dp_f4f4f4);
                taobao_txt.setTextColor(mContext.getResources().getColor(R.color.c666666));
                searchRequestBean.is_tmall = 1;
                break;
            default:
                break;
        }

    }
}
