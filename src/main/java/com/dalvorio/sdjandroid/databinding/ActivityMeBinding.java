/*
 * Binds the activity_me layout to typed fields and attaches link routes to four of its views. The
 * constructor maps sixteen slots: views located by binding tags in 0 to 5 and by ids in 6 to 15.
 * Two variables, a user data bean and a MeActivity handler, can be set and read back, but
 * executeBindings depends on neither. It acts only on the invalidate-all bit 0x4, passing
 * feedBack, helpRe, myQrCode and zhifubao, each with a constant route string, to
 * ViewAdapter.adatperLinkRouter. So the routes are applied on the first binding pass and again
 * after each invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.ui.MeActivity;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ActivityMeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 6 to 15 are found by id; slots 2 to 5 are located by tag because they carry the
        // route bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.icon_img, 7);
        sViewsWithIds.put(R.id.nick_name_txt, 8);
        sViewsWithIds.put(R.id.id_txt, 9);
        sViewsWithIds.put(R.id.taologin_re, 10);
        sViewsWithIds.put(R.id.taoauthorization_sw, 11);
        sViewsWithIds.put(R.id.next5_img, 12);
        sViewsWithIds.put(R.id.check_update, 13);
        sViewsWithIds.put(R.id.versionname_txt, 14);
        sViewsWithIds.put(R.id.logout_txt, 15);
    }
    // views
    @NonNull
    public final RelativeLayout checkUpdate;
    @NonNull
    public final SuperTextView feedBack;
    @NonNull
    public final RelativeLayout helpRe;
    @NonNull
    public final RoundImageView iconImg;
    @NonNull
    public final TextView idTxt;
    @NonNull
    public final TextView logoutTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SuperTextView myQrCode;
    @NonNull
    public final ImageView next5Img;
    @NonNull
    public final TextView nickNameTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final SwitchView taoauthorizationSw;
    @NonNull
    public final RelativeLayout taologinRe;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final TextView versionnameTxt;
    @NonNull
    public final SuperTextView zhifubao;
    // variables
    @Nullable
    private MeResopnseBean.DataBean mUser;
    @Nullable
    private MeActivity mHandlers;

    public ActivityMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 is the root, 1 the title bar, 2 to 5 the four views given routes, and 6
        // to 15 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.checkUpdate = (RelativeLayout) bindings[13];
        this.feedBack = (SuperTextView) bindings[5];
        // The tag is cleared once mapping has found the view; this applies to every tag-located
        // view, slots 0 to 5.
        this.feedBack.setTag(null);
        this.helpRe = (RelativeLayout) bindings[4];
        this.helpRe.setTag(null);
        this.iconImg = (RoundImageView) bindings[7];
        this.idTxt = (TextView) bindings[9];
        this.logoutTxt = (TextView) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myQrCode = (SuperTextView) bindings[2];
        this.myQrCode.setTag(null);
        this.next5Img = (ImageView) bindings[12];
        this.nickNameTxt = (TextView) bindings[8];
        this.statusView = (View) bindings[6];
        this.taoauthorizationSw = (SwitchView) bindings[11];
        this.taologinRe = (RelativeLayout) bindings[10];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.versionnameTxt = (TextView) bindings[14];
        this.zhifubao = (SuperTextView) bindings[3];
        this.zhifubao.setTag(null);
        setRootTag(root);
        // The first invalidation sets bit 0x4, so routes are attached during the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, replacing the all-ones starting value; 0x4 is the
                // only bit executeBindings tests.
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
        // Id 42 chooses the user bean and id 19 the handler; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (42 == variableId) {
            setUser((MeResopnseBean.DataBean) variable);
        }
        else if (19 == variableId) {
            setHandlers((MeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable MeResopnseBean.DataBean User) {
        // Stores the bean for getUser to return; no dirty bit is set.
        this.mUser = User;
    }
    @Nullable
    public MeResopnseBean.DataBean getUser() {
        return mUser;
    }

    public void setHandlers(@Nullable MeActivity Handlers) {
        // Stores the handler for getHandlers to return; no dirty bit is set.
        this.mHandlers = Handlers;
    }
    @Nullable
    public MeActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so change
        // notifications are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidate arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction the flags are 0x4, and 0x4 & 0x4 is non-zero, so the routes are
        // applied. A later setUser or setHandlers leaves the flags unchanged, so this block does
        // not run again until invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                // Each view is paired with a fixed route string; what attaching a route does is
                // decided inside ViewAdapter.adatperLinkRouter.
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.feedBack, "/app/FeedbackActivity");
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.helpRe, "https://www.helpdesk.example/help/helpcenter.html");
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.myQrCode, "/app/MyQrCodeActivity");
                com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.zhifubao, "/app/MyzhifubaoActivity");
        }
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_me and returns the binding for that layout,
        // attached to root when attachToRoot is true.
        return (ActivityMeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_me, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException reports the tag
        // found. Since the constructor clears that tag, a second bind on the same view also
        // throws.
        if (!"layout/activity_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
