/*
 * Drives a list "load more" footer from an integer status and a click listener. The setters store
 * a value, mark a dirty bit and request a rebind. executeBindings later reads the marked bits and
 * pushes footer visibility, progress visibility, tip text and the listener onto the views. A
 * status below zero hides the whole footer, 100 shows the progress bar with the loading text, 404
 * shows the failure text, and any other value shows the all-loaded text. The dirty bits are the
 * only state shared between the setters and executeBindings, and they are read and cleared under
 * the instance lock.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class RecyclerLoadMoreFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ProgressBar progressbarMoredata;
    @NonNull
    public final TextView tipTextLayout;
    @Nullable
    private boolean mVertical;
    @Nullable
    private int mStatus;
    @Nullable
    private String mMessage;
    @Nullable
    private View.OnClickListener mOnClick;

    public RecyclerLoadMoreFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 must match the layout's bound views, and the casts below assume index 0
        // is the root RelativeLayout, 1 the clickable LinearLayout, 2 the progress bar and 3 the
        // tip text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbarMoredata = (ProgressBar) bindings[2];
        this.progressbarMoredata.setTag(null);
        this.tipTextLayout = (TextView) bindings[3];
        this.tipTextLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit and belongs to both masks used by executeBindings,
            // 0x12 and 0x18, so it refreshes the status-driven views and the click listener alike;
            // it assigns rather than ORs, so other pending bits are replaced.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including bits set by setStatus or
            // setOnClick that no pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable is not part of
        // this layout; the boolean and int variables are unboxed, so they must not be passed as
        // null.
        if (44 == variableId) {
            setVertical((Boolean) variable);
        } else if (36 == variableId) {
            setStatus((Integer) variable);
        } else if (24 == variableId) {
            setMessage((String) variable);
        } else if (28 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
    }

    public boolean getVertical() {
        return mVertical;
    }

    /**
     * Bit 0x2 feeds the 0x12 mask, so a status change recomputes root visibility, progress
     * visibility and tip text together.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public int getStatus() {
        return mStatus;
    }

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x8 feeds only the 0x18 mask, so changing the listener rebinds the click target
        // without recomputing the status-driven views.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local shadows the field so the whole pass works from one status value.
        int mStatus = this.mStatus;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean loadingStatus = false;
        int rootVisibility = 0;
        int progressVisibility = 0;
        java.lang.String tipText = null;

        // Example: status -5 makes hiddenStatus true and the root GONE; status 100 makes
        // loadingStatus true and the progress bar VISIBLE; any other value leaves the root VISIBLE
        // and the progress bar GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // a negative status hides the whole footer
            boolean hiddenStatus = mStatus < 0;
            loadingStatus = mStatus == 100;

            if ((dirtyFlags & 0x12L) != 0) {
                if (hiddenStatus) {
                    // Bits from 0x20 upward never come from setters; they only record which branch
                    // was taken, so later blocks in this pass know which values to compute.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (loadingStatus) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    // 0x200 is set only when the footer is not loading, and it gates the
                    // finished-or-failed text below; when loading, 0x400 is set instead and that
                    // text is skipped.
                    dirtyFlags |= 0x200L;
                }
            }

            rootVisibility = ((hiddenStatus) ? (View.GONE) : (View.VISIBLE));
            progressVisibility = ((loadingStatus) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: status 404 is not loading, so 0x200 is set, failedStatus is true and the
        // failure string is chosen; status 0 or -1 takes the other string, though -1 also hides
        // the root.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean failedStatus = mStatus == 404;

            if ((dirtyFlags & 0x200L) != 0) {
                if (failedStatus) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            tipText = ((failedStatus) ? ("加载失败，请点击重试") : ("数据已全部加载!"));
        }
        // When the status is 100, the loading text overrides any earlier choice; when neither the
        // status bit nor the full bit is set, tipText is cleared, but the views are not touched
        // because the same mask guards them.
        if ((dirtyFlags & 0x12L) != 0) {
            if (loadingStatus) {
                tipText = "正在加载中...";
            }
        } else {
            tipText = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            this.progressbarMoredata.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.tipTextLayout, tipText);
        }
        // Runs on a listener change or a full invalidation, and a null listener is passed straight
        // to setOnClickListener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static RecyclerLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerLoadMoreFooterBinding) DataBindingUtil.<RecyclerLoadMoreFooterBinding>inflate(inflater, R.layout.recycler_load_more_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycler_load_more_footer, null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerLoadMoreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLoadMoreFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with a null
        // tag, throws RuntimeException before a binding is built.
        if (!"layout/recycler_load_more_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerLoadMoreFooterBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
