/*
 * Binds one AdBonus object to a card row. Its level drives the level image, its url makes the
 * whole layout a link, and its total and today bonus strings feed two RiseText counters. The
 * constructor takes the four views from the inflated tree and calls invalidateAll to mark a full
 * rebind, while setAdBonus marks only the data bit. Both paths end in requestRebind.
 * executeBindings then reads and clears the bits under the lock and writes only the views those
 * bits cover.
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

import com.dalvorio.sdjandroid.common.widget.RiseText;
import com.dalvorio.sdjandroid.module.card.data.AdBonus;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class AdBonusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView levelImage;
    @NonNull
    private final LinearLayout linkLayout;
    @NonNull

    private final RiseText totalBonusText;
    @NonNull

    private final RiseText todayBonusText;
    // variables
    @Nullable
    private AdBonus mAdBonus;

    /**
     * Bit 0x1 means the AdBonus changed and bit 0x2 means a full rebind. invalidateAll replaces
     * the initial all-ones value before the first pass.
     */
    private long mDirtyFlags = -1L;


    public AdBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 3 are the tagged children. Each tag is cleared after
        // the cast because it only served to find the view here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.levelImage = (ImageView) bindings[1];
        this.levelImage.setTag(null);
        this.linkLayout = (LinearLayout) bindings[0];
        this.linkLayout.setTag(null);

        this.totalBonusText = (RiseText) bindings[2];
        this.totalBonusText.setTag(null);

        this.todayBonusText = (RiseText) bindings[3];
        this.todayBonusText.setTag(null);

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 63 leaves the binding unchanged and returns false.
        if (63 == variableId) {
            setAdBonus((AdBonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdBonus(@Nullable AdBonus adBonus) {
        this.mAdBonus = adBonus;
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
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adBonusTotal_bonus = null;
        int adBonusLevel = 0;
        com.dalvorio.sdjandroid.module.card.data.AdBonus adBonus = mAdBonus;
        java.lang.String adBonusUrl = null;
        java.lang.String adBonusToday_bonus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null AdBonus every local keeps its default, so level 0 and null url and
                // texts are pushed to the views.
                if (adBonus != null) {
                    // read adBonus.total_bonus
                    adBonusTotal_bonus = adBonus.getTotal_bonus();
                    // read adBonus.level
                    adBonusLevel = adBonus.getLevel();
                    // read adBonus.url
                    adBonusUrl = adBonus.getUrl();
                    // read adBonus.today_bonus
                    adBonusToday_bonus = adBonus.getToday_bonus();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind. After the constructor the flags are 0x2 and the image is
            // activated, but a later setAdBonus gives 0x1 and skips this line.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setActivated(this.levelImage, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCardTab(this.levelImage, adBonusLevel);
            ViewAdapter.adatperLinkRouter(this.linkLayout, adBonusUrl);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setRiseTo(this.totalBonusText, adBonusTotal_bonus);
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setRiseTo(this.todayBonusText, adBonusToday_bonus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so nothing is watched. A change inside
        // AdBonus shows only after setAdBonus is called again.
        return false;
    }
}
