/*
 * Binds the fragment_richbuy layout's views to typed fields and keeps a RichBuyFragment reference.
 * The constructor maps 12 slots: the root at slot 0 is found by tag, and slots 1 to 11 are found
 * by id through sViewsWithIds. It then tags the root and invalidates. The handler can arrive
 * through setVariable with id 17 or through setHandelers, but it is only stored. executeBindings
 * just clears the flags and reads no variable, so no view depends on the handler.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.RichBuyFragment;

public class FragmentRichbuyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView amountImg;
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    /**
     * Readable through getHandelers and may be null.
     */
    @Nullable
    private RichBuyFragment mHandelers;
    /**
     * invalidateAll sets this to 2; it is accessed inside synchronized(this), and the
     * constructor's -1 is overwritten before the first bind.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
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

    public FragmentRichbuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 12 slots: the root at index 0 plus the eleven ids in sViewsWithIds. Each cast below must
        // match that slot's view type.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.amountImg = (ImageView) bindings[11];
        this.amountRe = (RelativeLayout) bindings[9];
        this.amountTxt = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once it is captured.
        this.mboundView0.setTag(null);
        this.priceImg = (ImageView) bindings[8];
        this.priseRe = (RelativeLayout) bindings[6];
        this.priseTxt = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[1];
        this.richNumberImg = (ImageView) bindings[5];
        this.richNumberRe = (RelativeLayout) bindings[3];
        this.richNumberTxt = (TextView) bindings[4];
        this.tabRe = (RelativeLayout) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next bind clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setHandelers((RichBuyFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is scheduled, since no binding
     * step reads it.
     */
    public void setHandelers(@Nullable RichBuyFragment Handelers) {
        this.mHandelers = Handelers;
    }

    @Nullable
    public RichBuyFragment getHandelers() {
        return this.mHandelers;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock and updates no view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRichbuyBinding>inflate(inflater, R.layout.fragment_richbuy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRichbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_richbuy, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRichbuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRichbuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_richbuy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRichbuyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        // No includes. Ids map to slots 1 to 11 in layout order, and each must match the
        // bindings[] index cast in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tab_re, 2);
        sViewsWithIds.put(R.id.rich_number_re, 3);
        sViewsWithIds.put(R.id.rich_number_txt, 4);
        sViewsWithIds.put(R.id.rich_number_img, 5);
        sViewsWithIds.put(R.id.prise_re, 6);
        sViewsWithIds.put(R.id.prise_txt, 7);
        sViewsWithIds.put(R.id.price_img, 8);
        sViewsWithIds.put(R.id.amount_re, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.amount_img, 11);
    }
}
