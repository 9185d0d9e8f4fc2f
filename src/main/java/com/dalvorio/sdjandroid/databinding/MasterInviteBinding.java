/*
 * Shows a mentor's profile on an invite screen. One variable, a Mentor object, feeds an avatar
 * image and six text views; the other views are exposed for callers to wire up. setMentor stores
 * the object, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings refreshes all seven bound views together when either bit is set, reading the
 * Mentor's public fields directly and turning the mentee count into text with String.valueOf.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EditeMasterCodeResponseBean;

public class MasterInviteBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 9 to 20. Slots 0 to 8 are the root and the tagged views
        // assigned in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.null_view, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.inviter_re, 13);
        sViewsWithIds.put(R.id.wx_img, 14);
        sViewsWithIds.put(R.id.wx_txt, 15);
        sViewsWithIds.put(R.id.copy_txt, 16);
        sViewsWithIds.put(R.id.segmentation_view, 17);
        sViewsWithIds.put(R.id.baishima_edt, 18);
        sViewsWithIds.put(R.id.baishi_txt, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
    }
    // views
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView menteeCountText;
    @NonNull
    public final android.widget.TextView baishiText;
    @NonNull
    public final android.widget.EditText baishimaEdit;
    @NonNull
    public final android.widget.TextView copyText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView earningText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout inviterLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView roleText;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @Nullable
    public final android.view.View nullView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollView;
    @NonNull
    public final android.view.View segmentationView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.ImageView wxImage;
    @NonNull
    public final android.widget.TextView wxText;
    @NonNull
    public final android.widget.TextView wxIdText;
    // variables
    @Nullable
    private EditeMasterCodeResponseBean.DataBean.Mentor mMentor;

    public MasterInviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots, indices 0 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.menteeCountText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        // Tags are cleared on the seven views that executeBindings writes to, plus the root and
        // contentLayout.
        this.menteeCountText.setTag(null);
        this.baishiText = (android.widget.TextView) bindings[19];
        this.baishimaEdit = (android.widget.EditText) bindings[18];
        this.copyText = (android.widget.TextView) bindings[16];
        this.earningText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        this.earningText.setTag(null);
        this.avatarImage = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.inviterLayout = (android.widget.RelativeLayout) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.roleText = (android.widget.TextView) bindings[3];
        this.roleText.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.nullView = (android.view.View) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[20];
        this.scrollView = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[12];
        this.segmentationView = (android.view.View) bindings[17];
        this.divider = (android.view.View) bindings[10];
        this.tipsText = (android.widget.TextView) bindings[7];
        this.tipsText.setTag(null);
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[11];
        this.wxImage = (android.widget.ImageView) bindings[14];
        this.wxText = (android.widget.TextView) bindings[15];
        this.wxIdText = (android.widget.TextView) bindings[4];
        this.wxIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3 in executeBindings, so a full invalidate refreshes
                // every bound view.
                mDirtyFlags = 0x2L;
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
        // Only id 30 is recognised. Any other id returns false and changes nothing.
        if (30 == variableId) {
            setMentor((EditeMasterCodeResponseBean.DataBean.Mentor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMentor(@Nullable EditeMasterCodeResponseBean.DataBean.Mentor Mentor) {
        this.mMentor = Mentor;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so any mentor change rewrites all seven views,
            // not just the fields that differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the Mentor object after
        // setMentor stay invisible until setMentor or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setMentor during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when mentor is null: a count of 0 and null for every string.
        int mentorMenteeQty = 0;
        java.lang.String mentorNickname = null;
        java.lang.String mentorTips = null;
        java.lang.String mentorAvatar = null;
        com.dalvorio.sdjandroid.model.responbean.EditeMasterCodeResponseBean.DataBean.Mentor mentor = mMentor;
        java.lang.String mentorWxId = null;
        java.lang.String mentorEarningAmount = null;
        java.lang.String menteeQtyText = null;
        java.lang.String mentorRoleName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null mentor the count text becomes "0" and the other views receive null.
                // With mentee_qty 12 the count text is "12".
                if (mentor != null) {
                    // read mentor.mentee_qty
                    mentorMenteeQty = mentor.mentee_qty;
                    // read mentor.tips
                    mentorTips = mentor.tips;
                    // read mentor.avatar
                    mentorAvatar = mentor.avatar;
                    // read mentor.wx_id
                    mentorWxId = mentor.wx_id;
                    // read mentor.earning_amount
                    mentorEarningAmount = mentor.earning_amount;
                    // read mentor.role_name
                    mentorRoleName = mentor.role_name;
                    // read mentor.nickname
                    mentorNickname = mentor.nickname;
                }


                // read String.valueOf(mentor.mentee_qty)
                menteeQtyText = java.lang.String.valueOf(mentorMenteeQty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven writes share one mask, so they always run together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menteeCountText, menteeQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningText, mentorEarningAmount);
            // The avatar string goes to the app's ImageBindingAdapter.loadImage rather than to a
            // text adapter.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatarImage, mentorAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, mentorNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, mentorRoleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, mentorTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wxIdText, mentorWxId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mentor
        flag 1 (0x2L): null
    flag mapping end*/
}
