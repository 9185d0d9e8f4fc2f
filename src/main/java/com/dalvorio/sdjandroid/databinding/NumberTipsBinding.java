/*
 * Puts a text string into the tips label of a screen that also holds a nested scroll view, a list
 * and a header. setText stores the string, sets bit 0x2 and requests a binding pass.
 * executeBindings then writes the string into tipsTxt when bit 0x2 or the invalidation bit 0x4 is
 * set. setNumber stores an int without setting any bit. The mask is guarded by the instance lock
 * in each method that touches it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class NumberTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final SuperTextView headerStv;
    @NonNull
    public final TextView numberTipsTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final LinearLayout redRl;
    @Nullable
    public final View nullView;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View topView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final CustomTextView tipsTxt;
    @NonNull
    private final RelativeLayout tipsRe;
    @Nullable
    private int number;
    @Nullable
    private String text;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll narrows
     * the mask to 4.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.null_view, 3);
        sViewsWithIds.put(2131363239, 4);
        sViewsWithIds.put(2131363363, 5);
        sViewsWithIds.put(R.id.srcollview, 6);
        sViewsWithIds.put(R.id.redRl, 7);
        sViewsWithIds.put(R.id.numbertips_txt, 8);
        sViewsWithIds.put(R.id.header_stv, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }

    public NumberTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array size, covering slot indices 0 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.headerStv = (SuperTextView) bindings[9];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tipsTxt = (CustomTextView) bindings[1];
        this.tipsTxt.setTag(null);
        this.tipsRe = (RelativeLayout) bindings[2];
        this.tipsRe.setTag(null);
        this.nullView = (View) bindings[3];
        this.numberTipsTxt = (TextView) bindings[8];
        this.recyclerview = (RecyclerView) bindings[10];
        this.redRl = (LinearLayout) bindings[7];
        this.scrollView = (CustomerNestedScrollView) bindings[6];
        this.topView = (View) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[5];
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidation bit and passes the 0x6 test, so the first pass writes the
            // current text, which is null until setText is called.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            // Id 147 unboxes an Integer: a null value throws NullPointerException and any other
            // type throws ClassCastException.
            setNumber(((Integer) (variable)).intValue());
        } else if (151 == variableId) {
            // Id 151 expects a String; other ids return false.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumber(int number) {
        // Stores the value only; no dirty bit is set and no binding pass is requested.
        this.number = number;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // ORing in 0x2 keeps an invalidation bit that is already pending.
            this.dirtyFlags |= 0x2;
        }
        // The same id 151 used by setVariable is reported to observers before the binding pass is
        // scheduled.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setText that arrives mid-pass leaves its
            // bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // 0x6 covers both bits; for example, after only setText the mask is 0x2, and 0x2 & 0x6 is
        // non-zero, so the text is written.
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.tipsTxt, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a change to handle.
        return false;
    }
}
