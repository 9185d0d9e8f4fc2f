/*
 * Fills one row of a history list from a RichTransHistoryBean.ListBean item and a click listener.
 * setItem and setOnClick store their value, set a dirty bit and request a rebind. executeBindings
 * then reads the item's title, status, status name, type, create time and content, and derives
 * from them the visibilities, status styling and a publish message for the eight bound views. The
 * item type decides which of three SuperTextView headers shows and whether the status label and
 * message line show; status 1 picks the primary background and color, and any other value picks
 * the grey ones. The dirty bits are the only shared state, and they are swapped out under the
 * instance lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean;

public class RichTransHistoryListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SuperTextView mboundView2;
    @NonNull
    private final SuperTextView mboundView3;
    @NonNull
    private final SuperTextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView message;
    @Nullable
    private RichTransHistoryBean.ListBean mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public RichTransHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight views map to indexes 0 to 7, and message sits at index 5, between the
        // SuperTextViews at 2 to 4 and the plain TextViews at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.message = (TextView) bindings[5];
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit: it belongs to the item mask 0x5 and the listener
            // mask 0x6, and on its own it guards the bold left-text calls.
            mDirtyFlags = 0x4L;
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
        // Ids 20 and 28 match the ids that setItem and setOnClick pass to notifyPropertyChanged,
        // and other ids return false; an object of the wrong type for a known id throws
        // ClassCastException.
        if (20 == variableId) {
            setItem((RichTransHistoryBean.ListBean) variable);
        } else if (28 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is accepted; executeBindings then falls back to type 0, status 0, create time 0
     * and null strings.
     */
    public void setItem(@Nullable RichTransHistoryBean.ListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public RichTransHistoryBean.ListBean getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x2 only rebinds the row's click listener and leaves the item-derived views
        // untouched.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RichTransHistoryBean.ListBean item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemTitle = null;
        java.lang.String itemStatusName = null;
        java.lang.String itemContent = null;
        java.lang.String createTimeString = null;
        Drawable statusBackground = null;
        int statusColor = 0;
        int typeTwoVisibility = 0;
        int typeOneVisibility = 0;
        int typeAboveTwoVisibility = 0;
        int typeBelowThreeVisibility = 0;
        java.lang.String publishMessage = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // These defaults stand when the item is null, so the row still binds: type 0 makes
            // typeBelowThree true, so the status label and message stay visible while all three
            // headers are hidden.
            long itemCreateTime = 0L;
            int itemType = 0;
            int itemStatus = 0;
            if (item != null) {
                itemTitle = item.title();
                itemStatus = item.status;
                itemStatusName = item.status_name;
                itemType = item.type;
                itemCreateTime = item.create_time;
                itemContent = item.content;
            }

            // Type 1 shows header view3, type 2 shows view2, and type 3 and above shows view4;
            // types below 3, including 0 and negatives, also show the status label view7 and the
            // message line, which are hidden from type 3 up.
            boolean statusOne = itemStatus == 1;
            boolean typeOne = itemType == 1;
            boolean typeTwo = itemType == 2;
            boolean typeBelowThree = itemType < 3;
            boolean typeAboveTwo = itemType > 2;
            // This conversion runs even for a null item, with a create time of 0L.
            createTimeString = CommonUtil.getDateToSecondString(itemCreateTime);

            if ((dirtyFlags & 0x5L) != 0) {
                if (statusOne) {
                    // The bits set here are never set by setters; they only record which branch of
                    // each condition this pass took.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeOne) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeTwo) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeBelowThree) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeAboveTwo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: status 1 gives the shape_radiu_13_primary background and color cFC7337,
            // while status 0 or 2 gives the grey shape and cBEBEBE; both are resolved against
            // view7's resources.
            statusBackground = getDrawableFromResource(this.mboundView7, ((statusOne) ? (R.drawable.shape_radiu_13_primary) : (R.drawable.shape_radiu_13_grey)));
            statusColor = getColorFromResource(this.mboundView7, ((statusOne) ? (R.color.cFC7337) : (R.color.cBEBEBE)));
            typeOneVisibility = ((typeOne) ? (View.VISIBLE) : (View.GONE));
            typeTwoVisibility = ((typeTwo) ? (View.VISIBLE) : (View.GONE));
            typeBelowThreeVisibility = ((typeBelowThree) ? (View.VISIBLE) : (View.GONE));
            typeAboveTwoVisibility = ((typeAboveTwo) ? (View.VISIBLE) : (View.GONE));
            // The middle word is one of two fixed words chosen only by whether the type is 1, so
            // types 2, 0 and negatives share the second word; from type 3 up the text is still
            // built, but its view is hidden.
            publishMessage = "发布了一条" + ((typeOne) ? ("寄售") : ("收购")) + "信息";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the LinearLayout at index 1, not on the root RelativeLayout.
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The three headers get the same title and time text and differ only in visibility;
            // typeOne, typeTwo and typeAboveTwo are mutually exclusive, so at most one header
            // shows.
            this.mboundView2.setVisibility(typeTwoVisibility);
            SuperTextAdapter.adapterLeftString(this.mboundView2, itemTitle);
            SuperTextAdapter.adapterRightString(this.mboundView2, createTimeString);
            this.mboundView3.setVisibility(typeOneVisibility);
            SuperTextAdapter.adapterLeftString(this.mboundView3, itemTitle);
            SuperTextAdapter.adapterRightString(this.mboundView3, createTimeString);
            this.mboundView4.setVisibility(typeAboveTwoVisibility);
            SuperTextAdapter.adapterLeftString(this.mboundView4, itemTitle);
            SuperTextAdapter.adapterRightString(this.mboundView4, createTimeString);
            TextViewBindingAdapter.setText(this.mboundView6, itemContent);
            // view7 takes its background, text, color and visibility from the status and type, and
            // message reuses view7's visibility, so the two always show or hide together.
            ViewBindingAdapter.setBackground(this.mboundView7, statusBackground);
            TextViewBindingAdapter.setText(this.mboundView7, itemStatusName);
            this.mboundView7.setTextColor(statusColor);
            this.mboundView7.setVisibility(typeBelowThreeVisibility);
            TextViewBindingAdapter.setText(this.message, publishMessage);
            this.message.setVisibility(typeBelowThreeVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These run only when bit 0x4 is set, so item or listener changes alone never repeat
            // this styling.
            SuperTextAdapter.setLeftTextBlod(this.mboundView2, 0x1);
            SuperTextAdapter.setLeftTextBlod(this.mboundView3, 0x1);
            SuperTextAdapter.setLeftTextBlod(this.mboundView4, 0x1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form inflates through
        // DataBindingUtil, honouring the optional parent and the attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RichTransHistoryListBinding) DataBindingUtil.<RichTransHistoryListBinding>inflate(inflater, R.layout.rich_trans_history_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rich_trans_history_list, null, false), bindingComponent);
    }

    @NonNull
    public static RichTransHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with a null
        // tag, throws RuntimeException before a binding is built.
        if (!"layout/rich_trans_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RichTransHistoryListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
