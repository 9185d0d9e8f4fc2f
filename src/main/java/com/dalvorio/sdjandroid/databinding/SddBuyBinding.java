/*
 * Binds an SddBuyActivity and a message string onto a nine-view buy screen and wires back-icon
 * clicks to the activity. setActivity and setText each OR their bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags. It sets the message text on the text or
 * initial bit (mask 0x6) and rebinds the back icon's listener on the activity or initial bit (mask
 * 0x5). One cached BuyClickListener is created on first use and repointed at the current activity,
 * while the six views looked up by id are exposed as public fields with no bound values.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.sdd.SddBuyActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SddBuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 are filled by id lookup, while slots 0 to 2 come from binding tags, which
        // is why only those three get setTag(null) in the constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.divider, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.hint_txt, 5);
        sViewsWithIds.put(R.id.editTv, 6);
        sViewsWithIds.put(R.id.showhand, 7);
        sViewsWithIds.put(R.id.execute, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView executeButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final CustomTextView messageText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView showHandText;
    @NonNull
    public final CenteredTitleBar titleBar;
    @Nullable
    private SddBuyActivity activity;
    @Nullable
    private String text;
    // 0x1: activity, 0x2: text, 0x4: initial binding
    private long mDirtyFlags;
    /**
     * This is cached across passes, so each rebind reuses one listener object instead of
     * allocating a new one.
     */
    private BuyClickListener buyClickListener;

    public SddBuyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The value -1 marks everything dirty until invalidateAll replaces it with 0x4 at the end
        // of the constructor.
        this.mDirtyFlags = -1L;
        // There are 9 slots, indices 0 to 8, which matches the highest id index, 8, in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        (this.backIcon = (ImageView) bindings[2]).setTag(null);
        this.editText = (EditText) bindings[6];
        this.executeButton = (TextView) bindings[8];
        this.hintText = (TextView) bindings[5];
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.messageText = (CustomTextView) bindings[1]).setTag(null);
        this.showHandText = (TextView) bindings[7];
        this.divider = (View) bindings[3];
        this.titleBar = (CenteredTitleBar) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x5 and 0x6 masks, so the next pass sets the text and the
            // back listener together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 51 takes the activity and id 29 the text, and other ids return false. For id 29, a
        // value that is not a String throws ClassCastException.
        if (51 == variableId) {
            this.setActivity((SddBuyActivity) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            this.setText((String) variable);
        }
        return true;
    }

    public void setActivity(@Nullable final SddBuyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BuyClickListener buyClickListenerImpl = null;
        final SddBuyActivity activity = this.activity;
        final String text = this.text;
        // With a null activity the local listener stays null, so the back icon's listener is
        // cleared. The cached listener still keeps its last activity in that case.
        if ((mDirtyFlags & 0x5L) != 0x0L && activity != null) {
            if (this.buyClickListener == null) {
                this.buyClickListener = new BuyClickListener();
            }
            buyClickListenerImpl = this.buyClickListener.attachActivity(activity);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // The text, null included, is passed through unchanged whenever the text bit or the
            // initial bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.backIcon.setOnClickListener(buyClickListenerImpl);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public static class BuyClickListener implements View.OnClickListener {
        private SddBuyActivity activity;

        /**
         * It returns null for a null activity, so the caller's listener ends up empty, and
         * otherwise returns this same instance.
         */
        public BuyClickListener attachActivity(final SddBuyActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Every click is forwarded, with the clicked view, to the activity's onclick.
            this.activity.onclick(view);
        }
    }
}
