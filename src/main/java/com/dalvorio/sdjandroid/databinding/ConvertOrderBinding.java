/*
 * Binds a screen of order-conversion views in which sixteen view slots are collected once. Slots 0
 * to 3 are found by binding tags, and slots 1 to 3 receive data, while the other views are exposed
 * as fields for other code to drive. setTitle, setConvertableText and setStatusText each store a
 * string, set their own dirty bit and request a rebind. executeBindings then copies and clears the
 * bits under the lock and updates only the views whose mask matches. Bits 0x1, 0x4 and 0x8 belong
 * to the title, the convertable text and the status text. Bit 0x10 is the full-refresh bit, which
 * every mask includes.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ConvertOrderBinding extends ViewDataBinding {
	
      @Nullable
      private static final IncludedLayouts sIncludes = null;
      @Nullable
      private static final SparseIntArray sViewsWithIds;
      @NonNull
    public final TextView animationText;
    @NonNull
    public final RecyclerView askRecycler;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView convertRecycler;
    @NonNull
    public final TextView myTitleText;
    @NonNull
    public final CustomTextView myFantuanText;
    @NonNull
    public final TextView myText;
    @NonNull
    private final LinearLayout myTag;
    @NonNull
    public final LinearLayout moniLayout;
    @NonNull
    public final RelativeLayout nullLayout;
	  @NonNull
      public final TextView targetLocationText;
    @Nullable
	  private String mConvertableText;
    @Nullable
	  private String mStatusText;
    @Nullable
	  private String mTitle;
      @NonNull
      public final LottieAnimationView lottieView;
	  @NonNull
      private final TextView myLabel;
      @NonNull
      public final View spacerView;
      @NonNull
      public final ImageView targetIcon;
      @NonNull
      public final CenteredTitleBar titleBar;
	  @Nullable
	  private Placeholder mOrderInfo;
		
	  private long mDirtyFlags = -1L;
		static {
	        (sViewsWithIds = new SparseIntArray()).put(2131363239, 4);
	        sViewsWithIds.put(2131363363, 5);
	        sViewsWithIds.put(R.id.my, 6);
	        sViewsWithIds.put(R.id.my_fantuan, 7);
	        sViewsWithIds.put(R.id.lottie, 8);
	        sViewsWithIds.put(R.id.target_location, 9);
	        sViewsWithIds.put(R.id.rcycylerview, 10);
	        sViewsWithIds.put(R.id.null_re, 11);
	        sViewsWithIds.put(R.id.ask_recyclerview, 12);
	        sViewsWithIds.put(R.id.animation_tv, 13);
	        sViewsWithIds.put(R.id.bottom, 14);
	        sViewsWithIds.put(R.id.moni, 15);
	    }
		
	  public ConvertOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
	        super(bindingComponent, root, 0);
	        // Slots 0 to 3 come from binding tags and get their tags cleared below; slots 4 to 15
	        // come from the id map and keep theirs.
	        final Object[] objects = mapBindings(bindingComponent, root, 16, ConvertOrderBinding.sIncludes, ConvertOrderBinding.sViewsWithIds);
			this.animationText = (TextView) objects[13];
            this.askRecycler = (RecyclerView) objects[12];
            this.bottomLayout = (LinearLayout) objects[14];
            this.myText = (TextView) objects[2];
            this.myText.setTag(null);
            this.lottieView = (LottieAnimationView) objects[8];
            this.myTag = (LinearLayout) objects[0];
            this.myTag.setTag(null);
            this.myLabel = (TextView) objects[1];
            this.myLabel.setTag(null);
            this.moniLayout = (LinearLayout) objects[15];
            this.myTitleText = (TextView) objects[6];
            this.myFantuanText = (CustomTextView) objects[7];
            this.targetLocationText = (TextView) objects[3];
            this.targetLocationText.setTag(null);
            this.nullLayout = (RelativeLayout) objects[11];
            this.convertRecycler = (RecyclerView) objects[10];
            this.spacerView = (View) objects[4];
            this.targetIcon = (ImageView) objects[9];
            this.titleBar = (CenteredTitleBar) objects[5];
            this.setRootTag(root);
            this.invalidateAll();
        }

	  
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 16 is 0x10, which lies in the masks 0x11, 0x14 and 0x18, so a full refresh rewrites
			// all three bound text views.
			mDirtyFlags = 16;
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
		// Returns true for the four declared variable ids and false for any other, telling the
		// caller whether the value was taken.
		switch (variableId) {
			case 34 :
				setTitle((String) variable);
				return true;
			case 118 :
				setOrderInfo((Placeholder) variable);
				return true;
			case 89 :
				setConvertableText((String) variable);
				return true;
			case 76 :
				setStatusText((String) variable);
				return true;
		}
		return false;
	}

	/**
	 * Each setter stores its value before flagging, so the pass triggered by requestRebind reads
	 * the new string.
	 */
	public void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	public void setOrderInfo(@Nullable Placeholder OrderInfo) {
		this.mOrderInfo = OrderInfo;
	}

	public void setConvertableText(@Nullable String ConvertableText) {
		this.mConvertableText = ConvertableText;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(89);
		super.requestRebind();
	}

	public void setStatusText(@Nullable String StatusText) {
		this.mStatusText = StatusText;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshotting and clearing under the lock lets a setter that runs afterwards leave its
		// bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String title = mTitle;
		String convertableText = mConvertableText;
		String statusText = mStatusText;
		boolean titleJavaLangStringTitleNull = false;
		boolean convertableTextJavaLangStringConvertableTextNull = false;
		String titleAndroidStringMyText282 = null;
		String convertableTextAndroidStringTargetLocationOthers058 = null;
		// These null checks feed the text built below, so a null title or convertable text yields
		// just the fixed prefix rather than the word null.
		if ((dirtyFlags & 0x11L) != 0) {
			// read (title) == (null)
			titleJavaLangStringTitleNull = (title) == (null);
			if ((dirtyFlags & 0x11L) != 0) {
				if (titleJavaLangStringTitleNull) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// read (convertableText) == (null)
			convertableTextJavaLangStringConvertableTextNull = (convertableText) == (null);
			if ((dirtyFlags & 0x14L) != 0) {
				if (convertableTextJavaLangStringConvertableTextNull) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// read ("可转换订单 :") + (convertableText ?? "")
			convertableTextAndroidStringTargetLocationOthers058 = "可转换订单 :" + (convertableTextJavaLangStringConvertableTextNull ? "" : convertableText);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			// read ("已转换订单 :") + (title ?? "")
			titleAndroidStringMyText282 = "已转换订单 :" + (titleJavaLangStringTitleNull ? "" : title);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			TextViewBindingAdapter.setText(this.myText, titleAndroidStringMyText282);
		}
		// Only a status text change or a full refresh passes the status string on to
		// adatperLinkRouter for the label view.
		if ((dirtyFlags & 0x18L) != 0) {
			ViewAdapter.adatperLinkRouter(this.myLabel, statusText);
		}
		// The convertable line is written only when its own bit or the full-refresh bit is set, so
		// a title change leaves it untouched.
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.targetLocationText, convertableTextAndroidStringTargetLocationOthers058);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
