/*
 * Binds a screen to two nullable strings that fill a title view and a content view. The screen has
 * a title bar, a tip area and two scroll views, each holding a header and a RecyclerView. setTitle
 * and setContent each store a value, set their own dirty bit under the instance lock, notify
 * listeners and request a rebind, while invalidateAll sets the full-rebind bit. executeBindings
 * snapshots and clears the bits, then updates each view only when its own bit or the full-rebind
 * bit was set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class GetSellListBinding extends ViewDataBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nullget_view, 5);
        sViewsWithIds.put(R.id.nullsekk_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.get_txt, 9);
        sViewsWithIds.put(R.id.sell_txt, 10);
        sViewsWithIds.put(R.id.srcollview, 11);
        sViewsWithIds.put(R.id.redRl, 12);
        sViewsWithIds.put(R.id.yongyou_txt, 13);
        sViewsWithIds.put(R.id.title_txt, 14);
        sViewsWithIds.put(R.id.getrecyclerview, 15);
        sViewsWithIds.put(R.id.sellsrcollview, 16);
        sViewsWithIds.put(R.id.sellredRl, 17);
        sViewsWithIds.put(R.id.sellyongyou_txt, 18);
        sViewsWithIds.put(R.id.selltitle_txt, 19);
        sViewsWithIds.put(R.id.sellrecyclerview, 20);
    }
    // views
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView getText;
    @NonNull
    public final RecyclerView getRecyclerView;
    @Nullable
    public final View nullGetView;
    @Nullable
    public final View nullSellView;
    @NonNull
    public final LinearLayout redLayout;
    @NonNull
    public final RelativeLayout layoutTip;
    @NonNull
    public final TextView sellText;
    @NonNull
    public final RecyclerView sellRecyclerView;
    @NonNull
    public final LinearLayout sellRedLayout;
    @NonNull
    public final CustomerNestedScrollView sellScrollView;
    @NonNull
    public final SuperTextView sellTitleView;
    @NonNull
    public final TextView sellHintText;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View topView;
    @NonNull
    public final SuperTextView titleLabel;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView hintText;
    // variables
    @Nullable
    private int mIndex;
    @Nullable
    private String mTitleText;
    @Nullable
    private String mContentText;

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleValueView;
    @NonNull
    private final CustomTextView contentView;

    public GetSellListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);

        // The container, root, title, content and tip views are found by layout tag, and each tag
        // is cleared once the view is held. The other views come from the id slots.
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.getText = (TextView) bindings[9];
        this.getRecyclerView = (RecyclerView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleValueView = (CustomTextView) bindings[1];
        this.titleValueView.setTag(null);
        this.contentView = (CustomTextView) bindings[3];
        this.contentView.setTag(null);
        this.nullGetView = (View) bindings[5];
        this.nullSellView = (View) bindings[6];
        this.redLayout = (LinearLayout) bindings[12];
        this.layoutTip = (RelativeLayout) bindings[4];
        this.layoutTip.setTag(null);
        this.sellText = (TextView) bindings[10];
        this.sellRecyclerView = (RecyclerView) bindings[20];
        this.sellRedLayout = (LinearLayout) bindings[17];
        this.sellScrollView = (CustomerNestedScrollView) bindings[16];
        this.sellTitleView = (SuperTextView) bindings[19];
        this.sellHintText = (TextView) bindings[18];
        this.scrollView = (CustomerNestedScrollView) bindings[11];
        this.topView = (View) bindings[7];
        this.titleLabel = (SuperTextView) bindings[14];
        this.titleBar = (CenteredTitleBar) bindings[8];
        this.hintText = (TextView) bindings[13];
        setRootTag(root);
        // Runs only after every field is assigned, since the rebind it requests reads the title
        // and content views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 151 and 123 match those that setTitle and setContent pass to
            // notifyPropertyChanged; any unknown id returns false.
            case 151 :
                setTitle((String) variable);
                break;
            case 123 :
                setContent((String) variable);
                break;
            case 147 :
                // The (int) cast unboxes the argument, so a null or non-Integer variable throws
                // here instead of returning false.
                setIndex((int) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public void setTitle(@Nullable String title) {
        this.mTitleText = title;
        // Each setter ORs in its own bit. A title set and a content set before the next pass leave
        // 0x6, and both views update in one executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setContent(@Nullable String content) {
        this.mContentText = content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read after the snapshot. A setter racing with this pass still leaves its
        // bit set, so its value is written again on the next pass.
        String titleText = mTitleText;
        String contentText = mContentText;
        // 0x8 marks a full rebind, 0x2 a new title, 0x4 new content
        long dirtyFlag = dirtyFlags & 0xCL;
        // Example: after only setTitle the flags are 0x2. 0x2 & 0xa is 2, so the title view
        // updates, while 0x2 & 0xC is 0, so the content view keeps its text. After invalidateAll,
        // 0x8 passes both masks.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleValueView, titleText);
        }
        if (dirtyFlag != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentText);
        }
    }

}
