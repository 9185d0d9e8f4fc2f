/*
 * Binds the four text values of a GetEggResp.DataBean into a result layout, and keeps typed
 * references to the layout's other views. The constructor maps the view tree into an eight-slot
 * array, takes typed references from it and marks all bindings dirty. setEggData stores the bean,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings, run
 * later by the data-binding framework, takes and clears the flags under the instance lock and, if
 * either bit is set, copies the bean's strings into the text views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class EggResultBinding2 extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Views found by resource id go into slots 5 to 7 of the bindings array; slots 0 to 4 hold
		// the root and the four text-bound views, whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.danwei_txt, 5);
		sViewsWithIds.put(R.id.shandian_txt, 6);
		sViewsWithIds.put(R.id.ji_img, 7);
	}

	@NonNull
	public final TextView danweiText;
	@NonNull
	public final TextView btnText;
	@NonNull
	public final ImageView jiImage;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final CustomTextView quantityText;
	@NonNull
	private final CustomTextView totalQuantityText;
	@NonNull
	private final TextView tipsText;
	@NonNull
	public final TextView shandianText;
	/**
	 * Starting at -1L sets every bit, so the binding reads as pending from the start; the
	 * constructor's call to invalidateAll then replaces this with 0x2.
	 */
	private long mDirtyFlags = -1L;

	@Nullable
	private GetEggResp.DataBean eggData;

	public EggResultBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight is the slot count for indexes 0 to 7, and each cast below must match the view type
        // the layout places at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.danweiText = ((TextView)bindings[5]);
        this.btnText = ((TextView)bindings[4]);
        // Each bound view's tag is cleared once the view has been mapped into its slot.
        this.btnText.setTag((Object)null);
        this.jiImage = ((ImageView)bindings[7]);
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag((Object)null);
        this.quantityText = ((CustomTextView)bindings[1]);
        this.quantityText.setTag((Object)null);
        this.totalQuantityText = ((CustomTextView)bindings[2]);
        this.totalQuantityText.setTag((Object)null);
        this.tipsText = ((TextView)bindings[3]);
        this.tipsText.setTag((Object)null);
        this.shandianText = ((TextView)bindings[6]);
        setRootTag(root);
        this.invalidateAll();
    }
	
	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does no harm because
                // executeBindings tests both bits together with mask 0x3.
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
	public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 30 goes to setEggData; any other id leaves nothing stored and returns false.
        // A value of another type makes the cast throw ClassCastException.
        if (30 == variableId) {
            setEggData((GetEggResp.DataBean) value);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }


	public void setEggData(@Nullable GetEggResp.DataBean EggData) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after it has taken the flags.
        this.eggData = EggData;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full refresh still requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
	
	@Override
	protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit, and that bit triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eggDataQuantity = null;
        java.lang.String eggDataTips = null;
        com.dalvorio.sdjandroid.model.responbean.GetEggResp.DataBean eggData = this.eggData;
        java.lang.String eggDataTotalQuantity = null;
        java.lang.String eggDataBtnName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and they are still passed to
                // setText below.
                if (eggData != null) {
                    // read eggData.quantity
                    eggDataQuantity = eggData.quantity;
                    // read eggData.tips
                    eggDataTips = eggData.tips;
                    // read eggData.btn_name
                    eggDataBtnName = eggData.btn_name;
                    // read eggData.total_quantity
                    eggDataTotalQuantity = eggData.total_quantity;
                }
        }
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all four text
        // views are written even before any bean is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnText, eggDataBtnName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, eggDataQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantityText, eggDataTotalQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, eggDataTips);
        }
    }
	
	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
