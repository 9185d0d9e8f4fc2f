/*
 * Binds a level-up dialog to one LevelUpResp value, showing the card face and color, joker
 * markers, a level image and a tips line. setLevelUpResp, or setVariable with id 63, stores the
 * object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the fields
 * once when either bit is set and pushes them into eleven views through the project's adapters. A
 * face equal to "Joker", ignoring case, switches each container and its joker icon together.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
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
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.LevelUpResp;

public class LevelUpDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only btn_confirm is found by id, in slot 11, so its tag is left untouched while the
        // constructor resets every other bound view's tag.
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout curLevelContainer;
    @NonNull
    private final TextView curCardFaceText;
    @NonNull
    private final ImageView curCardColorIcon;
    @NonNull
    private final ImageView jokerIcon;
    @NonNull
    private final LinearLayout jokerContainer;
    @NonNull
    private final TextView nextCardFaceText;
    @NonNull
    private final ImageView nextCardColorIcon;
    @NonNull
    private final ImageView nextCardJokerIcon;
    @NonNull
    private final ImageView levelIcon;
    @NonNull
    public final TextView tipsText;
    /**
     * Stays null until set. A null value binds null strings, level 0 and a non-joker state.
     */
    @Nullable
    private LevelUpResp levelUpResp;

    public LevelUpDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for twelve slots, 0 to 11, matching the highest index read.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[11];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.curLevelContainer = (LinearLayout) bindings[1];
        this.curLevelContainer.setTag(null);
        this.curCardFaceText = (TextView) bindings[2];
        this.curCardFaceText.setTag(null);
        this.curCardColorIcon = (ImageView) bindings[3];
        this.curCardColorIcon.setTag(null);
        this.jokerIcon = (ImageView) bindings[4];
        this.jokerIcon.setTag(null);
        this.jokerContainer = (LinearLayout) bindings[5];
        this.jokerContainer.setTag(null);
        this.nextCardFaceText = (TextView) bindings[6];
        this.nextCardFaceText.setTag(null);
        this.nextCardColorIcon = (ImageView) bindings[7];
        this.nextCardColorIcon.setTag(null);
        this.nextCardJokerIcon = (ImageView) bindings[8];
        this.nextCardJokerIcon.setTag(null);
        this.levelIcon = (ImageView) bindings[9];
        this.levelIcon.setTag(null);
        this.tipsText = (TextView) bindings[10];
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 63 names levelUpResp in this class. A value that is not a LevelUpResp throws
        // ClassCastException, while null is accepted.
        if (63 == variableId) {
            setLevelUpResp((LevelUpResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, flags bit 0x1 under the lock, notifies property 63 and schedules a rebind
     * for executeBindings.
     */
    public void setLevelUpResp(@Nullable LevelUpResp levelUpResp) {
        this.levelUpResp = levelUpResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelUpRespCurCardFace = null;
        java.lang.String levelUpRespCurCardColor = null;
        // Stays 0 when levelUpResp is null, and that 0 is still passed to setCardImg.
        int levelUpRespCurLevel = 0;
        java.lang.String levelUpRespTips = null;
        LevelUpResp levelUpResp = this.levelUpResp;
        boolean isJoker = false;

        // The 0x3 mask means invalidateAll alone also re-reads the current levelUpResp.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (levelUpResp != null) {
                        // read levelUpResp.curCardFace
                        levelUpRespCurCardFace = levelUpResp.getCur_card_face();
                        // read levelUpResp.curCardColor
                        levelUpRespCurCardColor = levelUpResp.getCur_card_color();
                        // read levelUpResp.tips
                        levelUpRespTips = levelUpResp.getTips();
                        // read levelUpResp.curLevel
                        levelUpRespCurLevel = levelUpResp.getCur_level();
                    }

            // read "Joker".equalsIgnoreCase(levelUpResp.curCardFace)
            isJoker = "Joker".equalsIgnoreCase(levelUpRespCurCardFace);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // curLevelContainer and jokerContainer both receive isJoker through setGone, while
                // jokerIcon and nextCardJokerIcon receive it through setVisible.
                ViewBindingAdapter.setGone(this.curLevelContainer, isJoker);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.curCardFaceText, levelUpRespCurCardFace);
                BindingAdapters.setCardColor(this.curCardFaceText, levelUpRespCurCardColor, (java.lang.Boolean) null);
                BindingAdapters.setCardIcon(this.curCardColorIcon, levelUpRespCurCardColor, (java.lang.Boolean) null);
                ViewBindingAdapter.setVisible(this.jokerIcon, isJoker);
                BindingAdapters.setCardIcon(this.jokerIcon, levelUpRespCurCardColor, (java.lang.Boolean) null);
                ViewBindingAdapter.setGone(this.jokerContainer, isJoker);
                // Both the first group (slots 2 to 4) and the second group (slots 6 to 8) are
                // filled from cur_card_face and cur_card_color, so they show the same card.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nextCardFaceText, levelUpRespCurCardFace);
                BindingAdapters.setCardColor(this.nextCardFaceText, levelUpRespCurCardColor, (java.lang.Boolean) null);
                BindingAdapters.setCardIcon(this.nextCardColorIcon, levelUpRespCurCardColor, (java.lang.Boolean) null);
                ViewBindingAdapter.setVisible(this.nextCardJokerIcon, isJoker);
                BindingAdapters.setCardIcon(this.nextCardJokerIcon, levelUpRespCurCardColor, (java.lang.Boolean) null);
                // Hands the integer level to setCardImg, which picks the image for levelIcon.
                BindingAdapters.setCardImg(this.levelIcon, levelUpRespCurLevel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, levelUpRespTips);
        }
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelUpResp
        flag 1 (0x2L): null
    flag mapping end*/
}
