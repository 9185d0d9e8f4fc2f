/*
 * Binds the img_title view tree to typed view fields and, in one binding pass, hands msgImg and
 * userImg, each with its own fixed route path, to ViewAdapter.adatperLinkRouter. Inflate and bind
 * both lead into the constructor, which maps five slots, clears the binding tags of the root,
 * userImg and msgImg, and calls invalidateAll. The 0x1 bit that call sets is the only dirty bit
 * this class uses; executeBindings makes both router calls when it is set and then clears it, so
 * the calls repeat only after another invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ImgTitleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only value_txt (slot 3) and right_txt (slot 4) are resolved by id; userImg and msgImg
        // take slots 1 and 2 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_txt, 3);
        sViewsWithIds.put(R.id.right_txt, 4);
    }
    // views
    @NonNull
    public final ImageView msgImg;
    @NonNull
    public final TextView rightTxt;
    @NonNull
    public final ImageView userImg;
    @NonNull
    public final ImageView valueTxt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ImgTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgImg = (ImageView) bindings[2];
        this.msgImg.setTag(null);
        this.rightTxt = (TextView) bindings[4];
        this.userImg = (ImageView) bindings[1];
        this.userImg.setTag(null);
        this.valueTxt = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing: any pending state collapses to the single 0x1 flag,
            // which is all executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing anything, since this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both router calls share one flag, so they always run together, msgImg first.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.msgImg, "/app/MessageCentreActivity");
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.userImg, "/app/MeActivity");
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static ImgTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImgTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImgTitleBinding)DataBindingUtil.<ImgTitleBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.img_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImgTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImgTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to calling bind on a freshly inflated parentless view, so the tag check in
        // bind still passes.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.img_title, null, false), bindingComponent);
    }
    @NonNull
    public static ImgTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImgTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag; the constructor nulls it (slot 0 is the root),
        // so a second bind on the same view fails with this exception.
        if (!"layout/img_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalvorio.sdjandroid.databinding.ImgTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
