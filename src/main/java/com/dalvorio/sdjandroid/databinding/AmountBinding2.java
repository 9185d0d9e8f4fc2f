/*
 * Gives typed access to eleven id-mapped views under a LinearLayout root: a RecyclerView, a
 * RelativeLayout, and three groups of RelativeLayout, TextView and ImageView. The constructor
 * finds them all in one mapBindings pass and then requests a first binding pass. Since no data is
 * bound, that pass only clears the dirty flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class AmountBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final ImageView amountImg;
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView priceImg;
    @NonNull
    public final RelativeLayout priseRe;
    @NonNull
    public final TextView priseTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView richNumberImg;
    @NonNull
    public final RelativeLayout richNumberRe;
    @NonNull
    public final TextView richNumberTxt;
    @NonNull
    public final RelativeLayout tabRe;

    static {
        // Each layout id maps to a slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the ids take 1 to 11 and the array needs 12 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.tab_re, 2);
        VIEWS_WITH_IDS.put(R.id.rich_number_re, 3);
        VIEWS_WITH_IDS.put(R.id.rich_number_txt, 4);
        VIEWS_WITH_IDS.put(R.id.rich_number_img, 5);
        VIEWS_WITH_IDS.put(R.id.prise_re, 6);
        VIEWS_WITH_IDS.put(R.id.prise_txt, 7);
        VIEWS_WITH_IDS.put(R.id.price_img, 8);
        VIEWS_WITH_IDS.put(R.id.amount_re, 9);
        VIEWS_WITH_IDS.put(R.id.amount_txt, 10);
        VIEWS_WITH_IDS.put(R.id.amount_img, 11);
    }

    public AmountBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Walks the view once and puts each view whose id is in VIEWS_WITH_IDS at its slot. For
        // example, the view with R.id.amount_img lands at index 11 and is cast to ImageView below;
        // a view of another type there throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 12, INCLUDES, VIEWS_WITH_IDS);
        this.amountImg = (ImageView) bindings[11];
        this.amountRe = (RelativeLayout) bindings[9];
        this.amountTxt = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.priceImg = (ImageView) bindings[8];
        this.priseRe = (RelativeLayout) bindings[6];
        this.priseTxt = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[1];
        this.richNumberImg = (ImageView) bindings[5];
        this.richNumberRe = (RelativeLayout) bindings[3];
        this.richNumberTxt = (TextView) bindings[4];
        this.tabRe = (RelativeLayout) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so every id is reported as accepted and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The 0 passed to the superclass registers no observable fields, so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock; with no expressions to evaluate, nothing is
        // written to the views.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
