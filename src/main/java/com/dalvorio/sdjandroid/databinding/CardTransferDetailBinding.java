/*
 * Binds a card-transfer detail view to two inputs, a TransCardResp and an isDeputy flag, and
 * drives an included layout_card binding. Each setter ORs its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, then re-applies only the
 * view groups whose mask intersects them. The deputy flag controls the card's visibility, ivStatus
 * and the number text, while the response fills the card's subtitle, label and count, the ivStatus
 * tab and the address text. The child binding is invalidated and checked together with this one
 * and is executed last in each pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.TransCardResp;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CardTransferDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    private TransCardResp cardResp;
    @Nullable
    private Boolean isDeputy;
    // dirty bits: 1 = isDeputy, 2 = cardResp, 4 = full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ButtonPanelBinding layoutCard;
    @NonNull
    private final ImageView ivStatus;
    @NonNull
    private final TextView tvNumber;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    public final TextView tvConfirm;

    static {
        // The view at index 1 (contentLayout) includes layout_card, and that binding is placed at
        // slot 5; the size 8 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_card"}, new int[]{5}, new int[]{R.layout.layout_card});
        // The views with ids take the remaining slots: iv_close goes to 6 and tv_confirm to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public CardTransferDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        ivClose = (ImageView) bindings[6];
        rootFrame = (FrameLayout) bindings[0];
        // Views located through their binding tag have the tag cleared once captured; ivClose and
        // tvConfirm are found by id and keep theirs.
        rootFrame.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        layoutCard = (ButtonPanelBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutCard);
        ivStatus = (ImageView) bindings[2];
        ivStatus.setTag(null);
        tvNumber = (TextView) bindings[3];
        tvNumber.setTag(null);
        tvAddress = (TextView) bindings[4];
        tvAddress.setTag(null);
        tvConfirm = (TextView) bindings[7];
        setRootTag(root);
        // Runs last, after every field is assigned: mDirtyFlags starts at -1, and this replaces it
        // with the full-rebind bit and invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full rebind refreshes its own expressions and not
        // only the values pushed into it here.
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding runs it at the
        // end of its own pass.
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 62 and 30 return false so the caller knows the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException.
        if (62 == variableId) {
            setIsDeputy((Boolean) variable);
        } else if (30 == variableId) {
            setCardResp((TransCardResp) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setIsDeputy(@Nullable Boolean isDeputy) {
        // Stored before the bit is set, so the pass that this setter schedules reads the new
        // value.
        this.isDeputy = isDeputy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setCardResp(@Nullable TransCardResp cardResp) {
        this.cardResp = cardResp;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a setter that runs during this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDeputy = this.isDeputy;
        TransCardResp cardResp = this.cardResp;

        int cardResp_card_level = 0;
        boolean isDeputyBoolean = false;
        int layoutCardVisibility = 0;
        boolean isDeputyBoolean_false = false;
        String tvNumberAndroidStringNum_big_orangeJavaLangObjectTv = null;
        String cardRespCard_num = null;
        String cardRespCard_color = null;
        String cardRespCard_face = null;
        String stringFormatStringToAddress = null;
        String cardRespTo_address = null;
        String cardRespCard_status = null;

        // Example: setIsDeputy alone leaves 0x1, which passes the 0x7 and 0x5 tests but not 0x6,
        // so only visibility, ivStatus and the number text refresh; setCardResp alone leaves 0x2,
        // which passes 0x7 and 0x6 but not 0x5; invalidateAll's 0x4 passes all three.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null isDeputy unboxes to false, so the card stays visible and ivStatus receives
            // true.
            isDeputyBoolean = ViewDataBinding.safeUnbox(isDeputy);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isDeputyBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isDeputyBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            layoutCardVisibility = isDeputyBoolean ? View.GONE : View.VISIBLE;
            isDeputyBoolean_false = !isDeputyBoolean;

            if (cardResp != null) {
                // The card number is read here, inside the 0x7 block, so the number text also
                // picks up the current response when only isDeputy changed; with no response it
                // stays null.
                cardRespCard_num = cardResp.getCard_num();
            }
            // The suffix literal depends only on the deputy flag; the fixed literal, the card
            // number and this suffix fill the num_big_orange format.
            cardRespCard_status = isDeputyBoolean ? "副" : "张";
            tvNumberAndroidStringNum_big_orangeJavaLangObjectTv = tvNumber.getResources().getString(R.string.num_big_orange, "成功转出", cardRespCard_num, cardRespCard_status);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (cardResp != null) {
                cardRespCard_color = cardResp.getCard_color();
                // With no response the level stays 0, so the card count and setCardSuiteTab both
                // receive 0.
                cardResp_card_level = cardResp.getCard_level();
                cardRespCard_face = cardResp.getCard_face();
                cardRespTo_address = cardResp.getTo_address();
            }
            // Java concatenation turns a null address into the text "null", so tvAddress still
            // gets a string when no response is set.
            stringFormatStringToAddress = "到好友“" + cardRespTo_address + "”仓库";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A deputy card hides the whole included layout with GONE; otherwise it is VISIBLE.
            this.layoutCard.getRoot().setVisibility(layoutCardVisibility);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.ivStatus, Boolean.valueOf(isDeputyBoolean_false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutCard.setSubtitle(cardRespCard_color);
            this.layoutCard.setLabel(cardRespCard_face);
            this.layoutCard.setCount(Integer.valueOf(cardResp_card_level));
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardSuiteTab(this.ivStatus, cardResp_card_level);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringFormatStringToAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setHtml(this.tvNumber, tvNumberAndroidStringNum_big_orangeJavaLangObjectTv);
        }
        // Runs the child's pending bindings only after every value for this pass has been pushed
        // into it.
        executeBindingsOn(layoutCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
