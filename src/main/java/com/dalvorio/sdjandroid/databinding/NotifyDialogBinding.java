/*
 * Binds a notification dialog to one ADNotifyInfo value. setNotifyInfo stores it, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2; both bits fall inside the single mask 0x3
 * that executeBindings tests. The pass reads eight strings from the value and derives emptiness
 * flags for the top tips, bottom tips, number and message. It formats the number line from a
 * string resource. It then writes the title, tips, button text, number and message into six tagged
 * text views and passes each emptiness flag to setGone for the matching view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.ADNotifyInfo;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class NotifyDialogBinding extends ViewDataBinding {
	
	@Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @Nullable
	  private ADNotifyInfo mNotifyInfo;
      @NonNull
      public final TextView buttonText;
      @NonNull
      public final TextView numText;
      @NonNull
      public final TextView messageText;
      
	  private long mDirtyFlags = -1L;
	  static {
	  		(sViewsWithIds = new SparseIntArray()).put(R.id.iv_close, 7);
	    }
	  public NotifyDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
	        super(bindingComponent, root, 0);
	        final Object[] objects = mapBindings(bindingComponent, root, 8, NotifyDialogBinding.sIncludes, NotifyDialogBinding.sViewsWithIds);
			this.closeImage = (ImageView) objects[7];
	        this.mboundView0 = (FrameLayout) objects[0];
	        this.mboundView0.setTag((Object) null);
	        this.mboundView1 = (TextView) objects[1];
	        this.mboundView1.setTag((Object) null);
	        this.mboundView2 = (TextView) objects[2];
	        this.mboundView2.setTag((Object) null);
	        this.mboundView5 = (TextView) objects[5];
	        this.mboundView5.setTag((Object) null);
	        this.buttonText = (TextView) objects[6];
	        this.buttonText.setTag((Object) null);
	        this.numText = (TextView) objects[3];
	        this.numText.setTag((Object) null);
	        this.messageText = (TextView) objects[4];
	        this.messageText.setTag((Object) null);
	        this.setRootTag(root);
	        this.invalidateAll();
	    }
	  
	    @Override
	    public void invalidateAll() {
	        synchronized (this) {
	            this.mDirtyFlags = 2L;
	        }
	        this.requestRebind();
	    }
	    
	    @Override
	    public boolean hasPendingBindings() {
	        synchronized (this) {
				// Stays true from construction or any setter call until executeBindings clears the
				// bits.
				return this.mDirtyFlags != 0;
	        }
	    }
	    
	    @Override
	    public boolean setVariable(int variableId, @Nullable Object variable) {
	        boolean variableSet = true;
	        // Only id 30 is taken; any other id returns false and leaves the bound value
	        // unchanged.
	        if (30 == variableId) {
	            this.setNotifyInfo((ADNotifyInfo) variable);
	        }
	        else {
	            variableSet = false;
	        }
	        return variableSet;
	    }
	    
	    public void setNotifyInfo(@Nullable ADNotifyInfo NotifyInfo) {
	        this.mNotifyInfo = NotifyInfo;
	        synchronized (this) {
	            this.mDirtyFlags |= 0x1L;
	        }
	        this.notifyPropertyChanged(30);
	        super.requestRebind();
	    }
	    
	    @Override
	    protected void executeBindings() {
	        long dirtyFlags = 0L;
	        synchronized (this) {
	            // Copying and clearing the bits under the lock means a setNotifyInfo call made
	            // after this point triggers another pass instead of being lost.
	            dirtyFlags = this.mDirtyFlags;
	            this.mDirtyFlags = 0L;
	        }
	        final ADNotifyInfo notifyInfo = this.mNotifyInfo;
	        String tipsTop = null;
	        String title = null;
	        String numPre = null;
	        String msg = null;
	        String numEnd = null;
	        String num = null;
	        String tipsBottom = null;
	        String btn = null;
	        String numHtml = null;
	        boolean tipsTopEmpty = false;
	        boolean msgEmpty = false;
	        boolean numEmpty = false;
	        boolean tipsBottomEmpty = false;
	        if ((dirtyFlags & 0x3L) != 0) {
	            // With a null value all eight strings stay null, so every emptiness flag is true
	            // and the number format receives null arguments.
	            if (notifyInfo != null) {
	                tipsTop = notifyInfo.getTipsTop();
	                title = notifyInfo.getTitle();
	                numPre = notifyInfo.getNumPre();
	                msg = notifyInfo.getMsg();
	                numEnd = notifyInfo.getNumEnd();
	                num = notifyInfo.getNum();
	                tipsBottom = notifyInfo.getTipsBottom();
	                btn = notifyInfo.getBtn();
	            }
	            tipsTopEmpty = TextUtils.isEmpty(tipsTop);
	            msgEmpty = TextUtils.isEmpty(msg);
	            numEmpty = TextUtils.isEmpty(num);
	            // The number line is formatted even when num is empty; its visibility is decided
	            // separately by passing numEmpty to setGone below.
	            numHtml = this.numText.getResources().getString(R.string.num_big_orange, numPre, num, numEnd);
	            tipsBottomEmpty = TextUtils.isEmpty(tipsBottom);
	        }
	        // The title and button text have no emptiness flag, so their views are never passed to
	        // setGone here and show whatever string, or null, they receive.
	        if ((dirtyFlags & 0x3L) != 0x0L) {
	            TextViewBindingAdapter.setText(this.mboundView1, title);
	            TextViewBindingAdapter.setText(this.mboundView2, tipsTop);
	            ViewBindingAdapter.setGone(this.mboundView2, tipsTopEmpty);
	            TextViewBindingAdapter.setText(this.mboundView5, tipsBottom);
	            ViewBindingAdapter.setGone(this.mboundView5, tipsBottomEmpty);
	            TextViewBindingAdapter.setText(this.buttonText, btn);
	            ViewAdapter.setHtml(this.numText, numHtml);
	            ViewBindingAdapter.setGone(this.numText, numEmpty);
	            TextViewBindingAdapter.setText(this.messageText, msg);
	            ViewBindingAdapter.setGone(this.messageText, msgEmpty);
	        }
	    }

	    @Override
	    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        return false;
	    }
}
