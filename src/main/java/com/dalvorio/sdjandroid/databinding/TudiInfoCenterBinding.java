/*
 * Binds a profile-centre layout to two variables, a subtitle string and a Profile from
 * TudiResponseBean. The profile's avatar string and nickname go to an image view and a text view.
 * The subtitle string is handed to ViewAdapter.adatperLinkRouter together with the subtitle view.
 * On a full rebind the info layout is linked to a fixed route string. The setters OR bits 1 and 2
 * and schedule a rebind, while invalidateAll sets bit 4, which both masks include and which alone
 * triggers the fixed route. Refresh, scroll, recycler and layout views are public fields for
 * callers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TudiInfoCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    private final RelativeLayout layoutRoot;
    @Nullable
    public final View nullView;
    @NonNull
    public final TextView perfectView;
    @NonNull
    public final RelativeLayout tandqLayout;
    @Nullable
    private String subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout tudiLayout;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final TextView title1View;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView tequanRecyclerView;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout tequanLayout;
    @NonNull
    private final RoundImageView avatarView;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    private final TextView nicknameView;
    /**
     * Bits: 1 means the subtitle changed, 2 means the profile changed, 4 means everything is
     * invalidated. The constructor's invalidateAll overwrites the all-ones start value with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView title2View;
    @Nullable
    private TudiResponseBean.DataBean.Profile profile;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    private final TextView subtitleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.null_view, 6);
        sViewsWithIds.put(2131363061, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.head_re, 9);
        sViewsWithIds.put(R.id.touxiang_re, 10);
        sViewsWithIds.put(R.id.perfect_txt, 11);
        sViewsWithIds.put(R.id.tandq_re, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
        sViewsWithIds.put(R.id.tequan_re, 15);
        sViewsWithIds.put(R.id.title2, 16);
        sViewsWithIds.put(R.id.tequan_recyclerview, 17);
        sViewsWithIds.put(R.id.top_recyclerview, 18);
        sViewsWithIds.put(R.id.title_re, 19);
        sViewsWithIds.put(2131363239, 20);
        sViewsWithIds.put(2131363363, 21);
    }

    public TudiInfoCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 22 slots. Slots 6 to 21 come from the id table, while slots 0 to 5 are found
        // by binding tag and have those tags cleared once held.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.headLayout = (RelativeLayout) bindings[9];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.avatarView = (RoundImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.tudiLayout = (RelativeLayout) bindings[4];
        this.tudiLayout.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.infoLayout = (RelativeLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.nullView = (View) bindings[6];
        this.perfectView = (TextView) bindings[11];
        this.recyclerView = (RecyclerView) bindings[14];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.scrollView = (CustomerNestedScrollView) bindings[8];
        this.headerDivider = (View) bindings[20];
        this.tandqLayout = (RelativeLayout) bindings[12];
        this.tequanLayout = (RelativeLayout) bindings[15];
        this.tequanRecyclerView = (RecyclerView) bindings[17];
        this.title1View = (TextView) bindings[13];
        this.title2View = (TextView) bindings[16];
        this.titleLayout = (RelativeLayout) bindings[19];
        this.titleBar = (CenteredTitleBar) bindings[21];
        this.topRecyclerView = (RecyclerView) bindings[18];
        this.avatarLayout = (RelativeLayout) bindings[10];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 149 and 30 are the only ones handled. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (149 == variableId) {
            this.setSubtitleText((String) variable);
        } else if (30 == variableId) {
            this.setProfile((TudiResponseBean.DataBean.Profile) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public void setProfile(@Nullable TudiResponseBean.DataBean.Profile profile) {
        // Only the reference is stored, and the avatar and nickname fields are read at pass time.
        // Later edits to the same object reach the views only when something else triggers a
        // rebind, since onFieldChange observes nothing.
        this.profile = profile;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen under the lock, so a setter running after this point
            // schedules a fresh pass with its bit intact.
            this.dirtyFlags = 0L;
        }

        String subtitleText = this.subtitleText;
        TudiResponseBean.DataBean.Profile profile = this.profile;
        // subtitle changed, or everything is invalidated
        long subtitleFlags = 5L & dirtyFlags;
        // profile changed, or everything is invalidated
        long profileFlags = 6L & dirtyFlags;
        // For example, after invalidateAll the flags are 4, so 5 & 4 and 6 & 4 are both 4 and
        // every block below runs. After setProfile alone the flags are 2, so only the profile
        // block runs and the subtitle and route are left as they were.
        String avatar = null;
        String nickname = null;
        // A null profile leaves avatar and nickname null. Both null values are still passed on
        // below rather than skipped.
        if (profileFlags != 0L && profile != null) {
            avatar = profile.avatar;
            nickname = profile.nickname;
        }

        if (profileFlags != 0L) {
            ImageBindingAdapter.loadImage(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }

        if (subtitleFlags != 0L) {
            // The subtitle string goes to the link-routing adapter along with the view. It is not
            // set as the view's text here.
            ViewAdapter.adatperLinkRouter((View) this.subtitleView, subtitleText);
        }

        // the fixed route is only bound on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            // Neither setter sets bit 4, so this runs once after construction and again only after
            // an explicit invalidateAll.
            ViewAdapter.adatperLinkRouter(this.infoLayout, "/app/TudiInfoCenterActivity");
        }

    }
}
