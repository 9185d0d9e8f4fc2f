/*
 * Drives a countdown layout from two variables: an ad time string shown through setHtml in
 * timeView, and a countdown value that feeds a CountdownView and the setGone calls for titleView
 * and maskView. Each setter stores its value, marks its dirty bit, notifies the property change
 * and requests a rebind. executeBindings then takes the flags and refreshes only the views tied to
 * the bits set, while invalidateAll sends every view through bit 2. The close image is exposed for
 * callers but never bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CountdownAdBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close image is located by id, into slot 5. Slots 0 to 4 are found by their
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView countdownView;
    @NonNull
    public final android.widget.FrameLayout maskView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Nullable
    private String adTime;
    @Nullable
    private Long countdown;

    public CountdownAdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeView = (android.widget.ImageView) bindings[5];
        this.countdownView = (com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView) bindings[4];
        this.countdownView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.maskView = (android.widget.FrameLayout) bindings[3];
        this.maskView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: adTime, bit 1: countdown, bit 2: rebind everything
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Routes a numeric variable id to its setter; any other id returns false, telling the
        // caller the variable was not taken.
        switch(variableId) {
            case 138: {
                setAdTime((String) variable);
                return true;
            }
            case 81: {
                setCountdown((Long) variable);
                return true;
            }
        }
        return false;
    }

    public void setAdTime(@Nullable String adTime) {
        this.adTime = adTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public String getAdTime() {
        return adTime;
    }
    public void setCountdown(@Nullable Long countdown) {
        this.countdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets a setter that runs during binding
            // mark a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adTime = this.adTime;
        java.lang.String adTimeTvAndroidStringAdTime = null;
        java.lang.Long countdown = this.countdown;
        long countdownLong0 = 0;
        boolean countdownInt0 = false;
        boolean countdownInt0valuecountdown0 = false;

        // Mask 0x5 means adTime changed or a full rebind is pending. The ad_time resource is
        // formatted with adTime as its argument.
        if ((dirtyFlags & 0x5L) != 0) {
                adTimeTvAndroidStringAdTime = timeView.getResources().getString(R.string.ad_time, adTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // a null countdown counts as 0
                countdownLong0 = safeUnbox(countdown);
                // Worked values: countdown 5 gives true for the title and false for the mask. Null
                // or 0 gives false and true, and a negative value gives false to both.
                countdownInt0 = (countdownLong0) > (((long) 0L));
                countdownInt0valuecountdown0 = (countdownLong0) == (((long) 0L));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.titleView, (countdownInt0));
            // The raw countdown goes to the adapter, so a null stays null here even though the
            // visibility checks treat it as 0.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCountdown(this.countdownView, countdown, Boolean.valueOf(true), (int) 1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.maskView, (countdownInt0valuecountdown0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setHtml(this.timeView, adTimeTvAndroidStringAdTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
