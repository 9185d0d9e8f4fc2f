/*
 * Binds a card-transfer-out view to a TransCardResp and an isDeputy flag and drives an included
 * layout_card binding, the same way as the detail variant but without an address line. Each setter
 * records its value, ORs a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the groups whose masks overlap them. The deputy flag sets
 * the card's visibility, ivStatus and the number text, and the response sets the card's subtitle,
 * label and count and the ivStatus tab. The child is invalidated, checked and executed together
 * with this binding.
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

public class CardTransferOutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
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
    public final TextView tvConfirm;

    static {
        // contentLayout at index 1 includes layout_card, whose binding is placed at slot 4; the
        // size 7 equals the slot count given to mapBindings.
        sIncludes.setIncludes(1, new String[]{"layout_card"}, new int[]{4}, new int[]{R.layout.layout_card});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots after the tagged ones: iv_close is 5 and tv_confirm is 6.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public CardTransferOutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        ivClose = (ImageView) bindings[5];
        rootFrame = (FrameLayout) bindings[0];
        // Tag-located views have their tag cleared; ivClose and tvConfirm were found by id and
        // keep theirs.
        rootFrame.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        layoutCard = (ButtonPanelBinding) bindings[4];
        // Makes the included binding a child of this one.
        setContainedBinding(this.layoutCard);
        ivStatus = (ImageView) bindings[2];
        ivStatus.setTag(null);
        tvNumber = (TextView) bindings[3];
        tvNumber.setTag(null);
        tvConfirm = (TextView) bindings[6];
        setRootTag(root);
        // Must follow every field assignment: it turns the initial -1 into the full-rebind bit and
        // invalidates the child as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the child makes a full rebind also re-run the child's own expressions.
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
        // The child's pending work makes this binding pending as well, since it is executed at the
        // end of this binding's pass.
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; passing a value of the wrong type for 62 or 30 throws
        // ClassCastException.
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
        this.isDeputy = isDeputy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setCardResp(@Nullable TransCardResp cardResp) {
        // Assigned before the dirty bit, so the scheduled pass sees the new response.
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
        synchronized (this) {
            // The snapshot and reset share one lock, so a bit set during the pass stays for the
            // next one.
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
        String cardRespCard_status = null;

        // Example: a change of isDeputy alone (0x1) passes the 0x7 and 0x5 masks, so visibility,
        // ivStatus and the number text update; a change of cardResp alone (0x2) passes 0x7 and
        // 0x6, so the number text and the card fields update; 0x4 from invalidateAll passes all
        // three.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null flag unboxes to false, which shows the card and gives ivStatus true.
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
                // The card number is read in the 0x7 block, so the number text stays current when
                // only the flag changes; with no response it is null.
                cardRespCard_num = cardResp.getCard_num();
            }
            // The suffix literal is chosen by the flag alone and fills the num_big_orange format
            // with the fixed literal and the card number.
            cardRespCard_status = isDeputyBoolean ? "副" : "张";
            tvNumberAndroidStringNum_big_orangeJavaLangObjectTv = tvNumber.getResources().getString(R.string.num_big_orange, "成功转出", cardRespCard_num, cardRespCard_status);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (cardResp != null) {
                cardRespCard_color = cardResp.getCard_color();
                // Without a response the level stays 0, so the count and the ivStatus tab both get
                // 0.
                cardResp_card_level = cardResp.getCard_level();
                cardRespCard_face = cardResp.getCard_face();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The included card is GONE for a deputy and VISIBLE otherwise.
            this.layoutCard.getRoot().setVisibility(layoutCardVisibility);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.ivStatus, Boolean.valueOf(isDeputyBoolean_false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutCard.setSubtitle(cardRespCard_color);
            this.layoutCard.setLabel(cardRespCard_face);
            this.layoutCard.setCount(Integer.valueOf(cardResp_card_level));
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardSuiteTab(this.ivStatus, cardResp_card_level);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setHtml(this.tvNumber, tvNumberAndroidStringNum_big_orangeJavaLangObjectTv);
        }
        // Executes the child only after all of this pass's values are set on it.
        executeBindingsOn(layoutCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
