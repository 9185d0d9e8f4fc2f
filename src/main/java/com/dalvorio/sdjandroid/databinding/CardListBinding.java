/*
 * Binds a card list screen to two inputs: an Integer status drives five status icons, and a
 * SingleCardListResp fills a title, a total count and the enabled state of an action button. Each
 * setter stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and writes only the views whose bit group
 * is set. Bit 0x1 belongs to status, 0x2 to cardList and 0x4 to invalidateAll, so the full pass
 * after construction writes every bound view. The list, tab, empty and refresh views are only
 * exposed as public fields.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.SingleCardListResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 of the mapBindings array are filled by looking up these ids. Slots 0 to 8 are
     * the views whose tags the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_tabs, 9);
        sViewsWithIds.put(R.id.home_list, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    public final RecyclerView levelTabs;
    @NonNull
    public final RecyclerView cardRecycler;
    /**
     * Exposed by slot number 11, which the table maps to R.id.empty_layout; nothing in this class
     * writes to it.
     */
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView status1Icon;
    @NonNull
    private final ImageView status2Icon;
    @NonNull
    private final ImageView status3Icon;
    @NonNull
    private final ImageView status4Icon;
    @NonNull
    private final ImageView status5Icon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView totalNumText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView actionButton;
    // variables
    @Nullable
    private Integer status;
    @Nullable
    private SingleCardListResp cardList;

    /**
     * Pending-change bits: 0x1 status, 0x2 cardList, 0x4 full refresh. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public CardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // mapBindings returns 13 slots, indices 0 to 12. Each cast below must match the view type
        // found in that slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.levelTabs = (RecyclerView) bindings[9];
        this.cardRecycler = (RecyclerView) bindings[12];
        this.emptyLayout = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view taken from slots 0 to 8 has its tag cleared right after lookup; the id-only
        // views in slots 9 to 12 keep theirs.
        this.rootLayout.setTag(null);
        this.status1Icon = (ImageView) bindings[1];
        this.status1Icon.setTag(null);
        this.status2Icon = (ImageView) bindings[2];
        this.status2Icon.setTag(null);
        this.status3Icon = (ImageView) bindings[3];
        this.status3Icon.setTag(null);
        this.status4Icon = (ImageView) bindings[4];
        this.status4Icon.setTag(null);
        this.status5Icon = (ImageView) bindings[5];
        this.status5Icon.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.totalNumText = (TextView) bindings[7];
        this.totalNumText.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[10];
        this.actionButton = (TextView) bindings[8];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Flag 0x4 falls inside both masks used by executeBindings (0x5
        // and 0x6), so that pass writes the icons, the texts and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every group of views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The ids match what each setter passes to notifyPropertyChanged: 121 for status, 30
            // for cardList. An unknown id leaves state untouched and returns false. A value of the
            // wrong type throws ClassCastException at the cast.
            if (121 == variableId) {

                setStatus((Integer) variable);
            }
            else if (30 == variableId) {

                setCardList((SingleCardListResp) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable Integer Status) {
        this.status = Status;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass refreshes the five icons but leaves title,
            // count and button alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setCardList(@Nullable SingleCardListResp CardList) {
        this.cardList = CardList;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread title, total_num and is_pack, while the icons are
            // skipped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public SingleCardListResp getCardList() {
        return cardList;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs while
            // views are being written sets a fresh bit for a later pass instead of having it
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // status
        Integer status = this.status;
        // cardList
        SingleCardListResp cardList = this.cardList;
         // read safeUnbox(status) == 4
        boolean boolFor4StatusEqualF4 = false;
        // read safeUnbox(status)
        int aStatus = 0;
        // read safeUnbox(status) == 2
        boolean aStatusEqualD2 = false;
        // read safeUnbox(status) == 5
        boolean aStatusEqualD5 = false;
        // read safeUnbox(status) == 3
        boolean aStatusEqualD3 = false;
        // read safeUnbox(status) == 1
        boolean aStatusEqualD1 = false;
        // read cardList.is_pack()
        int cardListIs_pack = 0;
        // read cardList.title
        String cardListTitle = null;
        // read cardList.total_num
        String cardListTotal_num = null;
        // read cardList.is_pack() == 1
        boolean cardListIs_packEqual1 = false;

        // Mask 0x5 matches a status change or a full refresh. safeUnbox turns a null status into
        // 0, which equals none of 1 to 5. For example, status 3 sets only aStatusEqualD3, while 7
        // or null hides all five icons.
        if((dirtyFlags & 0x5L) != 0) {
                aStatus = safeUnbox(status);

                boolFor4StatusEqualF4 = (aStatus) == (4);
                aStatusEqualD2 = (aStatus) == (2);
                aStatusEqualD5 = (aStatus) == (5);
                aStatusEqualD3 = (aStatus) == (3);
                aStatusEqualD1 = (aStatus) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null cardList the title and count stay null and is_pack stays 0. For
                // example, is_pack 1 enables the button, while 0, 2 or a null cardList disable it.
                if (cardList != null) {
                    // read cardList.title
                    cardListTitle = cardList.getTitle();
                    // read cardList.total_num
                    cardListTotal_num = cardList.getTotal_num();
                    // read cardList.is_pack()
                    cardListIs_pack = cardList.is_pack();
                }


                    // read cardList.is_pack() == 1
                    cardListIs_packEqual1 = (cardListIs_pack) == (1);
        }
        // At most one icon ends up visible: exactly one for status 1 to 5, none otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setVisible(this.status1Icon
            , aStatusEqualD1);
            ViewBindingAdapter.setVisible(this.status2Icon
            , aStatusEqualD2);
            ViewBindingAdapter.setVisible(this.status3Icon
            , aStatusEqualD3);
            ViewBindingAdapter.setVisible(this.status4Icon
            , boolFor4StatusEqualF4);
            ViewBindingAdapter.setVisible(this.status5Icon
            , aStatusEqualD5);
        }
        // Runs only for bit 0x2 or 0x4, so a status-only change never rewrites the texts or the
        // button state.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText
            , cardListTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumText
            , cardListTotal_num);
            this.actionButton.setEnabled(cardListIs_packEqual1);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

}
