/*
 * Binds a layout's views to two variables, an HourMinute and an AutoExplore, and writes their
 * values into text views when a binding pass runs. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then redraws only the views whose bits are set. invalidateAll sets bit 4 at construction,
 * so the first pass writes every bound view and attaches the link router once; later passes touch
 * only the changed variable's views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.TimeUtils.HourMinute;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp.DataBean.AutoExplore;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class AutoExploreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    private long dirtyFlags = -1;
    @Nullable
    private HourMinute userInfo;
    @Nullable
    private ExploreChickResp.DataBean.AutoExplore autoExplore;
    @NonNull
    public final CustomTextView nameTxt;
    @NonNull
    public final CustomTextView avatarImg;
    @NonNull
    public final TextView speedUpTxt;
    @NonNull
    public final ImageView textTopImg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView shareRuleTxt;
    @NonNull
    private final TextView sharePanelTxt;
    @NonNull
    private final TextView timeTxt;
    @NonNull
    private final TextView unlimitedTxt;

    public AutoExploreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count, one more than the highest slot (8) used below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate this view, which frees it for other use; slots
        // 7 and 8 are found by id and keep their tags.
        this.rootLayout.setTag((Object) null);
        this.shareRuleTxt = (TextView) bindings[1];
        this.shareRuleTxt.setTag((Object) null);
        this.sharePanelTxt = (TextView) bindings[2];
        this.sharePanelTxt.setTag((Object) null);
        this.timeTxt = (TextView) bindings[5];
        this.timeTxt.setTag((Object) null);
        this.unlimitedTxt = (TextView) bindings[6];
        this.unlimitedTxt.setTag((Object) null);
        this.nameTxt = (CustomTextView) bindings[4];
        this.nameTxt.setTag((Object) null);
        this.avatarImg = (CustomTextView) bindings[3];
        this.avatarImg.setTag((Object) null);
        this.speedUpTxt = (TextView) bindings[8];
        this.textTopImg = (ImageView) bindings[7];
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 4 and no other bit; both variable masks (5 and 6) include 4, so a
            // full pass rewrites every bound view even while both variables are null.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (138 == variableId) {
            setUserInfo((HourMinute) variable);
        } else if (30 != variableId) {
            variableSet = false;
        } else {
            setAutoExplore((AutoExplore) variable);
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable HourMinute userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            // Bit 1 marks only userInfo's views; notifyPropertyChanged informs listeners, and
            // requestRebind schedules executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setAutoExplore(@Nullable AutoExplore autoExplore) {
        this.autoExplore = autoExplore;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // dirty bits: 1 = userInfo, 2 = autoExplore, 4 = one-time static bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HourMinute userInfo;
        AutoExplore autoExplore;
        String userInfoFirst;
        String userInfoSecond;
        String autoExploreShare_rule;
        String autoExploreTime_txt;
        String autoExploreUnlimited_txt;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setter running at the same
            // time adds its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        userInfo = this.userInfo;
        autoExplore = this.autoExplore;
        userInfoFirst = null;
        userInfoSecond = null;
        autoExploreShare_rule = null;
        autoExploreTime_txt = null;
        autoExploreUnlimited_txt = null;
        // Mask 5 is bit 1 or bit 4. After setUserInfo alone the flags are 1, 1 & 5 is nonzero, and
        // hours and minutes are turned into strings. After setAutoExplore alone the flags are 2, 2
        // & 5 is 0, and these views are skipped.
        if ((dirtyFlags & 5) != 0) {
            // A null userInfo leaves both strings null, so the two text views are cleared rather
            // than left unchanged.
            if (userInfo != null) {
                userInfoFirst = String.valueOf(userInfo.hours);
                userInfoSecond = String.valueOf(userInfo.minutes);
            }
        }
        // Mask 6 is bit 2 or the full-pass bit 4; a null autoExplore leaves all three texts null.
        if ((dirtyFlags & 6) != 0) {
            if (autoExplore != null) {
                autoExploreShare_rule = autoExplore.share_rule;
                autoExploreTime_txt = autoExplore.time_txt;
                autoExploreUnlimited_txt = autoExplore.unlimited_txt;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareRuleTxt, autoExploreShare_rule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, autoExploreTime_txt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlimitedTxt, autoExploreUnlimited_txt);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only when bit 4 is set, so the link router from H5Urls.getTimeUrl() is attached
            // on the first pass and not on each data change.
            ViewAdapter.adatperLinkRouter(this.sharePanelTxt, H5Urls.getTimeUrl());
        }
        if ((dirtyFlags & 5) != 0) {
            // Minutes go to nameTxt and hours go to avatarImg, each through String.valueOf, so 5
            // hours 7 minutes shows "7" and "5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, userInfoSecond);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.avatarImg, userInfoFirst);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.texttop_img, 7);
        sViewsWithIds.put(R.id.speed_up_txt, 8);
    }
}
