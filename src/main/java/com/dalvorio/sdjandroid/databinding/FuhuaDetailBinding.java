/*
 * Holds direct references to the 18 views of a detail layout, located once through the static
 * id-to-index table and mapBindings, with the root LinearLayout at index 0. The class declares no
 * binding variables, so its dirty-flag logic only tracks the initial invalidation: invalidateAll
 * sets one bit, and executeBindings clears it without writing to any view. Code outside this class
 * fills the public view fields itself.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;

public class FuhuaDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 1 to 17 all
     * appear here, and the constructor casts each slot to a fixed view type, so an index changed
     * here must also be changed in the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout bootRe;

    @NonNull
    public final View buttomView;

    @NonNull
    public final TextView delectTxt;

    @NonNull
    public final TextView depositingTxt;

    @NonNull
    public final RelativeLayout fuhuatsatusRe;

    @NonNull
    public final RelativeLayout goodsRe;

    @NonNull
    public final TextView goodsnameTxt;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final TextView leftTxt;

    @NonNull
    public final TextView lstockHintTxt;

    @NonNull
    public final CrystalSeekbar rangeSeekbar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout willFuhuaRe;

    @NonNull
    public final TextView willFuhuaTxt;

    @NonNull
    public final CustomTextView willFuhuaVeluaTxt;

    @NonNull
    public final RelativeLayout wrongRe;

    @NonNull
    public final TextView yifuhuaTxt;

    @NonNull
    public final CustomTextView yifuhuaguTxt;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * single bit 0x1. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bootRe, 1);
        sViewsWithIds.put(R.id.goods_re, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.goodsname_txt, 4);
        sViewsWithIds.put(R.id.depositing_txt, 5);
        sViewsWithIds.put(R.id.fuhuatsatus_re, 6);
        sViewsWithIds.put(R.id.yifuhua_txt, 7);
        sViewsWithIds.put(R.id.yifuhuagu_txt, 8);
        sViewsWithIds.put(R.id.delect_txt, 9);
        sViewsWithIds.put(R.id.will_fuhua_re, 10);
        sViewsWithIds.put(R.id.will_fuhua_txt, 11);
        sViewsWithIds.put(R.id.will_fuhua_velua_txt, 12);
        sViewsWithIds.put(R.id.wrong_re, 13);
        sViewsWithIds.put(R.id.left_txt, 14);
        sViewsWithIds.put(R.id.lstock_hint_txt, 15);
        sViewsWithIds.put(R.id.rangeSeekbar, 16);
        sViewsWithIds.put(R.id.buttom_view, 17);
    }

    public FuhuaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 18 is the array size: the root at index 0 plus the 17 indexed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bootRe = (LinearLayout) bindings[1];
        this.buttomView = (View) bindings[17];
        this.delectTxt = (TextView) bindings[9];
        this.depositingTxt = (TextView) bindings[5];
        this.fuhuatsatusRe = (RelativeLayout) bindings[6];
        this.goodsRe = (RelativeLayout) bindings[2];
        this.goodsnameTxt = (TextView) bindings[4];
        this.img = (RoundImageView) bindings[3];
        this.leftTxt = (TextView) bindings[14];
        this.lstockHintTxt = (TextView) bindings[15];
        this.rangeSeekbar = (CrystalSeekbar) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after lookup; setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.willFuhuaRe = (RelativeLayout) bindings[10];
        this.willFuhuaTxt = (TextView) bindings[11];
        this.willFuhuaVeluaTxt = (CustomTextView) bindings[12];
        this.wrongRe = (RelativeLayout) bindings[13];
        this.yifuhuaTxt = (TextView) bindings[7];
        this.yifuhuaguTxt = (CustomTextView) bindings[8];
        setRootTag(root);
        // Marks the first pass as pending, so the first executeBindings run consumes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, because the class keeps no variables, yet every id is
        // reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass here; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
