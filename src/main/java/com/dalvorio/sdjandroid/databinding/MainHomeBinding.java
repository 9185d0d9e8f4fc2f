/*
 * Binds a home screen layout: a title bar with avatar, search and message images, a refresh
 * layout, a tab strip with a TabLayout and menu image, a ViewPager, a shadow image, and divider
 * and status bar views. The only bound behaviour is a fixed route string attached to the message
 * button, applied on the binding pass that follows invalidateAll. The other views are found by id
 * through sViewsWithIds and exposed as fields for the screen's own code.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MainHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ImageView messageButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final ImageView shadowImage;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout titleBarContainer;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 2 to 13 are keyed by view id. Slot 0 (the root) and slot 1 (the message button)
        // have no entry in this table.
        sViewsWithIds.put(R.id.titel_re, 2);
        sViewsWithIds.put(R.id.user_img, 3);
        sViewsWithIds.put(R.id.search_re, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.title_re0, 6);
        sViewsWithIds.put(R.id.tab_re, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
        sViewsWithIds.put(R.id.menu_img, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(2131363239, 13);
    }

    public MainHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root, the message button and the twelve id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.menuImage = (ImageView) bindings[10];
        this.messageButton = (ImageView) bindings[1];
        // The message button and the root are the only views whose tags are cleared; they are also
        // the two views without an id entry above.
        this.messageButton.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchImage = (ImageView) bindings[4];
        this.shadowImage = (ImageView) bindings[12];
        this.statusBarView = (View) bindings[13];
        this.tabContainer = (RelativeLayout) bindings[7];
        this.tabLayout = (TabLayout) bindings[9];
        this.titleBar = (RelativeLayout) bindings[2];
        this.titleBarContainer = (RelativeLayout) bindings[6];
        this.userAvatar = (ImageView) bindings[3];
        this.dividerView = (View) bindings[8];
        this.viewPager = (ViewPager) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the route is attached once per full invalidation,
        // starting with the one from the constructor.
        if ((dirtyFlags & 1) != 0) {
            ViewAdapter.adatperLinkRouter(this.messageButton, "/app/MessageCentreActivity");
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change events never mark this binding dirty.
        return false;
    }
}
