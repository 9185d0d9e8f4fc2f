/*
 * Binds a dialog layout to one CurLevelInfo value, showing the next card's face text, its color
 * icons, the tips, a rule link and a formatted level-up line. setLevelInfo, or setVariable with id
 * 63, stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads the fields once and hands them to the project's binding adapters. A face equal to "Joker",
 * ignoring case, flips jokerHint and jokerIcon together. The rule link's underline is applied only
 * on a full refresh.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CurLevelDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_close fills slot 8 and btn_confirm fills slot 9. These two views are found by id, so
        // the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout jokerHint;
    @NonNull
    private final TextView nextCardFaceText;
    @NonNull
    private final ImageView nextCardColorIcon;
    @NonNull
    private final ImageView jokerIcon;
    @NonNull
    private final TextView ruleLink;
    @NonNull
    public final TextView upTipsText;
    @NonNull
    public final TextView levelUpText;
    /**
     * Stays null until setLevelInfo runs. A null value binds null strings and a non-joker state.
     */
    @Nullable
    private CurLevelInfo levelInfo;

    public CurLevelDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for ten slots, 0 to 9, which matches the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[9];
        this.closeButton = (ImageView) bindings[8];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.jokerHint = (LinearLayout) bindings[1];
        this.jokerHint.setTag(null);
        this.nextCardFaceText = (TextView) bindings[2];
        this.nextCardFaceText.setTag(null);
        this.nextCardColorIcon = (ImageView) bindings[3];
        this.nextCardColorIcon.setTag(null);
        this.jokerIcon = (ImageView) bindings[4];
        this.jokerIcon.setTag(null);
        this.ruleLink = (TextView) bindings[7];
        this.ruleLink.setTag(null);
        this.upTipsText = (TextView) bindings[6];
        this.upTipsText.setTag(null);
        this.levelUpText = (TextView) bindings[5];
        this.levelUpText.setTag(null);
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
        // Only id 63 is handled, and null is passed through. A value that is not a CurLevelInfo
        // fails the cast and throws ClassCastException.
        if (63 == variableId) {
            setLevelInfo((CurLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, sets bit 0x1 under the lock, notifies property 63 and schedules a rebind.
     * The views update later in executeBindings.
     */
    public void setLevelInfo(@Nullable CurLevelInfo levelInfo) {
        this.levelInfo = levelInfo;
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
        java.lang.String levelInfoNextCardPoker = null;
        java.lang.String levelInfoUpTips = null;
        java.lang.String levelInfoNextCardFace = null;
        java.lang.String levelInfoRuleLink = null;
        java.lang.String levelUpTextAndroidStringOrangeLevelInfoNextCardPoker = null;
        java.lang.String levelInfoNextCardColor = null;
        CurLevelInfo levelInfo = this.levelInfo;
        boolean isJoker = false;
        android.content.res.Resources resources0 = null;

        // Either bit triggers a full read, so invalidateAll alone also re-reads the current
        // levelInfo.
        if ((dirtyFlags & 0x3L) != 0) {

                    // When levelInfo is null, all five strings stay null and isJoker ends up
                    // false.
                    if (levelInfo != null) {
                        // read levelInfo.upTips
                        levelInfoUpTips = levelInfo.getUp_tips();
                        // read levelInfo.ruleLink
                        levelInfoRuleLink = levelInfo.getRule_link();
                        // read levelInfo.nextCardPoker
                        levelInfoNextCardPoker = levelInfo.getNext_card_poker();
                        // read levelInfo.nextCardColor
                        levelInfoNextCardColor = levelInfo.getNext_card_color();
                        // read levelInfo.nextCardFace
                        levelInfoNextCardFace = levelInfo.getNext_card_face();
                    }

                    // read @string/num_orange
                    resources0 = levelUpText.getResources();
            // Formats R.string.num_orange with three arguments: a fixed prefix, the next card's
            // poker text and an empty string. The resources come from levelUpText itself.
            levelUpTextAndroidStringOrangeLevelInfoNextCardPoker = resources0.getString(R.string.num_orange, "升级为", levelInfoNextCardPoker, "");

            // read "Joker".equalsIgnoreCase(levelInfo.nextCardFace)
            isJoker = "Joker".equalsIgnoreCase(levelInfoNextCardFace);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // jokerHint receives isJoker through setGone and jokerIcon receives it through
                // setVisible, so one flag drives both. ViewBindingAdapter decides the exact
                // visibility each view gets.
                ViewBindingAdapter.setGone(this.jokerHint, isJoker);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nextCardFaceText, levelInfoNextCardFace);
                // The color string sets both the face text's color and the icons. The null Boolean
                // leaves the adapters' optional argument unset.
                BindingAdapters.setCardColor(this.nextCardFaceText, levelInfoNextCardColor, (java.lang.Boolean) null);
                BindingAdapters.setCardIcon(this.nextCardColorIcon, levelInfoNextCardColor, (java.lang.Boolean) null);
                ViewBindingAdapter.setVisible(this.jokerIcon, isJoker);
                BindingAdapters.setCardIcon(this.jokerIcon, levelInfoNextCardColor, (java.lang.Boolean) null);
                // Hands the rule link string to the router adapter, which decides what the text
                // does. A null levelInfo passes null here.
                ViewAdapter.adatperLinkRouter(this.ruleLink, levelInfoRuleLink);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.upTipsText, levelInfoUpTips);
                ViewAdapter.setHtml(this.levelUpText, levelUpTextAndroidStringOrangeLevelInfoNextCardPoker);
        }
        // The underline does not depend on levelInfo, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setUnderLine(this.ruleLink, true);
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
