/*
 * Data binding for the dialog_convert_result layout. The constructor maps the layout's five views
 * into fields and schedules a full bind. setConvertInfo stores the response, marks it dirty and
 * requests a rebind, and executeBindings later writes the description and card image from it. The
 * close icon and look button are found by id and exposed publicly, while the root, card image and
 * description are found through layout tags that are then cleared. The static inflate and bind
 * methods create the binding, and bind rejects a view whose tag does not name this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.CardLevel;
import com.dalvorio.sdjandroid.module.card.data.ConvertRsp;

/**
 * Result of converting cards: the card image of the level and the converted count; both the
 * close icon and the look button are handled by the dialog.
 */
public class ConvertCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two id-mapped views take slots 3 and 4 of the bindings array. The tagged views fill
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_look, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final ImageView ivCard;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    public final TextView tvLook;
    @Nullable
    private ConvertRsp mConvertInfo;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public ConvertCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the size of the bindings array, one slot per view mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once they have been used for mapping.
        this.mboundView0.setTag(null);
        this.ivClose = (ImageView) bindings[3];
        this.ivCard = (ImageView) bindings[1];
        this.ivCard.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvLook = (TextView) bindings[4];
        setRootTag(root);
        // Ensures the first executeBindings pass runs even before any response is set, writing a
        // null description and image resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 so that only the full-rebind bit is set.
            mDirtyFlags = 0x2L;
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
        // 163 is the id this binding handles for convertInfo. Any other id returns false, telling
        // the caller the variable was not set here.
        if (163 == variableId) {
            setConvertInfo((ConvertRsp) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * There is no equality check, so every call marks the binding dirty and requests a rebind,
     * even for the same object.
     */
    public void setConvertInfo(@Nullable ConvertRsp convertInfo) {
        this.mConvertInfo = convertInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Nullable
    public ConvertRsp getConvertInfo() {
        return mConvertInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change made while bindings run
            // sets the bit again and is written on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConvertRsp convertInfo = mConvertInfo;
        // 0x3 matches either the convertInfo bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            String desc = null;
            int cardImg = 0;
            if (convertInfo != null) {
                // The description joins fixed text with the card count, level name and card face
                // from the response.
                desc = "成功转换" + convertInfo.getCard_num() + "张" + convertInfo.getCard_level_name() + convertInfo.getCard_face();
                // The image resource is chosen by CardLevel from the card level.
                cardImg = CardLevel.INSTANCE.getCardImg(convertInfo.getCard_level());
            }
            TextViewBindingAdapter.setText(this.tvDesc, desc);
            this.ivCard.setImageResource(cardImg);
        }
    }

    @NonNull
    public static ConvertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConvertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours the root and attachToRoot arguments.
        return DataBindingUtil.<ConvertCardBinding>inflate(inflater, R.layout.dialog_convert_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConvertCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConvertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.dialog_convert_result, null, false), bindingComponent);
    }

    @NonNull
    public static ConvertCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConvertCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view raises a
        // RuntimeException naming the tag it has.
        if (!"layout/dialog_convert_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConvertCardBinding(bindingComponent, view);
    }
}
