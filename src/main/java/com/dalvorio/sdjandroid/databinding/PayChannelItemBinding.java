/*
 * Binds one payment-method row, where a MethodBean supplies the name, icon, description and
 * selected state and a click listener goes on the row layout. setMethod sets dirty bit 0x1 and
 * setClickListener sets bit 0x2, each under the lock and followed by a change notice and a rebind
 * request. invalidateAll sets 0x4. executeBindings copies the bean fields once and derives two
 * visibilities from the selected state. It then writes only the view groups whose mask matches the
 * pending bits.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.model.responbean.PayChannelBean.DataBean.MethodBean;

public class PayChannelItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is located through its binding tag, which is why each tag
     * is cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView hintText;
    @Nullable
    private MethodBean method;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * Starts with all bits set so the first pass counts as pending and refreshes every view.
     */
    private long pendingFlags = -1L;

    public PayChannelItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.selectedIcon = (ImageView) os[5];
        this.selectedIcon.setTag(null);
        this.root = (RelativeLayout) os[0];
        this.root.setTag(null);
        this.itemLayout = (LinearLayout) os[1];
        this.itemLayout.setTag(null);
        this.iconView = (ImageView) os[2];
        this.iconView.setTag(null);
        this.nameText = (TextView) os[3];
        this.nameText.setTag(null);
        this.descText = (TextView) os[4];
        this.descText.setTag(null);
        this.checkIcon = (ImageView) os[6];
        this.checkIcon.setTag(null);
        this.hintText = (TextView) os[7];
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 63 and 97 map to the two variables; anything else returns false.
        if (63 == variableId) {
            setMethod((MethodBean) variable);
        } else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMethod(@Nullable MethodBean Method) {

        this.method = Method;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized (this) {
            pendingFlags |= 0x2L;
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
        // These defaults are what a null bean produces: null strings and an unselected state.
        java.lang.String methodName = null;
        java.lang.String methodIcon = null;
        boolean methodIsSelect = false;
        java.lang.String methodDesc = null;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        MethodBean method = this.method;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int selectBindingDescHint = 0;
        int descHint = 0;
        // Mask 0x5 is the method bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean the defaults stay, so the row gets null texts, a null icon source
            // and the unselected layout.
            if (method != null) {
                methodName = method.pay_type_name;
                methodIcon = method.icon;
                methodIsSelect = method.isSelect;
                methodDesc = method.desc;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (methodIsSelect) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so the two icons always take opposite
            // visibilities. For example, isSelect true gives 0 for selectedIcon and 8 for
            // checkIcon, and false gives the reverse.
            selectBindingDescHint = methodIsSelect ? 0 : 8;
            descHint = methodIsSelect ? 8 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.selectedIcon.setVisibility(selectBindingDescHint);
            // methodIcon is handed to loadCornerImage together with the fixed arguments 0, null
            // and null.
            ImageBindingAdapters.loadCornerImage(this.iconView, methodIcon, 0, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, methodName);
            // descText and hintText both receive methodDesc.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, methodDesc);
            this.checkIcon.setVisibility(descHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, methodDesc);
        }
        // Mask 0x6 is the listener bit plus the full-refresh bit, so changing only the bean does
        // not reattach the listener. A null listener is passed on as given.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
    }
}
