/*
 * A dialog shows a gift panel that can drop in from above the screen. onCreateView inflates the
 * giftpacks layout and hands confirm clicks straight to the caller's listener. The window dim is
 * set to 0.8. showGetGift slides the inner panel down and reveals the confirm text once the panel
 * lands. dismisGetGift plays the same slide and then closes the dialog. setRevive swaps in new
 * content and raises the isRe flag. Every method that touches a view depends on onCreateView
 * having run first.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class GiftPacks extends BaseDialog<GiftPacks> {



    Context mContext;
    ImageView giftImg;
    View rootView;
    TextView stockTxt;
    TextView velua_txt;
    /**
     * Public so callers can change the confirm text directly. This is the view wired to
     * mClickListener and revealed when a slide animation ends.
     */
    public TextView confirmTxt;
    TextView cancelTxt;
    View.OnClickListener mClickListener;
    /**
     * The inner panel moved by showGetGift and dismisGetGift; the root view itself stays in place.
     */
    RelativeLayout context_re;


    GuideDialog giftPacks = null;

    public GiftPacks(Context context, View.OnClickListener mClickListener) {
        super(context);
        this.mContext = context;
        this.mClickListener = mClickListener;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_giftpacks, null);
        context_re = (RelativeLayout) rootView.findViewById(R.id.context_re);
        giftImg = (ImageView) rootView.findViewById(R.id.img);
        stockTxt = (TextView) rootView.findViewById(R.id.stock_txt);
        confirmTxt = (TextView) rootView.findViewById(R.id.confirm_txt);
        // Confirm clicks go only to the caller's listener and nothing here dismisses the dialog,
        // so that listener decides whether to close it or to call dismisGetGift.
        confirmTxt.setOnClickListener(mClickListener);
        getWindow().setDimAmount(0.8f);

        return rootView;
    }

    /**
     * Set to true by setRevive and not cleared anywhere in this class, so once the revive content
     * is applied it stays true for this instance.
     */
    public boolean isRe = false;




    public void dialogShow() {
        show();
    }

    public void showGetGift() {

        // Moving translationY from -3000 to 0 px starts the panel 3000 px above its laid-out spot
        // and brings it home over 1000 ms. The listener is attached after start(), but it still
        // receives onAnimationEnd because the animation is still running.
        ObjectAnimator animator = ObjectAnimator.ofFloat(context_re, "translationY", -3000,0);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                confirmTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void dismisGetGift() {
        // Plays the same downward slide as showGetGift and calls dismiss only when the slide ends,
        // so the dialog stays visible for the full second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(context_re, "translationY", -3000,0);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Writes into views found in onCreateView, so it must run after they exist. It puts the given
     * stock text in place, switches to a fixed image and confirm label, and marks isRe.
     */
    public void setRevive(String number) {
        stockTxt.setText(number);
        giftImg.setImageResource(R.mipmap.libaob);
        confirmTxt.setText("我知道了");
        isRe = true;
    }


    @Override
    public void setUiBeforShow() {

    }

    /**
     * Animator set that starts three animations at once: scaleX and scaleY go from 0.8 to 1 over
     * 350 ms, and rotationX tilts from 0 to 10 degrees over 200 ms.
     */
    class WindowsOutAs extends BaseAnimatorSet {
        @Override
        public void setAnimation(View view) {
            ObjectAnimator rotationX1 = ObjectAnimator.ofFloat(view, "rotationX", 10, 0).setDuration(150);
            rotationX1.setStartDelay(200);

            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1).setDuration(350),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1).setDuration(350),
                    ObjectAnimator.ofFloat(view, "rotationX", 0, 10).setDuration(200));
        }
    }

    /**
     * Drop-in set for BaseDialog made of a single 1000 ms translationY from -3000 to 0 on the
     * given view. Being an inner class, it can reach confirmTxt and show it when the drop
     * finishes.
     */
    class WindowsInAs extends BaseAnimatorSet {
        @Override
        public void setAnimation(View view) {

            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -3000,0);
            animator.setDuration(1000);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    confirmTxt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.playTogether(
                    animator
            );

        }
    }

}
