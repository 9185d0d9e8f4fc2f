/*
 * Fills a student list row from a ListData value: an avatar image, a nickname, a role name, an id
 * line with a fixed label prefix, a note and a stock amount. The setter stores the value, sets bit
 * 1 of mDirtyFlags under the lock and requests a rebind. executeBindings later snapshots and
 * clears the flags and copies the fields only if bit 1 or the full-rebind bit 2 is set. Seven
 * views are found through binding tags, and none by id alone.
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

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean.ListData;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class StudentItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ListData studentData;
    /**
     * Pending-change bits: 1 means the student changed and 2 means full rebind. The start value -1
     * counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    private final RelativeLayout rlStudent;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvRoleName;
    @NonNull
    private final TextView tvWxId;
    @NonNull
    private final TextView tvNote;
    @NonNull
    public final CustomTextView tvStockAmount;

    public StudentItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indexes 0 to 6, all found through binding tags because sViewsWithIds is
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAvatar = (RoundImageView)bindings[1];
        this.ivAvatar.setTag(null);
        this.rlStudent = (RelativeLayout)bindings[0];
        this.rlStudent.setTag(null);
        this.tvNickname = (TextView)bindings[2];
        this.tvNickname.setTag(null);
        this.tvRoleName = (TextView)bindings[3];
        this.tvRoleName.setTag(null);
        this.tvWxId = (TextView)bindings[4];
        this.tvWxId.setTag(null);
        this.tvNote = (TextView)bindings[6];
        this.tvNote.setTag(null);
        this.tvStockAmount = (CustomTextView)bindings[5];
        this.tvStockAmount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 passes the only mask used in executeBindings (3), so every view is refreshed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 maps to setStudent, which stores into studentData; any other id reports false.
        if (63 == variableId) {
            this.setStudent((ListData)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStudent(@Nullable ListData Student) {
        this.studentData = Student;
        synchronized(this) {
            // The lock keeps this OR from racing with the snapshot-and-clear in executeBindings.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside a ListData are not observed; only a new setStudent call refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock means a setStudent that runs during this bind leaves
            // its bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        ListData Student = this.studentData;
        String stock_amount = null;
        String role_name = null;
        String wx_id = null;
        String note = null;
        String nickname = null;
        String avatar = null;
        // Mask 3 is the student bit plus the full bit.
        long studentFlags = dirtyFlags & 3L;
        String tvwx = null;
        if (studentFlags != 0L) {
            // With a null student every field stays null, so the avatar and the plain texts are
            // set from null values.
            if (Student != null) {
                role_name = Student.role_name;
                stock_amount = Student.stock_amount;
                nickname = Student.nickname;
                wx_id = Student.wx_id;
                note = Student.note;
                avatar = Student.avatar;
            }
            // Built even when the student is null, and Java string concatenation then yields the
            // label followed by the text null. With wx_id "abc", the line is the label followed by
            // "abc".
            tvwx = "微信号 : " + wx_id;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapter.loadImage(this.ivAvatar, avatar);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.tvRoleName, role_name);
            TextViewBindingAdapter.setText(this.tvWxId, tvwx);
            TextViewBindingAdapter.setText(this.tvNote, note);
            TextViewBindingAdapter.setText(this.tvStockAmount, stock_amount);
        }

    }

    static {
        // No view is located by id alone, so mapBindings relies only on binding tags for this
        // layout.
        sViewsWithIds = null;
    }
}
