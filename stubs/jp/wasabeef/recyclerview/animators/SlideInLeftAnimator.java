// Replacement of recyclerview-animators (jp.wasabeef.recyclerview.animators) written for this project: only what its code calls.
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * An item animator whose added items slide in from the left edge with the given interpolator;
 * other changes animate as DefaultItemAnimator does.
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {
    private final Interpolator interpolator;
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

    public SlideInLeftAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Only added items slide here; removals fall back to DefaultItemAnimator's fade-out. The
     * library's SlideInLeftAnimator also slides removed items out to the left by the root view's
     * width.
     */
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        View view = holder.itemView;
        view.setTranslationX(-view.getRootView().getWidth());
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        for (final RecyclerView.ViewHolder holder : pendingAdds) {
            final View view = holder.itemView;
            runningAdds.add(holder);
            view.animate().translationX(0).setDuration(getAddDuration()).setInterpolator(interpolator)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            dispatchAddStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.animate().setListener(null);
                            view.setTranslationX(0);
                            if (runningAdds.remove(holder)) {
                                dispatchAddFinished(holder);
                                if (!isRunning()) {
                                    dispatchAnimationsFinished();
                                }
                            }
                        }
                    }).start();
        }
        pendingAdds.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (pendingAdds.remove(holder) || runningAdds.remove(holder)) {
            holder.itemView.setTranslationX(0);
            dispatchAddFinished(holder);
        }
        super.endAnimation(holder);
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> adds = new ArrayList<>(pendingAdds);
        adds.addAll(runningAdds);
        for (RecyclerView.ViewHolder holder : adds) {
            endAnimation(holder);
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !runningAdds.isEmpty() || super.isRunning();
    }
}
