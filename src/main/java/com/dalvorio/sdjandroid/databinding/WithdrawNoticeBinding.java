/*
 * Fills a layout from two variables: a NotifyInfo whose title, message, tips, button text and
 * number fill the text views, and an integer status that sets the setGone flags for numView and
 * msgView. Each setter stores its value, marks its own dirty bit and requests a rebind.
 * executeBindings refreshes the texts on bit 1 and the visibility on bit 0, and both on the
 * full-rebind bit 2 that invalidateAll sets. The close image is located by id and exposed to
 * callers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.NotifyInfo;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WithdrawNoticeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close image is found by id, into slot 6. The other six slots are tagged views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView msgView;
    @NonNull
    public final android.widget.TextView numView;
    @NonNull
    public final android.widget.TextView tipsView;
    @NonNull
    public final android.widget.TextView btnView;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private Integer status;
    @Nullable
    private NotifyInfo notifyInfo;

    public WithdrawNoticeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.btnView = (android.widget.TextView) bindings[5];
        this.btnView.setTag(null);
        this.msgView = (android.widget.TextView) bindings[3];
        this.msgView.setTag(null);
        this.numView = (android.widget.TextView) bindings[2];
        this.numView.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[4];
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: status, bit 1: notifyInfo, bit 2: rebind everything
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 147 sets the status and id 30 sets the notifyInfo; any other id returns false.
        switch(variableId) {
            case 147: {
                setStatus((Integer) variable);
                return true;
            }
            case 30: {
                setNotifyInfo((NotifyInfo) variable);
                return true;
            }
        }
        return false;
    }

    public void setStatus(@Nullable Integer status) {
        this.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setNotifyInfo(@Nullable NotifyInfo notifyInfo) {
        this.notifyInfo = notifyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a setter call made during binding
            // for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String notifyInfoMsg = null;
        java.lang.String notifyInfoTitle = null;
        java.lang.String notifyInfoTips = null;
        java.lang.String numViewNumBigOrangeNotifyInfoNum = null;
        boolean statusInt0 = false;
        int statusJavaLangObjectNullInt = 0;
        boolean statusInt1 = false;
        java.lang.String notifyInfoBtn = null;
        com.dalvorio.sdjandroid.module.card.data.NotifyInfo notifyInfo = this.notifyInfo;
        java.lang.String notifyInfoNum = null;
        java.lang.Integer status = this.status;

        // Mask 0x5 means the status changed or a full rebind is pending; only equality with 0 and
        // with 1 is derived.
        if ((dirtyFlags & 0x5L) != 0) {
                // a null status counts as 0
                statusJavaLangObjectNullInt = safeUnbox(status);
                statusInt0 = (statusJavaLangObjectNullInt) == (((int) 0));
                // Worked values: status 1 passes true for numView and false for msgView. Status 0
                // or null passes false and true, and status 2 passes false to both.
                statusInt1 = (statusJavaLangObjectNullInt) == (((int) 1));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null notifyInfo leaves all five strings null, so the texts below are cleared
                // rather than kept.
                if(notifyInfo != null) {
                    notifyInfoTitle = notifyInfo.getTitle();
                    notifyInfoTips = notifyInfo.getTips();
                    notifyInfoMsg = notifyInfo.getMsg();
                    notifyInfoNum = notifyInfo.getNum();
                    notifyInfoBtn = notifyInfo.getBtn();
                }

                // Formatted even when notifyInfo is null, in which case the number argument is
                // null. The first and third arguments are fixed text.
                numViewNumBigOrangeNotifyInfoNum = numView.getResources().getString(R.string.num_big_orange, "已取钱", notifyInfoNum, "元");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, notifyInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnView, notifyInfoBtn);
            // The number line goes through setHtml, while the other four texts are set as plain
            // text.
            ViewAdapter.setHtml(this.numView, numViewNumBigOrangeNotifyInfoNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgView, notifyInfoMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, notifyInfoTips);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility depends only on status, so a notifyInfo change alone does not revisit
            // these two calls.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.numView, (statusInt1));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.msgView, (statusInt0));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
