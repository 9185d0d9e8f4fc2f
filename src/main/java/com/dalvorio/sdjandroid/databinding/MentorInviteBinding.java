/*
 * Binds a mentor profile screen to one nullable mentor object. Its avatar URL goes to an image
 * loader, and its nickname, role name, mentee count, earning amount and tips go into text views.
 * setMentor, or setVariable with id 30, stores the object, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits, builds all
 * display strings when either bit is set, then writes all six views together. The other public
 * views, such as the id field, the list and the scroll view, are only located here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.MentorChooseResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class MentorInviteBinding extends ViewDataBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.null_view, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.inviter_re, 12);
        sViewsWithIds.put(R.id.head_re, 13);
        sViewsWithIds.put(R.id.baishiTxt0, 14);
        sViewsWithIds.put(R.id.segmentation_view, 15);
        sViewsWithIds.put(R.id.root_1, 16);
        sViewsWithIds.put(R.id.id_txt, 17);
        sViewsWithIds.put(R.id.baishi_txt, 18);
        sViewsWithIds.put(R.id.recyclerview, 19);
    }
    // views
    @NonNull
    public final CustomTextView menteeCountText;
    @NonNull
    public final TextView baishiText;
    @NonNull
    public final TextView baishiLabel;
    @NonNull
    public final CustomTextView earningText;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final EditText idEdit;
    @NonNull
    public final RelativeLayout inviterLayout;
    @Nullable
    public final View nullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View segmentationView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private MentorChooseResponseBean.DataBean.FirstMentor mMentor;

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundImageView avatarView;
    @NonNull
    private final TextView roleNameText;
    @NonNull
    private final RelativeLayout infoLayout;
    @NonNull
    public final TextView nicknameText;

    public MentorInviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);

        // Slots 1 to 7 are found by layout tag, and each such view has its tag cleared once it is
        // held.
        this.menteeCountText = (CustomTextView) bindings[4];
        this.menteeCountText.setTag(null);
        this.baishiText = (TextView) bindings[18];
        this.baishiLabel = (TextView) bindings[14];
        this.earningText = (CustomTextView) bindings[5];
        this.earningText.setTag(null);
        this.headLayout = (RelativeLayout) bindings[13];
        this.idEdit = (EditText) bindings[17];
        this.inviterLayout = (RelativeLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.roleNameText = (TextView) bindings[3];
        this.roleNameText.setTag(null);
        this.infoLayout = (RelativeLayout) bindings[7];
        this.infoLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.nullView = (View) bindings[8];
        this.recyclerView = (RecyclerView) bindings[19];
        this.contentLayout = (LinearLayout) bindings[16];
        this.scrollView = (CustomerNestedScrollView) bindings[11];
        this.segmentationView = (View) bindings[15];
        this.spacerView = (View) bindings[9];
        this.tipsText = (TextView) bindings[6];
        this.tipsText.setTag(null);
        this.titleBar = (CenteredTitleBar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 30 matches the one setMentor passes to notifyPropertyChanged. A variable of
            // another type throws ClassCastException from the cast, and any other id returns
            // false.
            case 30 :
                setMentor((MentorChooseResponseBean.DataBean.FirstMentor) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setMentor(@Nullable MentorChooseResponseBean.DataBean.FirstMentor Mentor) {
        this.mMentor = Mentor;
        // The object is stored outside the lock and only the dirty bit is guarded, so a pass
        // running at the same time leaves the bit set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals start at defaults, so a null mentor overwrites the old values. The count shows 0,
        // and the nickname, role name, tips and avatar URL are null.
        int menteeQty = 0;
        String menteeQtyText = null;
        String avatarUrl = null;
        String avatar = null;
        String roleName = null;
        String nickname = null;
        String mentorYuan = null;
        MentorChooseResponseBean.DataBean.FirstMentor mentor = mMentor;

        // 3L covers both the mentor bit and the full-rebind bit, so either path rebuilds every
        // derived value.
        long dirtyFlag = dirtyFlags & 3L;
        if (dirtyFlag != 0) {
            if (mentor != null) {
                avatarUrl = mentor.avatar;
                mentorYuan = mentor.earning_amount;
                // The tips text is read into the local named avatar and later shown in tipsText,
                // not in the image view.
                avatar = mentor.tips;
                menteeQty = mentor.mentee_qty;
                roleName = mentor.role_name;
                nickname = mentor.nickname;
            }

            // Example: earning_amount "12.50" becomes "¥ 12.50", and mentee_qty 3 becomes the
            // string "3" by concatenation with the empty string.
            mentorYuan = "¥ " + mentorYuan;
            menteeQtyText = "" + menteeQty;
        }
        // Repeats the mask test above, so views are written only in a pass that just rebuilt their
        // values.
        if (dirtyFlag != 0) {
            TextViewBindingAdapter.setText(this.menteeCountText, menteeQtyText);
            TextViewBindingAdapter.setText(this.earningText, mentorYuan);
            ImageBindingAdapter.loadImage(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.roleNameText, roleName);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.tipsText, avatar);

        }
    }
}
