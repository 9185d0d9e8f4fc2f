/*
 * Binds a layout that shows one ProceedsActivity list entry's avatar, nickname and total profit.
 * The same layout also holds a title bar, scroll view, recycler view and empty-state layout that
 * are only located by id. setItem stores the entry, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, replaces null fields with
 * defaults, and writes the three bound views. No fields are observed, so a change made inside an
 * item that is already set shows only after setItem or invalidateAll runs again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.sdd.ProceedsActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ProceedsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-only views take slots 4 to 8, after the three bound views at 1 to 3 and the root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.null_re, 8);
    }

    // views
    @NonNull

    public final ImageView avatar;
    // variables
    @Nullable
    private ProceedsActivity.ProceedsBean.DataBean.ListBean mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull

    public final TextView nickname;
    @NonNull

    public final RelativeLayout emptyLayout;
    @NonNull

    public final RecyclerView recyclerView;
    @NonNull

    public final CustomerNestedScrollView scrollView;
    @NonNull

    public final CustomTextView totalProfit;
    @NonNull

    public final View divider;
    @NonNull

    public final CenteredTitleBar titleBar;

    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation; either bit in mask 0x3 triggers all
     * three writes.
     */
    private long mDirtyFlags = -1;

    public ProceedsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers slots 0 to 8, the highest index being the empty-state layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[8];
        this.recyclerView = (RecyclerView) bindings[7];
        this.scrollView = (CustomerNestedScrollView) bindings[6];
        this.totalProfit = (CustomTextView) bindings[3];
        this.totalProfit.setTag(null);
        // divider takes slot 4, the plain View with id title_bar, and titleBar slot 5, the
        // CenteredTitleBar with id empty_view.
        this.divider = (View) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[5];
        setRootTag(root);
        // Forces an initial pass, so a binding with no item still shows an empty nickname, an
        // empty avatar URL and a zero profit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (39 == variableId) {
            // Accepts only the id that setItem notifies; a value of another type throws
            // ClassCastException.
            setItem((ProceedsActivity.ProceedsBean.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProceedsActivity.ProceedsBean.DataBean.ListBean Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Clearing inside the lock keeps a concurrent setItem from losing its bit.
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.sdd.ProceedsActivity.ProceedsBean.DataBean.ListBean item = mItem;
        // read item.nickname
        String itemNickname = null;
        boolean itemNicknameJavaLangObjectNull = false;
        // A null item and a null field both end as null here, and the null flags then send both to
        // the same default.
        if ((dirtyFlags & 0x3L) != 0) {
            itemNickname = ((item != null)
                    ? item.nickname : null);
            itemNicknameJavaLangObjectNull = (itemNickname) == (null);
        }
        // read item.total_profit
        String itemTotalProfit = null;
        boolean itemTotalProfitJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            itemTotalProfit = ((item != null)
                    ? item.total_profit : null);
            itemTotalProfitJavaLangObjectNull = (itemTotalProfit) == (null);
        }
        // read item.avatar_url
        String itemAvatarUrl = null;
        boolean itemAvatarUrlJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            itemAvatarUrl = ((item != null)
                    ? item.avatar_url : null);
            itemAvatarUrlJavaLangObjectNull = (itemAvatarUrl) == (null);
        }
        // read (itemAvatarUrl) == (null) ? "" : item.avatar_url
        String itemAvatarUrlJavaLangObjectNullItemAvatarUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing avatar URL reaches loadCircleAvatar as an empty string, not as null.
            itemAvatarUrlJavaLangObjectNullItemAvatarUrl = ((itemAvatarUrlJavaLangObjectNull) ? ("") : (itemAvatarUrl));
        }
        // read (itemNicknameJavaLangObjectNull) ? "" : itemNickname
        String itemNicknameJavaLangObjectNullItemNickname = null;
        if ((dirtyFlags & 0x3L) != 0) {
            itemNicknameJavaLangObjectNullItemNickname = ((itemNicknameJavaLangObjectNull) ? ("") : (itemNickname));
        }
        // read ("" + ((itemTotalProfitJavaLangObjectNull) ? "0" : itemTotalProfit)) + " 闪电"
        String totalProfitJavaLangStringItemTotalProfitJavaLangObjectNullItemTotalProfitJavaLangStringFrameLayoutJavaLangObject = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: total_profit "15" becomes "15" followed by a space and a fixed suffix,
            // while a null value or null item yields "0" with the same suffix.
            totalProfitJavaLangStringItemTotalProfitJavaLangObjectNullItemTotalProfitJavaLangStringFrameLayoutJavaLangObject = (("" + ((itemTotalProfitJavaLangObjectNull) ? ("0") : (itemTotalProfit)))) + (" 闪电");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These writes happen only under mask 0x3, which each pass that follows setItem or
            // invalidateAll carries.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCircleAvatar(this.avatar, itemAvatarUrlJavaLangObjectNullItemAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, itemNicknameJavaLangObjectNullItemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalProfit, totalProfitJavaLangStringItemTotalProfitJavaLangObjectNullItemTotalProfitJavaLangStringFrameLayoutJavaLangObject);
        }
    }
}
