/*
 * A dialog shows a guide image in the same giftpacks layout as the gift dialog, with scale and
 * fade effects. Unlike that dialog, the confirm text simply dismisses it. dialogShow shows the
 * dialog and passes the drop-in animator set to showAnim. showGetGift zooms the whole root view up
 * from a tenth of its size. dismisGetGift shrinks, fades and drops the view, then dismisses once
 * the drop ends. setData fills in the guide image and label.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;

public class GuideDialog extends BaseDialog<GiftPacks> {


    Context mContext;
    ImageView giftImg;
    View rootView;
    TextView stockTxt;
    TextView velua_txt;
    public TextView confirmTxt;

    TextView cancelTxt;
    View.OnClickListener mClickListener;

    public GuideDialog(Context context, View.OnClickListener mClickListener) {
        super(context);
        this.mContext = context;
        this.mClickListener = mClickListener;
    }

    @Override
    public View onCreateView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_giftpacks, null);

        giftImg = (ImageView) rootView.findViewById(R.id.img);
        stockTxt = (TextView) rootView.findViewById(R.id.stock_txt);
        confirmTxt = (TextView) rootView.findViewById(R.id.confirm_txt);

      // Confirm always closes the dialog directly; the click listener given to the constructor is
      // stored but never attached to any view.
      confirmTxt.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dismiss();
          }
      });
        getWindow().setDimAmount(0.8f);


        return rootView;
    }


    public void dialogShow() {
        show();
        // Supplies WindowsInAs with a 1000 ms duration, matching the duration that the set's own
        // animator uses.
        showAnim(new WindowsInAs().duration(1000));
    }

    public void showGetGift() {
        // Both axes scale from 0.1 to 1 over 2000 ms. For example, a 600 px wide view starts at 60
        // px wide and reaches full size after two seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "scaleX", 0.1f,1);
        animator.setDuration(2000);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rootView, "scaleY", 0.1f,1);
        animator2.setDuration(2000);
        animator.start();
        animator2.start();
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                confirmTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener sits only on the scaleY animator, and both animators share one
                // duration, so confirm reappears when the whole zoom ends.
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
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "scaleX", 1f,0);
        animator.setDuration(1000);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(rootView, "scaleY", 1f,0);
        animator2.setDuration(1000);
        // Together with the scale and alpha animators, the view shrinks to nothing, slides 1500 px
        // down and fades out. All four run 1000 ms, so the dismiss on the translation end closes
        // the dialog as the others finish.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(rootView, "translationY", 0,1500);
        animator3.setDuration(1000);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(rootView, "alpha", 1f,0);
        animator4.setDuration(1000);

        animator4.start();
        animator.start();
        animator2.start();
        animator3.start();
        animator3.addListener(new Animator.AnimatorListener() {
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
     * Depends on the views from onCreateView. It switches to a fixed guide image and a fixed
     * confirm label.
     */
    public void setData() {

        giftImg.setImageResource(R.mipmap.jiaoyu);
        confirmTxt.setText("我知道了");
    }


    @Override
    public void setUiBeforShow() {

    }

    /**
     * Drop-in set that moves the given view from 3000 px above its place down to rest over 1000
     * ms, then reveals confirmTxt.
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
