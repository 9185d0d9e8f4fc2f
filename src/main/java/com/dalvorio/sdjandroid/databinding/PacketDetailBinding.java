/*
 * Binds the dialog_earth_my_friend layout: a close button, three filter buttons, a refresh layout
 * and a list, with one int variable, state, that decides which filter button shows as selected.
 * setState or setVariable stores the value, marks bit 0x1 and schedules a pass; executeBindings
 * then sets the selected flag on each of the three buttons. The filter buttons are found by their
 * binding tags in slots 1 to 3 and the other views by id in slots 4 to 6.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * My friends dialog: three filter buttons (state 1, 2 and 0 select them) over a refreshable list.
 */
public class PacketDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 go to the filter buttons, which mapBindings
        // finds by tag, not by id.
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnSelectOne;
    @NonNull
    public final TextView btnSelectTwo;
    @NonNull
    public final TextView btnSelectThree;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView list;
    private int mState;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public PacketDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 covers the root plus six views, the highest slot being 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnClose = (ImageView) bindings[4];
        this.btnSelectOne = (TextView) bindings[1];
        // The tag-found views get their tags cleared after mapping; the id-mapped ones are left as
        // they are.
        this.btnSelectOne.setTag(null);
        this.btnSelectTwo = (TextView) bindings[2];
        this.btnSelectTwo.setTag(null);
        this.btnSelectThree = (TextView) bindings[3];
        this.btnSelectThree.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.list = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is taken by state.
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
        if (147 == variableId) {
            // A null is turned into 0 by safeUnbox, which selects the third button; a value that
            // isn't an Integer throws ClassCastException.
            setState(safeUnbox((Integer) variable));
        } else {
            return false;
        }
        return true;
    }

    public void setState(int state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 147, the same id setVariable matches, hear of the change before
        // the rebind is queued.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public int getState() {
        return mState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so all three buttons are judged against one value.
        final int state = mState;
        // Runs when state changed (0x1) or on a full rebind (0x2); e.g. after setState(2) the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and only btnSelectTwo ends selected.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSelectOne.setSelected(state == 1);
            this.btnSelectTwo.setSelected(state == 2);
            // Value 0 maps to the third button, not the first; any value outside 0 to 2, such as
            // 3, leaves all three unselected.
            this.btnSelectThree.setSelected(state == 0);
        }
    }

    @NonNull
    public static PacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PacketDetailBinding>inflate(inflater, R.layout.dialog_earth_my_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_earth_my_friend, null, false), bindingComponent);
    }

    @NonNull
    public static PacketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PacketDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, a null tag included, with a RuntimeException.
        if (!"layout/dialog_earth_my_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PacketDetailBinding(bindingComponent, view);
    }
}
