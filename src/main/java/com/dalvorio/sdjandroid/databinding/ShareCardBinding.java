/*
 * Fills a share card from one ShareInfo: a QR code image, a circular avatar, a title, a content
 * text and a description. Each value is written into two views, a regular one and one whose field
 * name ends in Small. setShareInfo marks bit 1, invalidateAll marks bit 2, and executeBindings
 * reloads every bound view when either bit is set. Two ViewStubs are wrapped in ViewStubProxy
 * objects; once a stub is inflated, its binding is executed at the end of each pass of this
 * binding. The remaining views are found by id only and exposed for callers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.ShareInfo;

public class ShareCardBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_share, 11);
    sViewsWithIds.put(R.id.view_bg_bottom, 12);
    sViewsWithIds.put(R.id.share_re, 13);
    sViewsWithIds.put(R.id.lyt_friend, 14);
    sViewsWithIds.put(R.id.lyt_circle, 15);
    sViewsWithIds.put(R.id.stub_cmmc_pre, 16);
    sViewsWithIds.put(R.id.stub_cmmc, 17);
    sViewsWithIds.put(R.id.view_share_small, 18);
    sViewsWithIds.put(R.id.view_bg_bottom_small, 19);
    sViewsWithIds.put(R.id.iv_close, 20);
    sViewsWithIds.put(R.id.txt_earth_desc, 21);
    sViewsWithIds.put(R.id.txt_earth_share_desc, 22);
    sViewsWithIds.put(R.id.tv_value, 23);
  }

  public final ImageView ivClose;
  public final LinearLayout lytCircle;
  public final LinearLayout lytFriend;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView ivQrCode;
  @NonNull
  private final ImageView ivAvatar;
  @NonNull
  private final TextView tvTitle;
  @NonNull
  private final ImageView ivQrCodeSmall;
  @NonNull
  private final ImageView ivAvatarSmall;
  @NonNull
  private final TextView tvTitleSmall;
  @NonNull
  private final TextView tvContentSmall;
  public final LinearLayout shareRe;
  /**
   * getBinding on this proxy stays null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubCmmc;
  @NonNull
  public final ViewStubProxy stubCmmcPre;
  public final TextView tvContent;
  public final TextView tvDesc;
  public final TextView tvDescSmall;
  public final TextView tvValue;
  public final TextView txtEarthDesc;
  public final TextView txtEarthShareDesc;
  public final View viewBgBottom;
  public final View viewBgBottomSmall;
  public final RelativeLayout viewShare;
  public final RelativeLayout viewShareSmall;
  private long mDirtyFlags;
  @Nullable
  private ShareInfo shareInfo;

  public ShareCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // 24 slots cover indexes 0 to 23: the ten bound views take 0 to 10 and sViewsWithIds takes 11
    // to 23.
    Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, ShareCardBinding.sViewsWithIds);
    this.ivClose = (ImageView) bindings[20];
    this.lytCircle = (LinearLayout) bindings[15];
    this.lytFriend = (LinearLayout) bindings[14];
    // Slot 0 is the root; the bound views use slots 1 to 10 in no particular field order, for
    // example tvDescSmall in slot 1 and ivQrCode in slot 10.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivQrCode = (ImageView) bindings[10];
    this.ivQrCode.setTag(null);
    this.ivAvatar = (ImageView) bindings[2];
    this.ivAvatar.setTag(null);
    this.tvTitle = (TextView) bindings[3];
    this.tvTitle.setTag(null);
    this.ivQrCodeSmall = (ImageView) bindings[5];
    this.ivQrCodeSmall.setTag(null);
    this.ivAvatarSmall = (ImageView) bindings[7];
    this.ivAvatarSmall.setTag(null);
    this.tvTitleSmall = (TextView) bindings[8];
    this.tvTitleSmall.setTag(null);
    this.tvContentSmall = (TextView) bindings[9];
    this.tvContentSmall.setTag(null);
    this.shareRe = (LinearLayout) bindings[13];
    this.stubCmmc = new ViewStubProxy((ViewStub) bindings[17]);
    // Registers this binding as the stub's container, so the binding created when the stub
    // inflates is tied to this one.
    this.stubCmmc.setContainingBinding(this);
    this.stubCmmcPre = new ViewStubProxy((ViewStub) bindings[16]);
    this.stubCmmcPre.setContainingBinding(this);
    this.tvContent = (TextView) bindings[4];
    this.tvContent.setTag(null);
    this.tvDesc = (TextView) bindings[6];
    this.tvDesc.setTag(null);
    this.tvDescSmall = (TextView) bindings[1];
    this.tvDescSmall.setTag(null);
    this.viewBgBottom = (View) bindings[12];
    this.viewBgBottomSmall = (View) bindings[19];
    this.viewShare = (RelativeLayout) bindings[11];
    this.viewShareSmall = (RelativeLayout) bindings[18];
    this.txtEarthDesc = (TextView) bindings[21];
    this.txtEarthShareDesc = (TextView) bindings[22];
    this.tvValue = (TextView) bindings[23];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 forces a full pass; mask 3 in executeBindings accepts it as well as setShareInfo's
      // bit 1.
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

    // Any other id returns false; a non-ShareInfo value for id 30 fails the cast with a
    // ClassCastException.
    if (30 == variableId) {
      setShareInfo((ShareInfo) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setShareInfo(@Nullable ShareInfo shareInfo) {
    this.shareInfo = shareInfo;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * Returns the last value given to setShareInfo, or null before the first call, even if
   * executeBindings has not yet applied it.
   */
  @Nullable
  public ShareInfo getShareInfo() {
    return this.shareInfo;
  }

  /**
   * No observable fields are registered, so field changes never dirty this binding.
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

    ShareInfo shareInfo = this.shareInfo;
    String shareInfoContent = null;
    String shareInfoAvatar = null;
    String shareInfoTitle = null;
    String shareInfoQrCode = null;
    String shareInfoDesc = null;
    // With a null ShareInfo every value stays null, so the image adapters receive null and the
    // texts are set to null.
    if ((dirtyFlags & 3L) != 0L) {
      if (shareInfo != null) {
        shareInfoContent = shareInfo.getContent();
        shareInfoAvatar = shareInfo.getAvatar();
        shareInfoTitle = shareInfo.getTitle();
        shareInfoQrCode = shareInfo.getQr_code();
        shareInfoDesc = shareInfo.getDesc();
      }
    }

    if ((dirtyFlags & 3L) != 0L) {
      // The QR code goes through the corner-image adapter with 0f and two null arguments, the same
      // way in both copies.
      ImageBindingAdapters
          .loadCornerImage(this.ivQrCode, shareInfoQrCode, 0f, null, null);
      ImageBindingAdapters.loadCircleAvatar(this.ivAvatar, shareInfoAvatar);
      TextViewBindingAdapter.setText(this.tvTitle, shareInfoTitle);
      ImageBindingAdapters
          .loadCornerImage(this.ivQrCodeSmall, shareInfoQrCode, 0f, null, null);
      ImageBindingAdapters.loadCircleAvatar(this.ivAvatarSmall, shareInfoAvatar);
      TextViewBindingAdapter.setText(this.tvTitleSmall, shareInfoTitle);
      TextViewBindingAdapter.setText(this.tvContentSmall, shareInfoContent);
      TextViewBindingAdapter.setText(this.tvContent, shareInfoContent);
      TextViewBindingAdapter.setText(this.tvDesc, shareInfoDesc);
      TextViewBindingAdapter.setText(this.tvDescSmall, shareInfoDesc);
    }

    // Runs on every pass, even with no dirty bit, so inflated stubs stay in step with this
    // binding; before inflation getBinding is null and the stub is skipped.
    if (this.stubCmmc.getBinding() != null) {
      executeBindingsOn(this.stubCmmc.getBinding());
    }
    if (this.stubCmmcPre.getBinding() != null) {
      executeBindingsOn(this.stubCmmcPre.getBinding());
    }

  }
}
