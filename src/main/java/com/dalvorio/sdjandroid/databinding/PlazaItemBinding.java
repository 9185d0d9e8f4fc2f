/*
 * Locates the nine views of a list row, the root plus eight children found through the id table,
 * and exposes the eight children as public fields for outside code to fill. An item can be passed
 * in through setVariable or setItem, but only the reference is kept: setItem sets no dirty bit,
 * and executeBindings clears the flags without writing to any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.BR;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.PlazaBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class PlazaItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 8 are all located by id. Slot 5 is keyed by a literal int instead of an R.id
     * constant, and that view becomes extraTxt.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView goodsnameTxt;

    @NonNull
    public final CustomTextView gusumTxt;

    @NonNull
    public final RoundImageView img;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView nickNameTxt;

    @NonNull
    public final ImageView photoImg;

    @NonNull
    public final TextView sityTxt;

    @NonNull
    public final TextView extraTxt;

    @NonNull
    public final RelativeLayout titleRe;

    // variables
    @Nullable
    private PlazaBean mItem;
    /**
     * Is -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(R.id.photo_img, 2);
        sViewsWithIds.put(R.id.nick_name_txt, 3);
        sViewsWithIds.put(R.id.sity_txt, 4);
        sViewsWithIds.put(2131363329, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.goodsname_txt, 7);
        sViewsWithIds.put(R.id.gusum_txt, 8);
    }

    public PlazaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goodsnameTxt = (TextView) bindings[7];
        this.gusumTxt = (CustomTextView) bindings[8];
        this.img = (RoundImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameTxt = (TextView) bindings[3];
        this.photoImg = (ImageView) bindings[2];
        this.sityTxt = (TextView) bindings[4];
        this.extraTxt = (TextView) bindings[5];
        this.titleRe = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2, the only bit this class ever assigns, so a rebind stays pending
                // only until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // This layout uses the module's shared variable id for item, like the other row bindings.
        if (BR.item == variableId) {
            setItem((PlazaBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested, so this call changes
     * nothing on screen.
     */
    public void setItem(@Nullable PlazaBean Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; mItem is not read here.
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
