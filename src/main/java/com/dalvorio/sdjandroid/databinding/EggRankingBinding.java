/*
 * Binds one egg-ranking row to its views: the nickname, the total egg count, the avatar image and
 * the rank number. setData sets bit 1 of dirtyFlags and invalidateAll sets bit 2, and each then
 * requests a rebind. executeBindings runs later. It takes a copy of the flags and clears them
 * under the lock, and if either bit is set it reads the row and pushes every value to the views.
 * Three views with ids but no bound expression are reached only through sViewsWithIds.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class EggRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView geText;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RelativeLayout portraitLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    public final CustomTextView rankText;
    @Nullable
    private EggRankingResp.DataBean.ListData data;
    @NonNull
    public final CustomTextView totalEggText;
    /**
     * Bit 1 means the data changed and bit 2 means a full invalidation. The starting value of -1
     * is replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    // views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.huangguan_img, 5);
        sViewsWithIds.put(R.id.portrait_lin, 6);
        sViewsWithIds.put(R.id.ge_txt, 7);
    }

    public EggRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 8 views. Slots 0 to 4 are the bound views, found by their layout tags, and slots
        // 5 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.geText = (TextView) bindings[7];
        this.crownImage = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view. The views in slots 5 to 7
        // had no such tag, so they are not cleared.
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.totalEggText = (CustomTextView) bindings[4];
        this.totalEggText.setTag(null);
        this.avatarImage = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.portraitLayout = (RelativeLayout) bindings[6];
        this.rankText = (CustomTextView) bindings[2];
        this.rankText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is still set.
            if (this.dirtyFlags != 0) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 63 is accepted here. Returning false for any other id tells the caller
        // the value was not applied.
        if (63 != variableId) {
            return false;
        }
        setData((EggRankingResp.DataBean.ListData) variable);
        return true;
    }

    public void setData(@Nullable EggRankingResp.DataBean.ListData data) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // row.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String rankString = null;
        int rank = 0;
        String nicknameString = null;
        String avatar = null;
        String eggString = null;
        String totalEggString = null;
        synchronized (this) {
            // Taking the copy and clearing the flags together means a setData that arrives during
            // binding sets bit 1 again and causes another pass, so its update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EggRankingResp.DataBean.ListData listData = this.data;
        // Mask 3 covers both the data bit and the invalidation bit.
        if ((dirtyFlags & 3) != 0) {
            if (listData != null) {
                nicknameString = listData.nickname;
                avatar = listData.avatar;
                totalEggString = listData.total_egg;
                rank = listData.rank;
            }
            eggString = new StringBuilder(String.valueOf(totalEggString)).toString();
            // The rank is turned into decimal text, so a rank of 12 shows as "12". With no data
            // the rank stays 0 and shows as "0".
            rankString = new StringBuilder(String.valueOf(rank)).toString();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameString);
            TextViewBindingAdapter.setText(this.totalEggText, eggString);
            ImageBindingAdapter.loadImage(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.rankText, rankString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so field
        // changes never trigger a rebind.
        return false;
    }
}
