/*
 * Binds one FlopResp's current card face and color to the card views of a layout, and exposes its
 * other views as fields for callers to wire up. The constructor maps the view tree into a fixed
 * array, keeps the views, and calls invalidateAll so that the first pass binds everything.
 * setFlopResp stores a new response, marks it dirty and schedules a rebind. executeBindings takes
 * and clears the dirty bits under the object's lock, reads the face and color, and works out
 * whether the face is a joker. The joker result drives the face layout and the joker icon, and the
 * color feeds the face text and both icons.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.FlopResp;

public class FlopCardBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 5 through 13 for views that have an id but no bound value, so
     * mapBindings can place them next to the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.txt_countdown, 6);
        sViewsWithIds.put(R.id.txt_reward, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.view_watch, 9);
        sViewsWithIds.put(R.id.btn_watch, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
        sViewsWithIds.put(R.id.lyt_ad_container, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvWatch;
    @NonNull
    private final android.widget.LinearLayout layoutFace;
    @NonNull
    private final android.widget.TextView tvCardFace;
    @NonNull
    private final android.widget.ImageView ivCardIcon;
    @NonNull
    private final android.widget.ImageView ivJokerIcon;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.FrameLayout watchContainer;
    @NonNull
    public final TextView txtCountdown;
    @NonNull
    public final TextView txtReward;
    // variables
    @Nullable
    private FlopResp mFlopResp;
    /**
     * Starts at -1L, with every bit set, until the constructor's invalidateAll overwrites it with
     * 0x2L. Bit 0x1L marks a new FlopResp and 0x2L a full invalidation, as the flag mapping at the
     * end of the class records.
     */
    private long mDirtyFlags = -1L;

    public FlopCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots, indices 0 to 13; each cast below throws ClassCastException if
        // the layout puts a different view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adContainer = (android.widget.FrameLayout) bindings[13];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.ivVideo = (android.widget.ImageView) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only slots 0 to 4 are located by layout tag because they receive bound values, and each
        // tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[12];
        this.tvWatch = (android.widget.TextView) bindings[10];
        this.layoutFace = (android.widget.LinearLayout) bindings[1];
        this.layoutFace.setTag(null);
        this.tvCardFace = (android.widget.TextView) bindings[2];
        this.tvCardFace.setTag(null);
        this.ivCardIcon = (android.widget.ImageView) bindings[3];
        this.ivCardIcon.setTag(null);
        this.ivJokerIcon = (android.widget.ImageView) bindings[4];
        this.ivJokerIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        this.watchContainer = (android.widget.FrameLayout) bindings[9];
        this.txtCountdown = (TextView) bindings[6];
        this.txtReward = (TextView) bindings[7];
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops the initial -1L so that only the
                // full-invalidation bit remains, which the 0x3L mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from invalidateAll or setFlopResp, until
        // executeBindings resets the field to zero.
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
        // Only variable id 63 is accepted; a value of another type under that id fails the
        // FlopResp cast, and any other id returns false so the caller knows nothing was stored.
        if (63 == variableId) {
            setFlopResp((FlopResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the pass scheduled by requestRebind reads the
     * new value. Example: right after construction the flags hold 0x2L, this call makes them 0x3L,
     * and the next executeBindings sees 0x3L & 0x3L != 0 and rebinds every bound view. A null
     * argument leads that pass to send null strings and a false joker flag to the views.
     */
    public void setFlopResp(@Nullable FlopResp FlopResp) {
        this.mFlopResp = FlopResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under the same id 63 that
        // setVariable accepts.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public FlopResp getFlopResp() {
        return mFlopResp;
    }

    /**
     * No observable fields are tracked, so this never reports a change; only setFlopResp or
     * invalidateAll can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setFlopResp that arrives
            // during the bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.FlopResp flopResp = mFlopResp;
        java.lang.String flopRespCurCardColor = null;
        java.lang.String flopRespCurCardFace = null;
        // Starts as false, so a missing response or face ends up in the non-joker state.
        java.lang.Boolean flopRespCurCardFaceEqualsInfCardFaceJoker = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When flopResp is null both strings stay null, and "Joker".equalsIgnoreCase(null)
                // returns false. A face of "JOKER" or "joker" gives true.
                if (flopResp != null) {
                    // read flopResp.curCardColor
                    flopRespCurCardColor = flopResp.getCur_card_color();
                    // read flopResp.curCardFace
                    flopRespCurCardFace = flopResp.getCur_card_face();
                }


                // read "Joker".equalsIgnoreCase(flopResp.curCardFace)
                flopRespCurCardFaceEqualsInfCardFaceJoker = "Joker".equalsIgnoreCase(flopRespCurCardFace);
        }
        // Both blocks test the same mask, so a pass with neither bit set leaves every view
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same joker Boolean goes to setGone for the face layout and to setVisible for the
            // joker icon, so both receive one value from one pass.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.layoutFace, flopRespCurCardFaceEqualsInfCardFaceJoker);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardFace, flopRespCurCardFace);
            // The color string is passed with a null Boolean to setCardColor for the face text,
            // and to setCardIcon for both the suit icon and the joker icon.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardColor(this.tvCardFace, flopRespCurCardColor, (java.lang.Boolean) null);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.ivCardIcon, flopRespCurCardColor, (java.lang.Boolean) null);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.ivJokerIcon, flopRespCurCardFaceEqualsInfCardFaceJoker);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardIcon(this.ivJokerIcon, flopRespCurCardColor, (java.lang.Boolean) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flopResp
        flag 1 (0x2L): null
    flag mapping end*/
}
