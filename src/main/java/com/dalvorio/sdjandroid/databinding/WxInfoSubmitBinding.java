/*
 * Binds two nullable strings, a title and a hint, into the first two text views of a form layout.
 * Each setter adds its own dirty bit and schedules a rebind. executeBindings takes the bits under
 * the lock and writes only the views whose bit, or the full-invalidate bit 0x4, is set. For the
 * hint it also passes whether the hint is empty to ViewBindingAdapter.setGone, so the text and
 * that flag are always written together.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class WxInfoSubmitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 7 only; slots 0 to 2 are the root, title and hint views, found by tag and
     * untagged in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.et_wx_info, 6);
        sViewsWithIds.put(R.id.et_num_info, 7);
    }

    @NonNull
    private final LinearLayout formLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView hintText;
    @NonNull
    public final EditText numInfoEdit;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText wxInfoEdit;
    /**
     * 0x1 marks the title, 0x2 the hint and 0x4 a full invalidation; -1 keeps all bits set until
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private String title;
    @Nullable
    private String hint;

    public WxInfoSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots; the divider field reads slot 3, which sViewsWithIds fills from textView3,
        // so the two must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.numInfoEdit = (EditText) bindings[7];
        this.wxInfoEdit = (EditText) bindings[6];
        this.formLayout = (LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.divider = (View) bindings[3];
        this.tipText = (TextView) bindings[4];
        this.submitButton = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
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
        // 140 selects the title and 141 the hint; a non-String value throws ClassCastException in
        // the cast, and any other id returns false.
        if (140 == variableId) {
            setTitle((String) variable);
        }
        else if (141 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Adds only the title bit, so the next pass leaves the hint view alone unless its own
            // bit or 0x4 is also set.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a concurrent setter after this reset survive for the following pass.
            mDirtyFlags = 0;
        }
        String title = this.title;
        String hint = this.hint;
        boolean hintTextEmptyValue = false;
        // 0x6 is the hint bit plus the full-invalidate bit. Example: setHint("") alone leaves 0x2.
        // Then 0x2 & 0x6 is 2, so the hint is tested and found empty, while 0x2 & 0x5 is 0 and the
        // title view is not written.
        long dirtyFlagsEmptyTitleEmptyHintSet = dirtyFlags & 0x6;
        if (dirtyFlagsEmptyTitleEmptyHintSet != 0) {
            // read TextUtils.isEmpty(hint)
            hintTextEmptyValue = TextUtils.isEmpty(hint);
        }

        // 0x5 is the title bit plus full invalidation, so the first pass after construction always
        // writes the title, even when it is null.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlagsEmptyTitleEmptyHintSet) != 0) {
            String value = hint;
            TextViewBindingAdapter.setText(this.hintText, value);
            // TextUtils.isEmpty is true for both null and "", so setGone gets the same flag in
            // either case.
            ViewBindingAdapter.setGone(this.hintText, hintTextEmptyValue);
        }
    }
}
