/*
 * Binds one JubaoBean to a row: its content goes into a TextView, and a click listener is attached
 * to the root LinearLayout. The item and the listener use separate dirty bits, so each setter only
 * causes its own view to be rewritten on the next executeBindings pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.JubaoBean;

public class JubaoItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.img to slot 2, the image, which has no binding expression and is found by id; that
     * is why its tag is not reset.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull public final TextView contentText;

    @NonNull public final ImageView image;

    @NonNull
    private final LinearLayout root;

    // 0x1: item, 0x2: clickListener, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private JubaoBean item;

    @Nullable private View.OnClickListener clickListener;

    public JubaoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.image = (ImageView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Inside the constructor, root means the parameter, so setRootTag receives the view passed
        // in, not the this.root field from slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x5 and 0x6, so the first pass writes both the content
            // and the listener.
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
        switch (variableId) {
            // 63 is the item and 97 the click listener; any other id returns false.
            case 63 :
                setItem((JubaoBean) variable);
                return true;
            case 97 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable JubaoBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JubaoBean item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        String itemContent = null;

        // The mask 0x5 is item plus invalidate-all; for example, after only setClickListener the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the content is neither read nor written.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the content null, which clears the text.
                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
        }
        // The mask 0x6 is listener plus invalidate-all; a null listener detaches the previous one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img, 2);
    }
}
