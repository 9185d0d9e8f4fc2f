/*
 * Binds a profile-centre layout to three inputs, a Profile, a Master and a Mentor, copying their
 * strings into text views and their avatar paths into image loaders. Each setter stores its input,
 * raises one dirty bit and requests a rebind. executeBindings snapshots and clears the bits, reads
 * the needed fields from the inputs first, and then writes only the groups of views whose input
 * changed. The constructor maps the view tree into fields once and marks everything dirty, so the
 * first pass fills all bound views. No clicks are wired here; the public fields expose the
 * remaining views to other code.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Bit layout of mDirtyFlags: 0x1 is the profile, 0x2 the master, 0x4 the mentor, and 0x8 a full
 * invalidation. The masks 0x9, 0xa and 0xc each pair one input bit with the full bit.
 */
public class TudiCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any of the three inputs may be null. The views fed from it then get null text or a null
     * image path on the next pass.
     */
    @Nullable
    private TudiCenterResponseBean.DataBean.Profile myprofile;
    @Nullable
    private TudiCenterResponseBean.DataBean.Master mymaster;
    @Nullable
    private TudiCenterResponseBean.DataBean.Mentor mymentor;
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public fields from slots 2, 4, 5, 6, 7, 9, 10 and 11 are written by executeBindings, so
     * anything set on them by hand is overwritten by the next pass covering their input. The
     * remaining public fields come from id lookup and are never written here.
     */
    @NonNull
    public final TextView callTxt;
    @NonNull
    public final TextView copyTxt;
    @NonNull
    public final RoundImageView masterAvatarImg;
    @NonNull
    public final RelativeLayout headRe;
    @NonNull
    public final RelativeLayout inviterRe;
    @NonNull
    public final ImageView jubaoImg;
    /**
     * Private bound views: slot 0 is the root, 1 the profile avatar, 3 the profile role name, and
     * 8 the master nickname.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView mobileTxt;
    @NonNull
    public final TextView mentorNicknameTxt;
    @NonNull
    public final TextView wxIdTxt;
    @NonNull
    public final RelativeLayout mobile1Re;
    @NonNull
    public final ImageView mobileImg;
    @NonNull
    public final RelativeLayout mobileRe;
    @NonNull
    public final TextView masterMobileTxt;
    @NonNull
    public final RelativeLayout myshifuRe;
    @NonNull
    public final ImageView next0Img;
    @NonNull
    public final ImageView next1Img;
    @NonNull
    public final ImageView next2Img;
    @NonNull
    public final TextView nicknameTxt;
    @NonNull
    public final TextView nobileVeluaTxt;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView masterTipsTxt;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RelativeLayout weixinRe;
    @NonNull
    public final TextView weixinTxt;
    @NonNull
    public final TextView masterWxIdTxt;
    @NonNull
    public final ImageView wxImg;

    static {
        // Id slots start at 12 because the first twelve slots are taken by tagged views.
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.head_re, 13);
        sViewsWithIds.put(R.id.mobile_re, 14);
        sViewsWithIds.put(R.id.next0_img, 15);
        sViewsWithIds.put(R.id.weixin_re, 16);
        sViewsWithIds.put(R.id.next1_img, 17);
        sViewsWithIds.put(R.id.myshifu_re, 18);
        sViewsWithIds.put(R.id.next2_img, 19);
        sViewsWithIds.put(R.id.inviter_re, 20);
        sViewsWithIds.put(R.id.jubao_txt, 21);
        sViewsWithIds.put(R.id.wx_img, 22);
        sViewsWithIds.put(R.id.weixin_txt, 23);
        sViewsWithIds.put(R.id.copy_txt, 24);
        sViewsWithIds.put(R.id.mobile1_re, 25);
        sViewsWithIds.put(R.id.mobile_img, 26);
        sViewsWithIds.put(R.id.nobile_velua_txt, 27);
        sViewsWithIds.put(R.id.call_txt, 28);
        sViewsWithIds.put(R.id.title_re, 29);
        sViewsWithIds.put(2131363239, 30);
        sViewsWithIds.put(2131363363, 31);
    }

    public TudiCenterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The array of 32 covers the 12 tagged slots and the 20 id slots. A cast fails with
        // ClassCastException if the inflated view in a slot has a different type.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.callTxt = (TextView) mapBindings[28];
        this.copyTxt = (TextView) mapBindings[24];
        this.masterAvatarImg = (RoundImageView) mapBindings[7];
        // setTag(null) runs only for views from the tagged slots 0 to 11.
        this.masterAvatarImg.setTag(null);
        this.headRe = (RelativeLayout) mapBindings[13];
        this.inviterRe = (RelativeLayout) mapBindings[20];
        this.jubaoImg = (ImageView) mapBindings[21];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundImageView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) mapBindings[8];
        this.mboundView8.setTag(null);
        this.mobileTxt = (TextView) mapBindings[4];
        this.mobileTxt.setTag(null);
        this.mentorNicknameTxt = (TextView) mapBindings[6];
        this.mentorNicknameTxt.setTag(null);
        this.wxIdTxt = (TextView) mapBindings[5];
        this.wxIdTxt.setTag(null);
        this.mobile1Re = (RelativeLayout) mapBindings[25];
        this.mobileImg = (ImageView) mapBindings[26];
        this.mobileRe = (RelativeLayout) mapBindings[14];
        this.masterMobileTxt = (TextView) mapBindings[10];
        this.masterMobileTxt.setTag(null);
        this.myshifuRe = (RelativeLayout) mapBindings[18];
        this.next0Img = (ImageView) mapBindings[15];
        this.next1Img = (ImageView) mapBindings[17];
        this.next2Img = (ImageView) mapBindings[19];
        this.nicknameTxt = (TextView) mapBindings[2];
        this.nicknameTxt.setTag(null);
        this.nobileVeluaTxt = (TextView) mapBindings[27];
        this.scrollview = (CustomerNestedScrollView) mapBindings[12];
        this.divider = (View) mapBindings[30];
        this.masterTipsTxt = (TextView) mapBindings[11];
        this.masterTipsTxt.setTag(null);
        this.titleRe = (RelativeLayout) mapBindings[29];
        this.titleBar = (CenteredTitleBar) mapBindings[31];
        this.weixinRe = (RelativeLayout) mapBindings[16];
        this.weixinTxt = (TextView) mapBindings[23];
        this.masterWxIdTxt = (TextView) mapBindings[9];
        this.masterWxIdTxt.setTag(null);
        this.wxImg = (ImageView) mapBindings[22];
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full bit, which is present in all three masks, so the next pass
            // recomputes every bound view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeros the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 110, 78 and 79 route to the profile, master and mentor setters. Any other id returns
        // false and changes nothing, and a wrongly typed value throws at the cast.
        if (110 == variableId) {
            setMyprofile((com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Profile) variable);
        } else if (78 == variableId) {
            setMymaster((com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Master) variable);
        } else if (79 == variableId) {
            setMymentor((com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyprofile(@Nullable TudiCenterResponseBean.DataBean.Profile myprofile) {
        this.myprofile = myprofile;
        synchronized (this) {
            // The field is written before the bit is raised, so the scheduled pass reads the new
            // profile and refreshes only the five profile views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding. The views themselves change only in executeBindings.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public void setMymaster(@Nullable TudiCenterResponseBean.DataBean.Master mymaster) {
        this.mymaster = mymaster;
        synchronized (this) {
            // Bit 0x2 covers the master group: the avatar, nickname, mobile, tips and wx_id views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setMymentor(@Nullable TudiCenterResponseBean.DataBean.Mentor mymentor) {
        this.mymentor = mymentor;
        synchronized (this) {
            // Bit 0x4 covers only mentorNicknameTxt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the setters' lock. A setter that runs during the pass
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myprofileAvatar = null;
        String mymasterTips = null;
        String myprofileRoleName = null;
        String mymasterMobile = null;
        String myprofileWxId = null;
        String mymasterNickname = null;
        // Fields are read once into locals, so each pass uses one consistent set of inputs.
        TudiCenterResponseBean.DataBean.Profile myprofile = this.myprofile;
        String myprofileNickname = null;
        String mymasterAvatar = null;
        String myprofileMobile = null;
        TudiCenterResponseBean.DataBean.Master mymaster = this.mymaster;
        String mymentorNickname = null;
        TudiCenterResponseBean.DataBean.Mentor mymentor = this.mymentor;
        String mymasterWxId = null;

        // Example: after setMyprofile alone, dirtyFlags is 0x1. Then 0x1 & 0x9 is non-zero while
        // 0x1 & 0xa and 0x1 & 0xc are zero, so only profile fields are read and only profile views
        // are written.
        if ((dirtyFlags & 0x9L) != 0) {

                if (myprofile != null) {
                    myprofileAvatar = myprofile.avatar;
                    myprofileRoleName = myprofile.role_name;
                    myprofileNickname = myprofile.nickname;
                    myprofileMobile = myprofile.mobile;
                    myprofileWxId = myprofile.wx_id;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null master leaves all five strings null, and the write block below applies
                // them as null text and a null image path.
                if (mymaster != null) {
                    mymasterAvatar = mymaster.avatar;
                    mymasterNickname = mymaster.nickname;
                    mymasterMobile = mymaster.mobile;
                    mymasterTips = mymaster.tips;
                    mymasterWxId = mymaster.wx_id;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (mymentor != null) {
                    mymentorNickname = mymentor.nickname;
                }
        }
        // All reads are finished before any view is written. Each write block uses the same mask
        // as its read block, so a view is touched only when its strings were just read.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapter.loadImage(this.masterAvatarImg, mymasterAvatar);
            TextViewBindingAdapter.setText(this.mboundView8, mymasterNickname);
            TextViewBindingAdapter.setText(this.masterMobileTxt, mymasterMobile);
            TextViewBindingAdapter.setText(this.masterTipsTxt, mymasterTips);
            TextViewBindingAdapter.setText(this.masterWxIdTxt, mymasterWxId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The profile avatar goes to mboundView1, not to the public masterAvatarImg, which
            // holds the master's avatar.
            ImageBindingAdapter.loadImage(this.mboundView1, myprofileAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, myprofileRoleName);
            TextViewBindingAdapter.setText(this.mobileTxt, myprofileMobile);
            TextViewBindingAdapter.setText(this.wxIdTxt, myprofileWxId);
            TextViewBindingAdapter.setText(this.nicknameTxt, myprofileNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mentorNicknameTxt is the only view fed from the mentor input.
            TextViewBindingAdapter.setText(this.mentorNicknameTxt, mymentorNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change can arrive.
        return false;
    }
}
