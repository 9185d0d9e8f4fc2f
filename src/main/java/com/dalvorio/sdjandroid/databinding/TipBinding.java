package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dalvorio.sdjandroid.module.card.data.CardLevel;

/**
 * Compose result: the suite image of the card level (iconRes holds the level), the message,
 * a close icon and a look button.
 */
public class TipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression take fixed slots 2 to 4; slot 0 is the root and slot
        // 1 is ivIcon, both found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_look, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLook;
    private int mIconRes;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public TipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count: the root, ivIcon and the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared on the root and ivIcon once they are found.
        this.mboundView0.setTag(null);
        this.ivClose = (ImageView) bindings[2];
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvLook = (TextView) bindings[4];
        setRootTag(root);
        // Marks the full rebind, so the first pass sets the icon even if iconRes is never set and
        // stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone means a full rebind. Bit 0 is reserved for iconRes changes.
            mDirtyFlags = 0x2L;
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
        // 188 is the id this binding accepts for iconRes. Any other id returns false and changes
        // nothing.
        if (188 == variableId) {
            // A null value unboxes to 0 here instead of throwing.
            setIconRes(safeUnbox((Integer) variable));
        } else {
            return false;
        }
        return true;
    }

    public void setIconRes(int iconRes) {
        // The field is written before the flag is set, so a pass that sees bit 0 reads the new
        // value.
        this.mIconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now. The view itself updates on the scheduled rebind.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    public int getIconRes() {
        return mIconRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int iconRes = mIconRes;
        // 0x3 covers an iconRes change (bit 0) or a full rebind (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setImageResource(CardLevel.INSTANCE.getSuiteImg(iconRes));
        }
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TipBinding>inflate(inflater, R.layout.dialog_compose_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_compose_result, null, false), bindingComponent);
    }

    @NonNull
    public static TipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from dialog_compose_result carries this tag. Any other view,
        // untagged ones included, throws.
        if (!"layout/dialog_compose_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TipBinding(bindingComponent, view);
    }
}
