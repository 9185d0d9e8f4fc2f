/*
 * Fills one applicant row from a ListData entry: a formatted creation time, a status name, an
 * avatar image and a nickname. setListData raises bit 0x1 and invalidateAll raises 0x2.
 * executeBindings answers either bit by reading the four fields, formatting the timestamp with
 * StringUtils.formatTime and pushing all four values. The avatar goes through
 * ImageBindingAdapter.loadImage rather than a text adapter.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.model.responbean.TudiApplyListResponseBean;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class TudiApplyItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateText;

    @NonNull
    private final TextView statusText;
    @NonNull

    private final RoundImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    // variables
    @Nullable
    private TudiApplyListResponseBean.DataBean.ListData mListData;

    private long mDirtyFlags = -1L;


    public TudiApplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All five slots come from layout tags, so each view's tag is cleared after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);

        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);

        this.avatarImage = (RoundImageView) bindings[3];
        this.avatarImage.setTag(null);

        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing folds a pending 0x1 bit into the full rebind, which
                // re-reads listData anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the only accepted variable. A non-null value of another type fails at the cast,
        // and other ids return false.
        if (63 == variableId) {
            setListData((TudiApplyListResponseBean.DataBean.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListData(@Nullable TudiApplyListResponseBean.DataBean.ListData listData) {
        // The field is written before the bit, so the next pass reads this object after it clears
        // the flags.
        this.mListData = listData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setListData that arrives during this pass raises a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        long listDataCreate_time = 0;
        java.lang.String listDataCreate_timeUtilFormatUnderscoreyy3Andd3 = null;
        java.lang.String listDataStatus_name = null;
        java.lang.String listDataAvatar = null;
        java.lang.String listDataNickname = null;
        com.dalvorio.sdjandroid.model.responbean.TudiApplyListResponseBean.DataBean.ListData listData = mListData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listData the time stays 0 and the three strings stay null. The row
                // then shows empty status and nickname and gets a null image URL.
                if (listData != null) {
                    // read listData.create_time
                    listDataCreate_time = listData.create_time;
                    // read listData.status_name
                    listDataStatus_name = listData.status_name;
                    // read listData.avatar
                    listDataAvatar = listData.avatar;
                    // read listData.nickname
                    listDataNickname = listData.nickname;
                }


                // format listData.create_time
                listDataCreate_timeUtilFormatUnderscoreyy3Andd3 = com.dalvorio.sdjandroid.common.util.StringUtils.formatTime(listDataCreate_time);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // formatTime runs for null listData too, so dateText then shows whatever formatTime
            // returns for 0.
            TextViewBindingAdapter.setText(this.dateText, listDataCreate_timeUtilFormatUnderscoreyy3Andd3);
            TextViewBindingAdapter.setText(this.statusText, listDataStatus_name);
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatarImage, listDataAvatar);
            TextViewBindingAdapter.setText(this.nicknameText, listDataNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so edits inside ListData appear only after
        // setListData is called again.
        return false;
    }
}
