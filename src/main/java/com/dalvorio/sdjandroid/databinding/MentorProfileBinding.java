/*
 * Shows a TudiCenterResponseBean mentor in a profile view. setMentor stores the object, sets bit
 * 0x1 in mDirtyFlags and schedules a rebind. executeBindings then copies the mentor's avatar,
 * nickname, mobile and wx_id into four views in slots 1 to 4, which lie outside sViewsWithIds.
 * Slots 5 to 11 hold containers and title views found by id. invalidateAll sets bit 0x2 instead.
 * executeBindings tests the mask 0x3, so either a new mentor or a full invalidation rewrites all
 * four views together. Flags are read and cleared under the object's lock, so a setMentor made
 * during a pass is kept for the next pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class MentorProfileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 5 to 11 appear here. mapBindings resolves the bound avatar, nickname, mobile
        // and wechatText views in slots 1 to 4 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.head_re, 6);
        sViewsWithIds.put(R.id.mobile_re, 7);
        sViewsWithIds.put(R.id.weixin_re, 8);
        sViewsWithIds.put(R.id.title_re, 9);
        sViewsWithIds.put(R.id.status_bar_space, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
    }

    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    private final RoundImageView avatarImage;
    @Nullable
    private TudiCenterResponseBean.DataBean.Mentor mentor;
    /**
     * Bit 0x1 means the mentor changed and bit 0x2 means everything is invalid. The initial -1 has
     * both bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView wechatText;
    @NonNull
    public final RelativeLayout mobileLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RelativeLayout wechatLayout;


    public MentorProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 12,
                sIncludes, sViewsWithIds);
        this.headLayout = (RelativeLayout) bindings[6];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.avatarImage = (RoundImageView)bindings[1];
        // Slots 0 to 4 have their tags cleared after mapping; the views found by id keep theirs.
        this.avatarImage.setTag(null);
        this.mobileText = (TextView)bindings[3];
        this.mobileText.setTag(null);
        this.wechatText = (TextView)bindings[4];
        this.wechatText.setTag(null);
        this.mobileLayout = (RelativeLayout) bindings[7];
        this.nicknameText = (TextView)bindings[2];
        this.nicknameText.setTag(null);
        this.scrollView = (CustomerNestedScrollView) bindings[5];
        this.statusBarSpace = (View) bindings[10];
        this.titleLayout = (RelativeLayout) bindings[9];
        this.titleBar = (CenteredTitleBar) bindings[11];
        this.wechatLayout = (RelativeLayout) bindings[8];
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, so a pending 0x1 is dropped. Nothing is
            // lost, because 0x2 passes the same 0x3 test and reloads every mentor field.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only id accepted, and it is the same id that setMentor announces. A value of
        // another type under it fails the cast with ClassCastException.
        if (79 == variableId) {
            setMentor((TudiCenterResponseBean.DataBean.Mentor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMentor(@Nullable TudiCenterResponseBean.DataBean.Mentor mentor) {

        this.mentor = mentor;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full invalidation and a new mentor are handled in
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 79 before the rebind that redraws the views is
        // scheduled.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mentorWxId = null;
        java.lang.String mentorNickname = null;
        java.lang.String mentorMobile = null;
        // The field is copied into a local once, so all four reads in this pass come from the same
        // object.
        com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor mentor = this.mentor;
        java.lang.String mentorAvatar = null;
        // Example: after setMentor alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, also nonzero. With no pending change, both blocks are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null mentor leaves all four strings null, and those nulls are passed to the image
            // loader and text setters below.
            if (mentor != null) {
                // read mentor.wx_id
                mentorWxId = mentor.wx_id;
                // read mentor.nickname
                mentorNickname = mentor.nickname;
                // read mentor.mobile
                mentorMobile = mentor.mobile;
                // read mentor.avatar
                mentorAvatar = mentor.avatar;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are rewritten whenever either bit is set. There is no per-field dirty
            // tracking, so an unchanged value is written again.
            ImageBindingAdapter.loadImage(this.avatarImage, mentorAvatar);
            TextViewBindingAdapter.setText(this.mobileText, mentorMobile);
            TextViewBindingAdapter.setText(this.wechatText, mentorWxId);
            TextViewBindingAdapter.setText(this.nicknameText, mentorNickname);
        }
    }
}
