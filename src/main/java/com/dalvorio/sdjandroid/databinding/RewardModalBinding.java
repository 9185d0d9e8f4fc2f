/*
 * Shows a RewardModalRsp in a FrameLayout. Its content and desc go straight into TextViews, its
 * reward amount is formatted into a string that tvReward renders as HTML, and the size of its
 * avatar list decides the flags passed for a single-image and a multi-image ImageView.
 * setRewardModal marks bit 1 and invalidateAll marks bit 2, and executeBindings recomputes every
 * bound view whenever either bit (mask 3) is present. A null response or a null list leads to null
 * texts, "--" as the amount and a list size of 0.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.RewardModalRsp;

import java.util.ArrayList;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RewardModalBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image1, 6);
    sViewsWithIds.put(R.id.tv_more, 7);
    sViewsWithIds.put(R.id.btn_confirm, 8);
  }

  public final TextView tvBtnConfirm;
  public final ImageView ivImage1;
  public final ImageView ivSingleImage;
  public final ImageView ivMultiImage;
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final TextView tvContent;
  @NonNull
  private final TextView tvReward;
  @NonNull
  private final TextView tvDesc;
  public final TextView tvMore;
  private long mDirtyFlags;
  @Nullable
  private RewardModalRsp rewardModal;

  public RewardModalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // 9 slots: the root and five bound views take 0 to 5, and the three id-only views take 6 to 8.
    Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.tvBtnConfirm = (TextView) bindings[8];
    this.ivImage1 = (ImageView) bindings[6];
    this.ivSingleImage = (ImageView) bindings[1];
    this.ivSingleImage.setTag(null);
    this.ivMultiImage = (ImageView) bindings[2];
    this.ivMultiImage.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.tvContent = (TextView) bindings[3];
    this.tvContent.setTag(null);
    this.tvReward = (TextView) bindings[4];
    this.tvReward.setTag(null);
    this.tvDesc = (TextView) bindings[5];
    this.tvDesc.setTag(null);
    this.tvMore = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the invalidate-all bit; together with setRewardModal's bit 1 it makes up the mask 3
      // tested throughout executeBindings.
      this.mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    // Any other id returns false; a value that is not a RewardModalRsp fails the cast.
    if (30 == variableId) {
      setRewardModal((RewardModalRsp) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setRewardModal(@Nullable RewardModalRsp rewardModal) {
    this.rewardModal = rewardModal;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the constructor passes a field count of 0), so this never
   * marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    RewardModalRsp rewardModal = this.rewardModal;
    int rewardAvatarSize = 0;
    boolean isMulti = false;
    String rewardContent = null;
    boolean rewardAvatarSize1 = false;
    String rewardRewardAmount = null;
    ArrayList<String> rewardAvatar = null;
    String rewardDesc = null;
    boolean rewardRewardAmountJavaLangStringNull = false;
    boolean isSingle = false;
    String rewardDepReward = null;

    if ((dirtyFlags & 3L) != 0L) {
      if (rewardModal != null) {
        rewardContent = rewardModal.getContent();
        rewardAvatar = rewardModal.getAvatar();
        rewardRewardAmount = rewardModal.getReward_amount();
        rewardDesc = rewardModal.getDesc();
      }

      // A null list, like a null response, leaves the size at 0.
      if (rewardAvatar != null) {
        rewardAvatarSize = rewardAvatar.size();
      }

      rewardRewardAmountJavaLangStringNull = rewardRewardAmount == null;

      if ((dirtyFlags & 3L) != 0L) {
        if (rewardRewardAmountJavaLangStringNull) {
          // Bits 4, 8, 16 and 32 are set only on the local copy and record which branch of each
          // conditional was taken; of these, only 16 is read again below.
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }

      isSingle = rewardAvatarSize == 1;
      if ((dirtyFlags & 3L) != 0L) {
        if (isSingle) {
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }
    }

    // The size-2 test runs only on the non-single branch (bit 16). When isSingle is true it stays
    // false, which does not matter because isMulti then takes isSingle.
    if ((dirtyFlags & 16L) != 0L) {
      rewardAvatarSize1 = rewardAvatarSize == 2;
    }

    if ((dirtyFlags & 3L) != 0L) {
      // Substitutes "--" for a missing amount, then formats it between two fixed label strings
      // with R.string.num_big_orange.
      rewardDepReward = rewardRewardAmountJavaLangStringNull ? "--" : rewardRewardAmount;
      rewardDepReward = this.tvReward.getResources().getString(R.string.num_big_orange, "奖励",
          rewardDepReward, "万步");
      // isMulti is true for exactly one or exactly two avatars. Size 1 gives isSingle true, so
      // isMulti is true. Size 2 gives isSingle false, bit 16, rewardAvatarSize1 true, and isMulti
      // true. Sizes 0 and 3 give both flags false.
      isMulti = isSingle ? isSingle : rewardAvatarSize1;
    }

    if ((dirtyFlags & 3L) != 0L) {

      // Both flags go to the app's setGone adapter; with one avatar, both images receive true.
      ViewBindingAdapter.setGone(this.ivSingleImage, isSingle);
      ViewBindingAdapter.setGone(this.ivMultiImage, isMulti);
      TextViewBindingAdapter.setText(this.tvContent, rewardContent);
      // The formatted reward goes through the HTML adapter, unlike the plain texts set around it.
      ViewAdapter.setHtml(this.tvReward, rewardDepReward);
      TextViewBindingAdapter.setText(this.tvDesc, rewardDesc);
    }
  }
}
