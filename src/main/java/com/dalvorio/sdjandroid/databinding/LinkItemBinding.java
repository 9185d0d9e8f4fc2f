/*
 * Binds a Link object to a row holding a title, an animated value text, a divider and a tappable
 * value area. setLink (or setVariable with id 63) stores the object, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings reads the link's value, title, divide and
 * url through getters and passes them to project binding adapters. The unit text view is exposed
 * as a field but is not bound here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class LinkItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Only the unit text lacks a binding tag, so it alone is found by id, into slot 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_unit, 5);
    }
    // views
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout valueContainer;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.RiseText valueText;
    @NonNull
    public final android.widget.TextView unitText;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.common.data.Link link;

    private long dirtyFlags = -1;
    public LinkItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 container, 1 value container, 2 title, 3 value and 4 divider come from
        // tags, and 5 unit comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueContainer = (android.widget.LinearLayout) bindings[1];
        this.valueContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (com.dalvorio.sdjandroid.common.widget.RiseText) bindings[3];
        this.valueText.setTag(null);
        // Found by id, so its tag is left as it is.
        this.unitText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; the 0x3 mask below reacts to it and to setLink's 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (63 == variableId) {
            setLink((com.dalvorio.sdjandroid.common.data.Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable com.dalvorio.sdjandroid.common.data.Link Link) {
        this.link = Link;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every getter below runs on the same object.
        com.dalvorio.sdjandroid.common.data.Link link = this.link;
        java.lang.String linkValue = null;
        java.lang.String linkTitle = null;
        // Stays 0 when the link is null.
        int linkDivide = 0;
        java.lang.String linkUrl = null;
        boolean linkDivideEquals0 = false;

        if (((dirtyFlags & 0x3L) != 0)) {
                if (link != null) {
                    // read link.value
                    linkValue = link.getValue();
                    // read link.title
                    linkTitle = link.getTitle();
                    // read link.divide
                    linkDivide = link.getDivide();
                    // read link.url
                    linkUrl = link.getUrl();
                }

                // read (link.divide) == 0
                linkDivideEquals0 = (linkDivide) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The flag is boxed because the adapter takes a Boolean.
            ViewBindingAdapter.setVisible(this.dividerView, Boolean.valueOf(linkDivideEquals0));
            // The url is attached to the value container, not to the whole row.
            ViewAdapter.adatperLinkRouter(this.valueContainer, linkUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, linkTitle);
            // The value string goes to the RiseText through BindingAdapters.setRiseTo rather than
            // setText.
            BindingAdapters.setRiseTo(this.valueText, linkValue);
        }
    }
}
