/*
 * Fills one explanation row with a position label and an explanation text, both taken from a
 * ConvertExplainActivity.ExplainBean. setExplainBean marks bit 0x1 and invalidateAll marks 0x2.
 * When either bit is seen, executeBindings reads the bean's public txt and position fields,
 * prefixes the text with eight spaces and writes both TextViews. The root container has no bound
 * value and is only looked up.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.ui.ConvertExplainActivity;

public class ExplainItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView txt;
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView position;
    // variables
    @Nullable
    private ConvertExplainActivity.ExplainBean explainBean;

    public ExplainItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three tagged views: container at 0, position at 1 and txt at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.txt = (android.widget.TextView) bindings[2];
        this.txt.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.position = (android.widget.TextView) bindings[1];
        this.position.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so the next pass rewrites both texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 63 is handled, and a value of another type throws on the cast.
            if (63 == variableId) {
                setExplainBean((ConvertExplainActivity.ExplainBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The bean's own fields are not observed. Edits to them appear only on the next pass, which is
     * caused by a set or by invalidateAll.
     */
    public void setExplainBean(@Nullable ConvertExplainActivity.ExplainBean explainBean) {
        this.explainBean = explainBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String explainBeanTxt = null;
        com.dalvorio.sdjandroid.ui.ConvertExplainActivity.ExplainBean explainBean = this.explainBean;
        java.lang.String explainBeanPosition = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null.
                if (explainBean != null) {
                    // read explainBean.txt
                    explainBeanTxt = explainBean.txt;
                    // read explainBean.position
                    explainBeanPosition = explainBean.position;
                }


                // read ("        ") + (explainBean.txt)
                explainBeanTxt = "        " + explainBeanTxt;
        }
        // The eight-space prefix is applied even when there is no bean, so txt then shows eight
        // spaces followed by "null" while position gets null text. With txt "Step", the view shows
        // "        Step".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txt, explainBeanTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.position, explainBeanPosition);
        }
    }

    /**
     * No fields are observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explainBean
        flag 1 (0x2L): null
    flag mapping end*/
}
