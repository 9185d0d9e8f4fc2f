/*
 * Gift popup whose confirm button runs the caller's listener or, if none was given, dismisses the
 * dialog. showGetGift grows the content into view. dismisGetGift shrinks, drops and fades the
 * content, then dismisses and opens a GuideDialog in its place. setRevive swaps the image, stock
 * text and button label and sets isRe. Every method that touches rootView or the child views needs
 * onCreateView to have run first.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class EggGiftDialog extends BaseDialog<GiftPacks> {

    View rootView;
    Context mContext;
    TextView stockTxt, cancelTxt, velua_txt;
    public TextView confirmTxt;

    ImageView giftImg;

    View.OnClickListener mClickListener;

    public EggGiftDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        mContext = context;
        mClickListener = clickListener;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_giftpacks, null);

        giftImg = (ImageView) rootView.findViewById(R.id.img);
        stockTxt = (TextView) rootView.findViewById(R.id.stock_txt);
        confirmTxt = (TextView) rootView.findViewById(R.id.confirm_txt);
        // A caller-supplied listener fully replaces dismissal, so it must close the dialog itself
        // if it needs to.
        if (mClickListener != null) {
            confirmTxt.setOnClickListener(mClickListener);
        }else {
            confirmTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        getWindow().setDimAmount(0.8f);
        return rootView;
    }

    //显示弹窗
    public void dialogShow() {
        show();
    }

    GuideDialog giftPacks = null;

    public void showGetGift() {
        // Both axes scale from 0.1 to full size over 2000 ms. The listener on the Y animation
        // hides the confirm button at the start and shows it again at the end.
        ObjectAnimator xface = ObjectAnimator.ofFloat(rootView, "scaleX", 0.1f, 1f);
        xface.setDuration(2000);
        ObjectAnimator yface = ObjectAnimator.ofFloat(rootView, "scaleY", 0.1f, 1f);
        yface.setDuration(2000);
        xface.start();
        yface.start();
        yface.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                confirmTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                confirmTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Set to true only by setRevive in this class.
     */
    public boolean isRe = false;

    public void dismisGetGift() {
        // Four 1000 ms animators run together: scale to 0, fall 1500 px and fade to transparent.
        // Only the translation has the end listener, which depends on all four having the same
        // duration.
        ObjectAnimator xface = ObjectAnimator.ofFloat(rootView, "scaleX", 1f, 0f);
        xface.setDuration(1000);
        ObjectAnimator yface = ObjectAnimator.ofFloat(rootView, "scaleY", 1f, 0f);
        yface.setDuration(1000);
        ObjectAnimator dismisY = ObjectAnimator.ofFloat(rootView, "translationY", 0f, 1500f);
        dismisY.setDuration(1000);
        ObjectAnimator dismisAlpha = ObjectAnimator.ofFloat(rootView, "alpha",1f,0f);
        dismisAlpha.setDuration(1000);
        dismisAlpha.start();
        xface.start();
        yface.start();
        dismisY.start();
        dismisY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
                // Kept in a field so the click listener, created before the assignment, can reach
                // the new dialog when clicked; a click calls its dismisGetGift.
                giftPacks = new GuideDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        giftPacks.dismisGetGift();
                    }
                });
                giftPacks.dialogShow();
                giftPacks.setData();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

    }

    /**
     * Needs onCreateView to have run, because stockTxt, giftImg and confirmTxt are assigned there.
     */
    public void setRevive(String stock) {
        stockTxt.setText(stock);
        giftImg.setImageResource(R.mipmap.jidangsan);
        confirmTxt.setText("我知道了");
        isRe = true;
    }

    class WindowsInAs extends com.flyco.animation.BaseAnimatorSet {
        @Override
        public void setAnimation(View view) {
            // Drops the view from 3000 px above into place over 1 s and shows the confirm button
            // when it lands.
            ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", -3000, 0);
            translationY.setDuration(1000);
            translationY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    confirmTxt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
            this.animatorSet.playTogether(translationY);
        }
    }

    class WindowsOutAs extends com.flyco.animation.BaseAnimatorSet {
        @Override
        public void setAnimation(View view) {
            ObjectAnimator rotationX = ObjectAnimator.ofFloat(view, "rotationX", 10,0).setDuration(150);
            rotationX.setStartDelay(200);
            // Scales the view from 0.8 to full size over 350 ms while tilting it from 0 to 10
            // degrees about the x axis over 200 ms.
            this.animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "rotationX", 0, 10).setDuration(200)
            );
        }
    }
}
