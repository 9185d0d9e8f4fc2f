/*
 * Binds a load-more footer made of a root container, a clickable area, a progress bar and a
 * message line, driven by an int progress code and a click listener. setProgress and
 * setClickListener each set their own dirty bit and request a rebind. executeBindings turns the
 * progress code into visibility and message text and attaches the listener. A negative code hides
 * the whole footer, 100 shows the progress bar with a loading message, 404 shows a retry message,
 * and any other value shows a finished message.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view is reached through its binding tag at slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull

    public final ProgressBar progressBar;
    // variables
    @Nullable
    private boolean mLoading;
    @Nullable
    private int mProgress;
    @Nullable
    private String mMessage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull

    private final LinearLayout clickArea;
    @Nullable
    private View.OnClickListener mClickListener;

    @NonNull

    public final TextView messageText;

    /**
     * Bit 0x2 is progress, 0x8 the click listener and 0x10 a full invalidation; mask 0x12 redraws
     * visibility and text, and mask 0x18 reattaches the listener.
     */
    private long mDirtyFlags = -1;

    public LoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clickArea = (LinearLayout) bindings[1];
        this.clickArea.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids are checked in turn; a null passed for the boolean or int variables throws on
        // unboxing.
        if (153 == variableId) {
            setLoading((boolean) variable);
        } else if (131 == variableId) {
            setProgress((int) variable);
        } else if (80 == variableId) {
            setMessage((String) variable);
        } else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }

    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int progress = mProgress;
        final android.view.View.OnClickListener clickListener = mClickListener;


        int progressJavaLangIntegerNegativeViewGONEViewVISIBLE = 0;
        int progressJavaLangIntegerHundredViewVISIBLEViewGONE = 0;
        // Both tests run on every pass, even when progress is not dirty, but their results are
        // applied only under mask 0x12.
        boolean progressJavaLangIntegerNegative = (progress) < (0);
        String messageText = "";
        boolean progressJavaLangIntegerHundred = (progress) == (100);
        if ((dirtyFlags & 0x12L) != 0) {
            if (progressJavaLangIntegerNegative) {
                // Bits from 0x20 upward are set only in this local copy to record which branch
                // each expression took, and never reach mDirtyFlags.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (progressJavaLangIntegerHundred) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
        }
        // read (progress) < (0) ? View.GONE : View.VISIBLE
        progressJavaLangIntegerNegativeViewGONEViewVISIBLE = ((progressJavaLangIntegerNegative) ? (View.GONE) : (View.VISIBLE));
        // read (progress) == (100) ? View.VISIBLE : View.GONE
        progressJavaLangIntegerHundredViewVISIBLEViewGONE = ((progressJavaLangIntegerHundred) ? (View.VISIBLE) : (View.GONE));
        // read (progress) == (404)
        boolean progressJavaLangInteger404 = (progress) == (404);
        String progressJavaLangInteger404Message = "";
        // 0x200 is set only when progress is not 100, so the choice between retry and finished
        // text is made only then; for example 404 picks the retry text and 50 the finished text.
        if ((dirtyFlags & 0x200L) != 0) {
            // read (progress) == (404) ? "加载失败，请点击重试" : "数据已全部加载!"
            progressJavaLangInteger404Message = ((progressJavaLangInteger404) ? ("加载失败，请点击重试") : ("数据已全部加载!"));
        }
        // Exactly one of 0x40 and 0x20 is set whenever mask 0x12 matched, so messageText is filled
        // before the writes below; both branches use the same expression.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (progress) == (100) ? "正在加载中..." : progressJavaLangInteger404Message
            messageText = ((progressJavaLangIntegerHundred) ? ("正在加载中...") : (progressJavaLangInteger404Message));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read (progress) == (100) ? "正在加载中..." : progressJavaLangInteger404Message
            messageText = ((progressJavaLangIntegerHundred) ? ("正在加载中...") : (progressJavaLangInteger404Message));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: progress -1 hides the root, progress 100 keeps it visible with the progress
            // bar shown, and progress 404 keeps it visible with the bar hidden.
            this.mboundView0.setVisibility(progressJavaLangIntegerNegativeViewGONEViewVISIBLE);
            this.progressBar.setVisibility(progressJavaLangIntegerHundredViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener clears the click handler on the area.
            this.clickArea.setOnClickListener(clickListener);
        }
    }
}
