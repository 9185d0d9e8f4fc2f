/*
 * Binds one egg detail row to four text views: the type name, the type description, the create
 * time and the quantity. The quantity view is coloured by whether the quantity text starts with a
 * minus sign. This binding accepts two variables, the row and a click listener. setListBean sets
 * dirty bit 1 and invalidateAll sets bit 4. executeBindings acts on mask 5 and leaves a missing
 * description as empty text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EggsDetailResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class EggsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView typeNameText;
    @Nullable
    private EggsDetailResp.DataBean.ListBean data;
    @Nullable
    private View.OnClickListener clickListener;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final CustomTextView quantityText;
    @NonNull
    public final TextView typeDescText;
    /**
     * Bit 1 means the row changed and bit 4 means a full invalidation. Bits 8, 16, 32 and 64 are
     * set only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public EggsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 5 views: the root in slot 0, then the type name, the description, the create
        // time and the quantity in slots 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.quantityText = (CustomTextView) bindings[4];
        this.quantityText.setTag(null);
        this.typeDescText = (TextView) bindings[2];
        this.typeDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, not 2, which is why executeBindings tests mask 5 (1 | 4).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 routes to the row setter and id 97 routes to the click-listener setter. Any other
        // id leaves variableSet false.
        if (63 == variableId) {
            setListBean((EggsDetailResp.DataBean.ListBean) variable);
        } else if (97 != variableId) {
            variableSet = false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return variableSet;
    }

    public void setListBean(@Nullable EggsDetailResp.DataBean.ListBean listBean) {
        this.data = listBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener. Unlike setListBean, it sets no dirty bit and requests no
        // rebind.
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int quantityColor;
        boolean typeDescNull = false;
        int colorRes;
        String typeName = null;
        String quantity = null;
        String typeDesc = null;
        String createTime = null;
        String typeDescString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a concurrent setListBean is picked up
            // by a later pass.
            this.dirtyFlags = 0;
        }
        EggsDetailResp.DataBean.ListBean listBean = this.data;
        if ((dirtyFlags & 5) != 0) {
            if (listBean != null) {
                typeName = listBean.type_name;
                quantity = listBean.quantity;
                typeDesc = listBean.type_desc;
                createTime = listBean.create_time;
            }
            // The sign is read from the text itself. "-3" counts as minus, while "5" or a null
            // quantity does not.
            boolean quantityMinus = quantity != null ? quantity.startsWith("-") : false;
            if ((dirtyFlags & 5) != 0) {
                if (quantityMinus) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Decides here whether the description is missing, so the text chosen below can swap
            // in an empty string.
            if (typeDesc == null) {
                typeDescNull = true;
            }
            if ((dirtyFlags & 5) != 0) {
                if (typeDescNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            CustomTextView customTextView;
            if (quantityMinus) {
                customTextView = this.quantityText;
                colorRes = R.color.color222222;
            } else {
                customTextView = this.quantityText;
                colorRes = R.color.cfc6519;
            }
            // "-3" gets the color222222 resource and any other value gets cfc6519, resolved
            // through the quantity view's context.
            quantityColor = getColorFromResource(customTextView, colorRes);
        } else {
            // When neither bit is set, this value is never applied, because the view updates below
            // use the same mask.
            quantityColor = 0;
        }
        // a missing description is shown as empty text
        if ((dirtyFlags & 5) != 0) {
            typeDescString = typeDescNull ? "" : typeDesc;
        }
        if ((dirtyFlags & 5) != 0) {
            // With no row, every text view is given null except the description, which gets the
            // empty string.
            TextViewBindingAdapter.setText(this.typeNameText, typeName);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            this.quantityText.setTextColor(quantityColor);
            TextViewBindingAdapter.setText(this.typeDescText, typeDescString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
}
