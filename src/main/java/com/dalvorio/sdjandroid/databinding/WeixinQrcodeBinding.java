package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Contact form: WeChat id, the QR code picker with its upload hint, and the save button.
 */
public class WeixinQrcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0. These five id-only views take slots 1 to 5, because the layout binds
        // no expressions.
        sViewsWithIds.put(R.id.weixin_edit, 1);
        sViewsWithIds.put(R.id.choose_qrcode_layout, 2);
        sViewsWithIds.put(R.id.qrcode_image, 3);
        sViewsWithIds.put(R.id.uploading_text, 4);
        sViewsWithIds.put(R.id.save_text, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText weixinEdit;
    @NonNull
    public final RelativeLayout chooseQrcodeLayout;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final TextView uploadingText;
    @NonNull
    public final TextView saveText;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public WeixinQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 is the slot count: the root plus the five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is found.
        this.mboundView0.setTag(null);
        this.weixinEdit = (EditText) bindings[1];
        this.chooseQrcodeLayout = (RelativeLayout) bindings[2];
        this.qrcodeImage = (ImageView) bindings[3];
        this.uploadingText = (TextView) bindings[4];
        this.saveText = (TextView) bindings[5];
        setRootTag(root);
        // With no variables, this only sets the flag. executeBindings has nothing to draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0 is the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings clears it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variable, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is cleared so hasPendingBindings turns false. No view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WeixinQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeixinQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false still lets root supply layout params for the inflated view.
        return DataBindingUtil.<WeixinQrcodeBinding>inflate(inflater, R.layout.activity_contactway, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeixinQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeixinQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes get no params until the view is added
        // somewhere.
        return bind(inflater.inflate(R.layout.activity_contactway, null, false), bindingComponent);
    }

    @NonNull
    public static WeixinQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeixinQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_contactway carries this tag. Any other view throws.
        if (!"layout/activity_contactway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeixinQrcodeBinding(bindingComponent, view);
    }
}
