/*
 * Binds a StoneCivilizationInfo to a running panel, a result panel, a speed line, an action label
 * and a countdown. setInfo stores the object, sets bit 0x1, notifies id 63 and requests a rebind,
 * and invalidateAll sets bit 0x4. When either bit is set, executeBindings reads state, remaining
 * time, button text and multiplier from the info, falling back to 0 or null when it is null. It
 * shows runningLayout only for state 1, and resultLayout and speedText only for state 2, and
 * starts the countdown at the remaining time in milliseconds. setTimestamp only stores its value.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StoneCivilizationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler_view is slot 6 and becomes the field list; it takes no binding.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout runningLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.LinearLayout stateLayout;
    @NonNull
    private final android.widget.LinearLayout resultLayout;
    @NonNull
    private final android.widget.TextView speedText;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView countdownView;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo info;
    @Nullable
    private long timestamp;

    public StoneCivilizationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 are the tagged views, and 6 is the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.runningLayout = (android.widget.LinearLayout) bindings[4];
        this.runningLayout.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[6];
        this.stateLayout = (android.widget.LinearLayout) bindings[0];
        this.stateLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[1];
        this.resultLayout.setTag(null);
        this.speedText = (android.widget.TextView) bindings[2];
        this.speedText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[5];
        this.actionText.setTag(null);
        this.countdownView = (com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView) bindings[3];
        this.countdownView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass recompute everything from info, even if info is
                // still null.
                mDirtyFlags = 0x4L;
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
        // 63 sets info and 22 sets timestamp; any other id returns false.
        if (63 == variableId) {
            setInfo((com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo) variable);
        }
        else if (22 == variableId) {
            // The cast unboxes a Long, so a null value throws NullPointerException and a value
            // that is not a Long throws ClassCastException.
            setTimestamp((long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo Info) {
        // Stored before bit 0x1 is set, so the pass that sees the bit also sees this object.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo getInfo() {
        return this.info;
    }
    public void setTimestamp(long timestamp) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.timestamp = timestamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so that a setInfo during the pass cannot swap the object halfway through
        // reading it.
        com.dalvorio.sdjandroid.module.earth.data.StoneCivilizationInfo Info = info;
        // These defaults are what the views receive when info is null. State 0 hides both panels
        // and the speed text, the countdown gets 0 ms, and the action text becomes null.
        int infoState = 0;
        long infoSpeedRemainTime = 0L;
        java.lang.String infoAdBtn = null;
        java.lang.String speedMultiText = null;
        long infoSpeedRemainTimeMillis = 0L;
        int infoSpeedMulti = 0;
        boolean infoStateEq1 = false;
        boolean infoStateEq2 = false;
        // 0x5 combines info bit 0x1 with full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // Only a non-null info is read; otherwise the defaults above remain.
                if (Info != null) {
                    // read info.state
                    infoState = Info.getState();
                    // read info.speedRemainTime
                    infoSpeedRemainTime = Info.getSpeedRemainTime();
                    // read info.adBtn
                    infoAdBtn = Info.getAdBtn();
                    // read info.speedMulti
                    infoSpeedMulti = Info.getSpeedMulti();
                }


                // read info.state == 1
                infoStateEq1 = (infoState) == (1);
                // read info.state == 2
                infoStateEq2 = (infoState) == (2);


                // read (info.speedRemainTime) * (1000)
                infoSpeedRemainTimeMillis = (infoSpeedRemainTime) * (1000L);
                // read ("\u6b63\u5728\u4ee5") + (info.speedMulti) + ("\u500d\u901f\u5ea6\u7814\u53d1 ")
                speedMultiText = (("\u6b63\u5728\u4ee5") + (infoSpeedMulti)) + ("\u500d\u901f\u5ea6\u7814\u53d1 ");
        }
        // Same mask as above, so the values just computed are always fresh when they are used
        // here.
        if ((dirtyFlags & 0x5L) != 0) {

            // State 1 shows only the running panel. State 2 hides it and shows the result panel
            // and the speed text. Any other state, 0 included, hides all three.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.runningLayout, infoStateEq1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.resultLayout, infoStateEq2);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.speedText, infoStateEq2);
            // The speed text is the multiplier between two fixed strings. For example, multiplier
            // 3 puts "3" between them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedMultiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, infoAdBtn);
            // Remaining time is multiplied by 1000. For example, 90 becomes 90000 ms; true and 1
            // are passed to setCountdown as fixed arguments.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCountdown(this.countdownView, infoSpeedRemainTimeMillis, true, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): timestamp
        flag 2 (0x4L): null
    flag mapping end*/
}
