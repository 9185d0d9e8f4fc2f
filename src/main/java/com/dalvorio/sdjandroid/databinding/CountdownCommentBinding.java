/*
 * Binds the comment dialog layout to two values, a remark string and a countdown in seconds, and
 * writes them into its views. Each setter stores its value, sets its own dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears all bits at once and
 * updates only the views whose bits are set. Every static inflate and bind path ends in the
 * constructor, which maps the views, tags the root and marks everything dirty so that the first
 * pass writes every bound view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;

/**
 * Comment dialog: the nickname being rated and a countdown in seconds; confirm is enabled and
 * the countdown hidden once the countdown is 0.
 */
public class CountdownCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each value is that view's slot in the
        // array mapBindings returns, after the bound slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.lyt_like, 5);
        sViewsWithIds.put(R.id.lyt_unlike, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final TextView tvRemark;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LinearLayout lytLike;
    @NonNull
    public final LinearLayout lytUnlike;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView btnConfirm;
    @Nullable
    private String mRemark;
    private long mCountdownSeconds;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public CountdownCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 3 hold views with binding expressions and 4 to 7 hold the ids in
        // sViewsWithIds. Each cast below must match the layout's view type or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only bound views have their tag cleared once mapped; the id-only views are left as they
        // are.
        this.mboundView0.setTag(null);
        this.ivClose = (ImageView) bindings[4];
        this.tvRemark = (TextView) bindings[1];
        this.tvRemark.setTag(null);
        this.countdownView = (CountdownView) bindings[2];
        this.countdownView.setTag(null);
        this.lytLike = (LinearLayout) bindings[5];
        this.lytUnlike = (LinearLayout) bindings[6];
        this.tvDesc = (TextView) bindings[7];
        this.btnConfirm = (TextView) bindings[3];
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings writes the remark and the countdown
        // even though neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit 0x4 remains; both masks in
            // executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException.
        if (164 == variableId) {
            setRemark((String) variable);
        } else if (165 == variableId) {
            // safeUnbox turns a null Long into 0, which executeBindings then treats as a finished
            // countdown.
            setCountdownSeconds(safeUnbox((Long) variable));
        } else {
            return false;
        }
        return true;
    }

    public void setRemark(@Nullable String remark) {
        this.mRemark = remark;
        // The bit is set under the lock because executeBindings reads and clears the flags there;
        // the field itself is written first, outside the lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Nullable
    public String getRemark() {
        return mRemark;
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.mCountdownSeconds = countdownSeconds;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public long getCountdownSeconds() {
        return mCountdownSeconds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String remark = mRemark;
        final long countdownSeconds = mCountdownSeconds;
        // 0x5 is the remark bit plus the full-rebind bit, so a countdown change alone (0x2) skips
        // the text. A null remark is passed to setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, remark);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: 30 seconds gives counting true, so 30000 ms is passed on, the countdown is
            // shown and confirm is disabled. 0 or any negative value hides the countdown and
            // enables confirm.
            boolean counting = countdownSeconds > 0;
            // Seconds become milliseconds here, so any value above Long.MAX_VALUE / 1000
            // overflows.
            BindingAdapters.setCountdown(this.countdownView, countdownSeconds * 1000, counting, 1);
            this.countdownView.setVisibility(counting ? View.VISIBLE : View.GONE);
            this.btnConfirm.setEnabled(!counting);
        }
    }

    @NonNull
    public static CountdownCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component; the four-argument form lets callers pass
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountdownCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the view, attaches it if asked and builds this
        // binding itself.
        return DataBindingUtil.<CountdownCommentBinding>inflate(inflater, R.layout.dialog_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountdownCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountdownCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and passed straight to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.dialog_comment, null, false), bindingComponent);
    }

    @NonNull
    public static CountdownCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountdownCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout, so a view from any other layout is refused with a
        // RuntimeException before any cast.
        if (!"layout/dialog_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountdownCommentBinding(bindingComponent, view);
    }
}
