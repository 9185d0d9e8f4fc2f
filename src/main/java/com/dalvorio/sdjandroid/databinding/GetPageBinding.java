/*
 * Gives typed references to thirteen views of a page layout and binds one String variable, label,
 * into a CustomTextView. setLabel stores the string, sets dirty bit 0x2, notifies with id 151 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings, called later by the
 * data-binding framework, takes and clears the flags under the instance lock and writes label when
 * either bit is present. The dirty flags, shared between the setters and executeBindings, are
 * guarded by synchronizing on the instance.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class GetPageBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 3 to 12 of the bindings array are views found by resource id; slots 0 to 2 are the
		// root, the label view and the layout holding it.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nullget_view, 3);
		sViewsWithIds.put(2131363239, 4);
		sViewsWithIds.put(2131363363, 5);
		sViewsWithIds.put(R.id.get_txt, 6);
		sViewsWithIds.put(R.id.sell_txt, 7);
		sViewsWithIds.put(R.id.srcollview, 8);
		sViewsWithIds.put(R.id.redRl, 9);
		sViewsWithIds.put(R.id.yongyou_txt, 10);
		sViewsWithIds.put(R.id.title_txt, 11);
		sViewsWithIds.put(R.id.getrecyclerview, 12);
	}

	@Nullable
	public final View nullGetView;
	@NonNull
	public final RecyclerView getRecyclerView;
	@NonNull
	public final RelativeLayout getLayout;
	@NonNull
	public final TextView getTxt;
	@NonNull
	public final TextView yongyouTxt;
	@NonNull
	public final SuperTextView titleTxt;
	@NonNull
	public final View dividerView;
	@NonNull
	public final CustomerNestedScrollView scrollView;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final CustomTextView labelText;
	@NonNull
	public final LinearLayout redRl;
	@NonNull
	public final TextView sellTxt;
	@NonNull
	public final CenteredTitleBar titleBar;
	private long mDirtyFlags = -1L;

	@Nullable
	private int count;
	@Nullable
	private String label;

	public GetPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen is the slot count for indexes 0 to 12, and each cast below must match the view
        // type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.getLayout = ((RelativeLayout)bindings[2]);
        this.getLayout.setTag((Object)null);
        this.getTxt = ((TextView)bindings[6]);
        this.getRecyclerView = ((RecyclerView)bindings[12]);
        this.rootLayout = ((LinearLayout)bindings[0]);
        this.rootLayout.setTag((Object)null);
        this.labelText = ((CustomTextView)bindings[1]);
        this.labelText.setTag((Object)null);
        this.nullGetView = ((View)bindings[3]);
        this.redRl = ((LinearLayout)bindings[9]);
        this.sellTxt = ((TextView)bindings[7]);
        this.scrollView = ((CustomerNestedScrollView)bindings[8]);
        this.dividerView = ((View)bindings[4]);
        this.titleTxt = ((SuperTextView)bindings[11]);
        this.titleBar = ((CenteredTitleBar)bindings[5]);
        this.yongyouTxt = ((TextView)bindings[10]);
        setRootTag(root);
        this.invalidateAll();

    }
	
	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; executeBindings tests it together with label's
                // bit 0x2 through mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Id 147 goes to setCount and id 151 goes to setLabel, and any other id returns false. The
        // (int) cast unboxes the value, so a null or non-Integer value throws.
        if (147 == variableId) {
            setCount((int) value);
        }
        else if (151 == variableId) {
            setLabel((String) value);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
	
	/**
	 * This setter only stores the value: it sets no dirty bit, sends no notification and requests
	 * no rebind.
	 */
	public void setCount(@Nullable int Count) {
        this.count = Count;
    }
	
	public void setLabel(@Nullable String Label) {
        this.label = Label;
        // OR keeps a pending 0x4, so a full refresh and a label change can be pending at the same
        // time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
	
	@Override
	protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = this.label;
        // For example, after setLabel alone the flags are 0x2, and 0x2 & 0x6 = 2, so labelText
        // gets the new string. A null label is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, Label);
        }
    }
	
	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
