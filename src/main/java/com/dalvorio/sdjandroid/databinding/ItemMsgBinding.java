/*
 * Binds the item_msg layout. The static table assigns six view ids to slots, and the constructor
 * takes those views from the inflated tree into public fields. The inflate and bind factories
 * build the binding only after the root's layout tag has been checked. A DataBean can be set and
 * read back, but executeBindings only clears the dirty flags, so no view content is written from
 * it.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MsgCenterResponseBean;

public class ItemMsgBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView addtionTxt;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    public final RelativeLayout jumRe;
    @NonNull
    public final TextView titleTxt;
    @Nullable
    private MsgCenterResponseBean.DataBean mDatabean;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
     * runs; only executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // For example, the view with id title_txt lands in bindings[1], which the constructor
        // casts to TextView and stores in titleTxt; a view of another type under that id would
        // throw ClassCastException there.
        sViewsWithIds.put(R.id.title_txt, 1);
        sViewsWithIds.put(R.id.date_txt, 2);
        sViewsWithIds.put(R.id.content_txt, 3);
        sViewsWithIds.put(R.id.hint_txt, 4);
        sViewsWithIds.put(R.id.jum_re, 5);
        sViewsWithIds.put(R.id.addtion_txt, 6);
    }

    public ItemMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addtionTxt = (TextView) bindings[6];
        this.contentTxt = (TextView) bindings[3];
        this.dateTxt = (TextView) bindings[2];
        this.hintTxt = (TextView) bindings[4];
        this.jumRe = (RelativeLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/item_msg_0" tag that bind checked, so a second bind on the same root
        // fails; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.titleTxt = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; the lock keeps this write apart
            // from the read-and-clear in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 12 is accepted. A non-null value of another type throws
            // ClassCastException, and any other id returns false, so the caller knows nothing was
            // stored.
            case 12:
                setDatabean((MsgCenterResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it neither sets mDirtyFlags nor calls requestRebind.
     */
    public void setDatabean(@Nullable MsgCenterResponseBean.DataBean Databean) {
        this.mDatabean = Databean;
    }

    @Nullable
    public MsgCenterResponseBean.DataBean getDatabean() {
        return this.mDatabean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and zeroes the flags under the lock and updates no view, so its only effect is
        // that hasPendingBindings becomes false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMsgBinding) DataBindingUtil.inflate(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container; bind still requires the layout tag.
        return bind(inflater.inflate(R.layout.item_msg, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_msg_0".equals(view.getTag())) {
            return new ItemMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
