/*
 * Binds a CurLevelInfo object onto a screen of text views, images, layouts and two nested
 * ProfileCardBinding children. It also exposes the title bar, refresh layout, list and level texts
 * as public fields. The constructor resolves every view once through mapBindings and queues a full
 * bind. setInfo stores a new object, sets a dirty bit and schedules a rebind. executeBindings
 * later snapshots and clears the bits under the lock, derives display values and pushes them to
 * the views and both child bindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CurLevelBinding extends ViewDataBinding {
    /**
     * Sets up a 23-slot view table in which slot 10 holds two included card layouts that land at
     * slots 15 and 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps the ids of views that are only looked up, never written to, onto fixed slots 17 to 22,
     * so the constructor can read them back by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(10, new String[]{"layout_card_small", "layout_card_small"}, new int[]{15, 16}, new int[]{R.layout.layout_card_small, R.layout.layout_card_small});
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.refresh_layout, 19);
        sViewsWithIds.put(R.id.tv_level, 20);
        sViewsWithIds.put(R.id.tv_max_level, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
    }
    @NonNull
    public final TextView upgradeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView curLevelText;
    @NonNull
    public final TextView maxLevelText;
    /**
     * Child binding for the first included card; executeBindings gives it the current card's
     * colour as description and face as name.
     */
    @Nullable
    private final ProfileCardBinding curCard;
    /**
     * Child binding for the second included card; it receives the next card's colour and face in
     * the same way.
     */
    @Nullable
    private final ProfileCardBinding nextCard;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final TextView levelTitle;
    @NonNull
    private final LinearLayout ruleLayout;
    @NonNull
    private final LinearLayout emptyNextLayout;
    @NonNull
    private final TextView cardCountText;
    @NonNull
    private final LinearLayout jokerLayout;
    @NonNull
    private final TextView cardFaceText;
    @NonNull
    private final ImageView curCardIcon;
    @NonNull
    private final ImageView nextCardIcon;
    @NonNull
    private final TextView jokerText;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final LinearLayout nextLevelLayout;
    @NonNull
    private final TextView prevUpText;
    @NonNull
    private final TextView nextUpText;
    // bit 0: info changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Last value passed to setInfo; it may be null, in which case every derived value below keeps
     * its default.
     */
    @Nullable
    private CurLevelInfo info;

    /**
     * mapBindings walks the inflated view tree once and returns an array indexed by slot, from
     * which each field is cast. Views that carry bindings have their lookup tag cleared
     * afterwards, while views that are only read by id keep theirs.
     */
    public CurLevelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] objects = mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds);
        this.upgradeButton = (TextView)objects[13];
        this.upgradeButton.setTag(null);
        this.recyclerView = (RecyclerView)objects[22];
        this.cardLayout = (LinearLayout)objects[0];
        this.cardLayout.setTag(null);
        this.levelTitle = (TextView)objects[1];
        this.levelTitle.setTag(null);
        this.ruleLayout = (LinearLayout)objects[10];
        this.ruleLayout.setTag(null);
        this.curCard = (ProfileCardBinding)objects[15];
        // Registers the included card as a contained binding of this one, so its rebinding is
        // driven from here.
        this.setContainedBinding(this.curCard);
        this.nextCard = (ProfileCardBinding)objects[16];
        this.setContainedBinding(this.nextCard);
        this.emptyNextLayout = (LinearLayout)objects[14];
        this.emptyNextLayout.setTag(null);
        this.cardCountText = (TextView)objects[2];
        this.cardCountText.setTag(null);
        this.jokerLayout = (LinearLayout)objects[3];
        this.jokerLayout.setTag(null);
        this.cardFaceText = (TextView)objects[4];
        this.cardFaceText.setTag(null);
        this.curCardIcon = (ImageView)objects[5];
        this.curCardIcon.setTag(null);
        this.nextCardIcon = (ImageView)objects[6];
        this.nextCardIcon.setTag(null);
        this.jokerText = (TextView)objects[7];
        this.jokerText.setTag(null);
        this.levelText = (TextView)objects[8];
        this.levelText.setTag(null);
        this.nextLevelLayout = (LinearLayout)objects[9];
        this.nextLevelLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)objects[19];
        this.divider = (View)objects[17];
        this.titleBar = (CenteredTitleBar)objects[18];
        this.curLevelText = (TextView)objects[20];
        this.maxLevelText = (TextView)objects[21];
        this.prevUpText = (TextView)objects[11];
        this.prevUpText.setTag(null);
        this.nextUpText = (TextView)objects[12];
        this.nextUpText.setTag(null);
        this.setRootTag(view);
        // Leaves only bit 1 set, so the first executeBindings writes every view even if setInfo is
        // never called.
        this.invalidateAll();
    }

    /**
     * Overwrites the bits with the full-rebind bit, invalidates both children, then schedules one
     * rebind; the children are flushed at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }

        this.curCard.invalidateAll();
        this.nextCard.invalidateAll();

        this.requestRebind();
    }

    /**
     * Reports pending work when this binding's bits are non-zero or either child still has pending
     * bindings; the lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.curCard.hasPendingBindings()) {
            return true;
        }

        if(this.nextCard.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Handles only variable id 74 and casts the value to CurLevelInfo, so a non-null value of
     * another type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(74 == variableId) {
            this.setInfo((CurLevelInfo)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Stores the reference before setting bit 0, then notifies observers of id 74 and requests a
     * rebind. requestRebind keeps at most one pass pending, so several calls before the next frame
     * end in a single run that reads the latest object.
     */
    public void setInfo(@Nullable CurLevelInfo Info) {
        this.info = Info;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public CurLevelInfo getInfo() {
        return this.info;
    }

    /**
     * Bits are read and cleared inside the lock, so a setInfo that arrives during this run sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CurLevelInfo info = this.info;
        // Either bit 0 or bit 1 makes every view below be rewritten; with a single variable there
        // is no per-view selection.
        long changed = dirtyFlags & 3L;
        String prevUpStr = null;
        String nextUpStr = null;
        String nextCardId = null;
        String curCardColorStr = null;
        String curCardQtyStr = null;
        String nextCardColorStr = null;
        String nextCardFaceStr = null;
        int isUpInt = 0;
        int curLevelInt = 0;
        String curCardFaceStr = null;
        String jokerBtnTxt = null;
        String ruleLinkStr = null;
        boolean empty = false;
        boolean curCardQtyEmpty = false;
        boolean curCardFaceIsJoker = false;
        boolean isUp = false;
        if(changed != 0L) {
            // With info null, all strings stay null and both the level and is_up stay 0. The
            // button is then disabled with the second label, and the count shows the placeholder.
            if(info != null) {
                prevUpStr = info.getPrev_up_txt();
                nextUpStr = info.getNext_up_txt();
                nextCardId = info.getNext_card_id();
                curLevelInt = info.getCur_level();
                curCardColorStr = info.getCur_card_color();
                curCardQtyStr = info.getCur_card_qty();
                nextCardColorStr = info.getNext_card_color();
                nextCardFaceStr = info.getNext_card_face();
                curCardFaceStr = info.getCur_card_face();
                isUpInt = info.is_up();
                ruleLinkStr = info.getRule_link();
            }

            // TextUtils.isEmpty treats both null and an empty id as having no next card; this flag
            // drives the empty-next layout and the next-level layout.
            empty = TextUtils.isEmpty(nextCardId);
            curCardQtyEmpty = curCardQtyStr == null;
            // The literal is on the left, so a null face yields false instead of throwing; "joker"
            // and "JOKER" both match.
            curCardFaceIsJoker = "Joker".equalsIgnoreCase(curCardFaceStr);
            // Only exactly 1 counts as upgradable; 0, 2 or a negative value all leave the button
            // disabled.
            isUp = isUpInt == 1;
            if(changed != 0L) {
                if(curCardQtyEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isUp) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The first fixed label is used when upgradable and the second when not; the same isUp
            // also sets the button's enabled state below.
            if(isUp) {
                jokerBtnTxt = "升级";
            } else {
                jokerBtnTxt = "扑克不足，无法升级";
            }
        }

        // Only a null quantity becomes "--", and an empty string passes through. For example, qty
        // "3" yields the count text 拥有3张, while null yields 拥有--张.
        String curCardQty = changed != 0L?(curCardQtyEmpty?"--":curCardQtyStr):null;
        String cardCountTxt = changed != 0L?"拥有" + curCardQty + "张":null;
        if(changed != 0L) {
            this.upgradeButton.setEnabled(isUp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeButton, jokerBtnTxt);
            // Passes the rule link to the level title through a project adapter; the link is null
            // when info is null.
            ViewAdapter.adatperLinkRouter((View)this.levelTitle, ruleLinkStr);
            this.curCard.setDescription(curCardColorStr);
            this.curCard.setName(curCardFaceStr);
            this.nextCard.setDescription(nextCardColorStr);
            this.nextCard.setName(nextCardFaceStr);
            ViewBindingAdapter.setVisible(this.emptyNextLayout, Boolean.valueOf(empty));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardCountText, cardCountTxt);
            ViewBindingAdapter.setGone(this.jokerLayout, Boolean.valueOf(curCardFaceIsJoker));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardFaceText, curCardFaceStr);
            BindingAdapters.setCardColor(this.cardFaceText, curCardColorStr, (Boolean)null);
            BindingAdapters.setCardIcon(this.curCardIcon, curCardColorStr, (Boolean)null);
            ViewBindingAdapter.setVisible(this.nextCardIcon, Boolean.valueOf(curCardFaceIsJoker));
            BindingAdapters.setCardIcon(this.nextCardIcon, curCardColorStr, (Boolean)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jokerText, curCardFaceStr);
            ViewBindingAdapter.setGone(this.jokerText, Boolean.valueOf(curCardFaceIsJoker));
            // Receives the raw level int, which is 0 when info is null.
            BindingAdapters.setCardLevel(this.levelText, curLevelInt, (Boolean)null);
            ViewBindingAdapter.setGone(this.nextLevelLayout, Boolean.valueOf(empty));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prevUpText, prevUpStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextUpText, nextUpStr);
        }

        // Runs even when no bits were set here, so changes pending in either child are applied in
        // the same pass as the setters above.
        executeBindingsOn(this.curCard);
        executeBindingsOn(this.nextCard);
    }

    /**
     * The constructor registers zero observable fields, so no field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
