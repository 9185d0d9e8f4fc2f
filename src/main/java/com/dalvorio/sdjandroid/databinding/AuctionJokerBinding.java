/*
 * Binds an AuctionJokerRsp to a layout of text and image views. The poker's face, color, level and
 * title drive text, color and icon adapters across a face block, a title block and four image
 * views. Whether the face equals "Joker", ignoring case, decides the visibility values given to
 * both blocks and to two of the images. setJoker marks a dirty bit and requests a rebind, and
 * executeBindings snapshots the bits and applies every view update in one batch. Only the confirm
 * button is found by id and left unbound for callers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class AuctionJokerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm button is the only view without a binding expression; it takes slot 11, the
        // last of the 12-slot array.
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.LinearLayout lytFace;
    @NonNull
    private final android.widget.TextView textFace;
    @NonNull
    private final android.widget.ImageView imageLeft;
    @NonNull
    private final android.widget.ImageView imageRight;
    @NonNull
    private final android.widget.LinearLayout lytTitle;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.ImageView imageTop;
    @NonNull
    private final android.widget.ImageView imageBottom;
    @NonNull
    private final android.widget.ImageView imageLevel;
    @NonNull
    public final android.widget.TextView textDesc;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp joker;

    public AuctionJokerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 10 hold the bound views tagged in the layout, and slot 11 holds the view
        // mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.confirmButton = (android.widget.TextView) bindings[11];
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.lytFace = (android.widget.LinearLayout) bindings[1];
        this.lytFace.setTag(null);
        this.textFace = (android.widget.TextView) bindings[2];
        this.textFace.setTag(null);
        this.imageLeft = (android.widget.ImageView) bindings[3];
        this.imageLeft.setTag(null);
        this.imageRight = (android.widget.ImageView) bindings[4];
        this.imageRight.setTag(null);
        this.lytTitle = (android.widget.LinearLayout) bindings[5];
        this.lytTitle.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[6];
        this.textTitle.setTag(null);
        this.imageTop = (android.widget.ImageView) bindings[7];
        this.imageTop.setTag(null);
        this.imageBottom = (android.widget.ImageView) bindings[8];
        this.imageBottom.setTag(null);
        this.imageLevel = (android.widget.ImageView) bindings[9];
        this.imageLevel.setTag(null);
        this.textDesc = (android.widget.TextView) bindings[10];
        this.textDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone still satisfies the 0x3 mask, so a full invalidation redoes every
                // binding even when no joker has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; other ids return false without changing state.
        if (63 == variableId) {
            setJoker((com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJoker(@Nullable com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp joker) {
        this.joker = joker;
        synchronized(this) {
            // The OR keeps bits that are already pending, so repeated setJoker calls before a pass
            // collapse into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set in the meantime survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // joker
        java.lang.String jokerColor = null;
        int jokerLevel = 0;
        java.lang.String jokerTitle = null;

        // True only when the face equals "Joker" ignoring case; for a null face, equalsIgnoreCase
        // returns false, so a missing poker counts as not a joker.
        boolean jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString = false;
        com.dalvorio.sdjandroid.module.card.data.AuctionJokerRsp joker = this.joker;
        com.dalvorio.sdjandroid.module.card.data.PokerInfo jokerPoker = null;
        java.lang.String jokerFace = null;

        // Both bits share one mask, so any change or a full invalidation recomputes all values at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reading goes through two null checks: a null joker or a null poker leaves color,
                // title and face null and level 0.
                if (joker != null) {
                    // read joker.poker
                    jokerPoker = joker.getPoker();
                }
                if (jokerPoker != null) {
                    // read joker.poker.color
                    jokerColor = jokerPoker.getColor();
                    // read joker.poker.level
                    jokerLevel = jokerPoker.getLevel();
                    // read joker.poker.title
                    jokerTitle = jokerPoker.getTitle();
                    // read joker.poker.face
                    jokerFace = jokerPoker.getFace();
                }


                // read "Joker".equalsIgnoreCase(joker.poker.face)
                jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString = "Joker".equalsIgnoreCase(jokerFace);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapter.setVisible(this.lytFace, jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString);
            // The face text and each icon receive the same color value, passed with a null third
            // argument to the card adapters in BindingAdapters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFace, jokerFace);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardColor(this.textFace, jokerColor, null);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.imageLeft, jokerColor, null);
            // The joker flag drives setVisible on lytFace and lytTitle and setShown on imageRight
            // and imageBottom; imageLeft and imageTop only receive an icon.
            ViewBindingAdapter.setShown(this.imageRight, jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.imageRight, jokerColor, null);
            ViewBindingAdapter.setVisible(this.lytTitle, jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString);
            // textTitle is bound to the face value, like textFace, while the poker title read
            // above goes to textDesc.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, jokerFace);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardColor(this.textTitle, jokerColor, null);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.imageTop, jokerColor, null);
            ViewBindingAdapter.setShown(this.imageBottom, jokerFaceJOKERJavaLangStringEqualsJokerJavaLangString);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.imageBottom, jokerColor, null);
            // The level number selects the level image; it is 0 when no poker is present.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardImg(this.imageLevel, jokerLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, jokerTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes are ignored.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joker
        flag 1 (0x2L): null
    flag mapping end*/
}
