/*
 * Binds a layout holding a container, a circular avatar image and three text views, and holds no
 * data variables. Its only work is to paint a fixed background on the title view. The constructor
 * locates the views, marks everything dirty and asks for a rebind. The data binding framework
 * later calls executeBindings, which clears the dirty flag under the lock and, on that pass, calls
 * Drawables.setViewBackground once. Nothing here sets the flag again except invalidateAll, so the
 * background is reapplied only once per invalidation.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import tech.linjiang.android.drawable.Drawables;

public class AvatarPriceBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag; slots 0
     * and 1 are filled from binding tags instead.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv, 2);
        viewsWithIds.put(R.id.subtitle_text, 3);
        viewsWithIds.put(R.id.tv_price, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    public final com.allen.library.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single full-rebind bit 0x1.
     */
    private long dirtyFlags = -1;
    public AvatarPriceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, so onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills five slots: 0 and 1 from binding tags, and 2 to 4
        // from the ids listed in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.avatar = (com.allen.library.CircleImageView) bindings[2];
        this.container = (android.widget.RelativeLayout) bindings[0];
        // The container and title were found by their binding tags, so those tags are cleared; the
        // id-mapped views keep their tags.
        this.container.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run the background step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses, and it means rebind everything.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll arriving during the
        // pass sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // True only after invalidateAll, since no other code here sets bit 0x1.
        if (((0x1L & dirtyFlags) != 0)) {
                java.lang.Integer view0Cf1335F = null;
                // These fixed constants go to the 13th and 15th argument positions; view0Cf1335F
                // (null) fills the unused Integer positions.
                java.lang.Integer view0Cff4f9d = -736883;
                java.lang.Integer view0CfFd7cc = -2516132;
                // Apart from the view, only a few leading arguments carry values: 3.0f at the
                // eighth position and the two constants above. Every other position is 0, 0.0f or
                // null.
                Drawables.setViewBackground(titleText, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cff4f9d, view0Cf1335F, view0CfFd7cc, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null, 0, view0Cf1335F, 0, view0Cf1335F, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        view0Cf1335F, view0Cf1335F, view0Cf1335F, 0, 0, null, null, 0.0f, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, view0Cf1335F, null, view0Cf1335F, null,
                        null, null, null, null, null, null, null);
        }
    }
}
