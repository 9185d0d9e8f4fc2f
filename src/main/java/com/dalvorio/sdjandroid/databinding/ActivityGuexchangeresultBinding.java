/*
 * Binds the exchange-result screen's layout to three response objects: the data bean fills a note
 * and a service fee, and the Original and After parts each fill a district plus a stock number,
 * hatching and value. Each setter stores its object, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * TextViews whose source bit, or the full-refresh bit 0x10, is set. Stock counts get the
 * R.string.gu text appended and money amounts the R.string.yuan text. Instances come from the
 * inflate and bind factories, which all end in the constructor.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeSuccedResponseBean;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class ActivityGuexchangeresultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
    }

    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final TextView boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    /**
     * Source of the note and fee views, tracked by dirty bit 0x1.
     */
    @Nullable
    private ExchangeSuccedResponseBean.DataBean mDatabean;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.Original mOriginal;
    @Nullable
    private GuExchangeDetailsActivity mHandlers;
    @Nullable
    private ExchangeSuccedResponseBean.DataBean.After mAfter;
    /**
     * One bit per input: 0x1 databean, 0x2 original, 0x8 after and 0x10 full refresh. It starts at
     * -1, with all bits set, until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuexchangeresultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array with the root at slot 0 and the layout's views after it; each cast
        // below throws ClassCastException if its slot holds another view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.boundView0 = (RelativeLayout) bindings[0];
        // The tags on bound views only served as markers for mapBindings, so each is cleared once
        // its view is captured.
        this.boundView0.setTag(null);
        this.boundView10 = (TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.scrollview = (CustomerNestedScrollView) bindings[13];
        this.statusView = (View) bindings[12];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules a first full pass so
        // every TextView is written even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding cast to this type.
        return android.databinding.DataBindingUtil.<ActivityGuexchangeresultBinding>inflate(inflater, R.layout.activity_guexchangeresult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so no parent layout params apply
        // to the root.
        return bind(inflater.inflate(R.layout.activity_guexchangeresult, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuexchangeresultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuexchangeresultBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's marker, so a binding is never built over
        // another layout's views.
        if (!"layout/activity_guexchangeresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuexchangeresultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them: 0x10 alone matches every mask in
            // executeBindings, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, by a setter or invalidateAll, until executeBindings takes
            // and clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. An object of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false with nothing changed.
        if (12 == variableId) {
            setDatabean((ExchangeSuccedResponseBean.DataBean) variable);
        } else if (29 == variableId) {
            setOriginal((ExchangeSuccedResponseBean.DataBean.Original) variable);
        } else if (19 == variableId) {
            setHandlers((GuExchangeDetailsActivity) variable);
        } else if (1 == variableId) {
            setAfter((ExchangeSuccedResponseBean.DataBean.After) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDatabean(@Nullable ExchangeSuccedResponseBean.DataBean Databean) {
        this.mDatabean = Databean;
        synchronized (this) {
            // Marks only the note and fee views (mask 0x11) for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    public void setOriginal(@Nullable ExchangeSuccedResponseBean.DataBean.Original Original) {
        this.mOriginal = Original;
        synchronized (this) {
            // Marks only the four Original views (mask 0x12) for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean.Original getOriginal() {
        return mOriginal;
    }

    public void setHandlers(@Nullable GuExchangeDetailsActivity Handlers) {
        // Only stores the activity: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mHandlers = Handlers;
    }

    @Nullable
    public GuExchangeDetailsActivity getHandlers() {
        return mHandlers;
    }

    public void setAfter(@Nullable ExchangeSuccedResponseBean.DataBean.After After) {
        this.mAfter = After;
        synchronized (this) {
            // Marks only the four After views (mask 0x18) for the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExchangeSuccedResponseBean.DataBean.After getAfter() {
        return mAfter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A setter that runs during this
            // pass sets its bit again, and that change is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeSuccedResponseBean.DataBean databean = mDatabean;
        java.lang.String databeanServiceFee = null;
        java.lang.String databeanNote = null;
        java.lang.String serviceFeeText = null;
        ExchangeSuccedResponseBean.DataBean.Original original = mOriginal;
        java.lang.String originalStockNumber = null;
        java.lang.String originalStockValue = null;
        java.lang.String originalStockHatching = null;
        java.lang.String originalDistrict = null;
        java.lang.String originalStockNumberText = null;
        java.lang.String originalStockValueText = null;
        java.lang.String originalStockHatchingText = null;
        ExchangeSuccedResponseBean.DataBean.After after = mAfter;
        java.lang.String afterStockNumber = null;
        java.lang.String afterStockValue = null;
        java.lang.String afterStockHatching = null;
        java.lang.String afterDistrict = null;
        java.lang.String afterStockNumberText = null;
        java.lang.String afterStockValueText = null;
        java.lang.String afterStockHatchingText = null;

        // Example: after setDatabean alone, dirtyFlags is 0x1, so 0x1 & 0x11 is nonzero here,
        // while the 0x12 and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {


            // A null bean leaves the fee null, and string concatenation then writes the literal
            // "null" before the yuan text. A fee of "12.5" shows as "12.5" followed by that text.
            if (databean != null) {
                // read databean.service_fee
                databeanServiceFee = databean.service_fee;
                // read databean.note
                databeanNote = databean.note;
            }
            // read (databean.service_fee) + (@string/yuan)
            serviceFeeText = (databeanServiceFee) + (boundView11.getResources().getString(R.string.yuan));
        }
        if ((dirtyFlags & 0x12L) != 0) {


            // With no Original, the district is set as null and each suffixed value reads "null"
            // plus its unit. A stock_number of "100" becomes "100" followed by the gu text.
            if (original != null) {
                // read original.stock_number
                originalStockNumber = original.stock_number;
                // read original.stock_value
                originalStockValue = original.stock_value;
                // read original.stock_hatching
                originalStockHatching = original.stock_hatching;
                // read original.district
                originalDistrict = original.district;
            }
            // read (original.stock_number) + (@string/gu)
            originalStockNumberText = (originalStockNumber) + (boundView8.getResources().getString(R.string.gu));
            // read (original.stock_value) + (@string/yuan)
            originalStockValueText = (originalStockValue) + (boundView10.getResources().getString(R.string.yuan));
            // read (original.stock_hatching) + (@string/gu)
            originalStockHatchingText = (originalStockHatching) + (boundView9.getResources().getString(R.string.gu));
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // Same null handling as for Original, with each After value shown beside its Original
            // counterpart.
            if (after != null) {
                // read after.stock_hatching
                afterStockHatching = after.stock_hatching;
                // read after.stock_number
                afterStockNumber = after.stock_number;
                // read after.district
                afterDistrict = after.district;
                // read after.stock_value
                afterStockValue = after.stock_value;
            }
            // read (after.stock_hatching) + (@string/gu)
            afterStockHatchingText = (afterStockHatching) + (boundView5.getResources().getString(R.string.gu));
            // read (after.stock_number) + (@string/gu)
            afterStockNumberText = (afterStockNumber) + (boundView4.getResources().getString(R.string.gu));
            // read (after.stock_value) + (@string/yuan)
            afterStockValueText = (afterStockValue) + (boundView6.getResources().getString(R.string.yuan));
        }
        // Writes are kept apart from reads. Each view group is touched only when its own bit or
        // 0x10 is set, so views of unchanged inputs keep their text.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.boundView10, originalStockValueText);
            TextViewBindingAdapter.setText(this.boundView7, originalDistrict);
            TextViewBindingAdapter.setText(this.boundView8, originalStockNumberText);
            TextViewBindingAdapter.setText(this.boundView9, originalStockHatchingText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.boundView11, serviceFeeText);
            TextViewBindingAdapter.setText(this.boundView2, databeanNote);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.boundView3, afterDistrict);
            TextViewBindingAdapter.setText(this.boundView4, afterStockNumberText);
            TextViewBindingAdapter.setText(this.boundView5, afterStockHatchingText);
            TextViewBindingAdapter.setText(this.boundView6, afterStockValueText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
