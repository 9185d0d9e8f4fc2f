/*
 * Binds an egg result screen where two log text views open a fixed in-app route and a report image
 * takes its link and visibility from a response object. setEgeResponse stores the response and
 * sets bit 1 of a shared mask, and invalidateAll sets bit 2. executeBindings reads and clears the
 * mask under a lock, then applies only the parts whose bits are set. The response is read through
 * a chain that tolerates nulls, so a missing response, data or report hides the image.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.egeview.EgeView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class EggResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final EgeView egeView;
    @Nullable
    private EgeResponseBean egeResponse;
    @NonNull
    
    public final TextView logTopText;
    @NonNull
    
    public final TextView lookMoreText;
    /**
     * Bits: 1 means the response changed and 2 means a full rebind. Starting at -1 marks
     * everything pending until the constructor's invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    
    private final LinearLayout rootLayout;
    @NonNull
    
    private final ImageView reportImage;
    @NonNull
    
    public final TextView nullText;
    @NonNull
    
    public final RecyclerView recyclerView;
    @NonNull
    
    public final TextView sellText;
    @NonNull
    
    public final TextView subtitleText;
    @NonNull
    
    public final TextView logBottomText;

    static {
        viewsWithIds.put(R.id.sell_layout, 4);
        viewsWithIds.put(R.id.ege_view, 5);
        viewsWithIds.put(R.id.null_txt, 6);
        viewsWithIds.put(R.id.sell_txt, 7);
        viewsWithIds.put(R.id.recyclerview, 8);
        viewsWithIds.put(R.id.look_more_txt, 9);
    }

    public EggResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are views found through binding tags and slots 4 to 9 come from the ids in
        // viewsWithIds, so 10 slots are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.egeView = (EgeView) bindings[5];
        this.logTopText = (TextView) bindings[2];
        this.logTopText.setTag(null);
        this.lookMoreText = (TextView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportImage = (ImageView) bindings[3];
        this.reportImage.setTag(null);
        this.nullText = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[8];
        this.sellText = (TextView) bindings[7];
        this.subtitleText = (TextView) bindings[4];
        this.logBottomText = (TextView) bindings[1];
        this.logBottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 30 is accepted, and it maps to setEgeResponse. A value of another type throws
        // ClassCastException.
        if (30 != variableId) {
            return false;
        }
        setEgeResponse((EgeResponseBean) variable);
        return true;
    }

    public void setEgeResponse(@Nullable EgeResponseBean egeResponse) {
        this.egeResponse = egeResponse;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a change made during a rebind
            // survives for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EgeResponseBean egeResponse = this.egeResponse;
        // Mask 3 is non-zero when the response changed or on a full rebind.
        long responseDirty = dirtyFlags & 3;
        String reportUrl = null;
        int reportVisibility = 0;
        if (responseDirty != 0) {
            EgeResponseBean.DataBean data;
            // Each step of the response, data and report chain falls back to null. A missing level
            // therefore leaves reportUrl null and isShow at 0.
            if (egeResponse != null) {
                data = egeResponse.getData();
            } else {
                data = null;
            }
            EgeResponseBean.DataBean.Report report;
            if (data != null) {
                report = data.report;
            } else {
                report = null;
            }
            int isShow;
            if (report != null) {
                reportUrl = report.url;
                isShow = report.is_show;
            } else {
                isShow = 0;
            }
            // Only exactly 1 shows the image. For example, is_show of 0 or 2 sets GONE, while 1
            // leaves the default 0, which is View.VISIBLE.
            boolean shown = isShow == 1;
            if (responseDirty != 0) {
                if (shown) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!shown) {
                reportVisibility = View.GONE;
            }
        }
        // The log routes are constant, so they are attached only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            ViewAdapter.adatperLinkRouter((View) this.logTopText, "/app/EggLogActivity");
            ViewAdapter.adatperLinkRouter((View) this.logBottomText, "/app/EggLogActivity");
        }
        if ((dirtyFlags & 3) != 0) {
            // The link and the visibility are applied together, so a hidden report still receives
            // its url, which may be null.
            ViewAdapter.adatperLinkRouter(this.reportImage, reportUrl);
            this.reportImage.setVisibility(reportVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
