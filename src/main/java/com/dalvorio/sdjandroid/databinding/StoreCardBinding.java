/*
 * Shows a store's avatar and name from a QueryStoreResp, and drives an included small card layout,
 * held as a ProfileCardBinding, from a TransferInfo and a Boolean visibility switch. Each of the
 * three setters ORs in its own bit (1 visible, 2 store, 4 transfer), and invalidateAll sets bit 8.
 * executeBindings tests masks 9, 10 and 12, so each group of views is rewritten only when its
 * variable changed or bit 8 is set. The child binding is registered as contained: invalidateAll
 * and hasPendingBindings forward to it, and every pass ends by executing its bindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.QueryStoreResp;
import com.dalvorio.sdjandroid.module.card.data.TransferInfo;

public class StoreCardBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside the view in slot 3 (lytContent); its layout_card_small binding goes
    // into slot 4.
    sIncludes.setIncludes(3, new String[]{"layout_card_small"}, new int[]{4},
        new int[]{R.layout.layout_card_small});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  public final ImageView ivClose;
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final ImageView ivAvatar;
  @NonNull
  private final TextView tvStoreName;
  @NonNull
  private final LinearLayout lytContent;
  @Nullable
  private final ProfileCardBinding layoutCardSmall;
  public final TextView tvConfirm;
  public final TextView tvDesc;
  private long mDirtyFlags;
  @Nullable
  private Boolean mVisible;
  @Nullable
  private QueryStoreResp queryStoreResp;
  @Nullable
  private TransferInfo transferInfo;

  public StoreCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    // 8 slots: root in 0, bound views in 1 to 3, the included binding in 4, and id-only views in 5
    // to 7.
    Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivClose = (ImageView) bindings[5];
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.ivAvatar = (ImageView) bindings[1];
    this.ivAvatar.setTag(null);
    this.tvStoreName = (TextView) bindings[2];
    this.tvStoreName.setTag(null);
    this.lytContent = (LinearLayout) bindings[3];
    this.lytContent.setTag(null);
    this.layoutCardSmall = (ProfileCardBinding) bindings[4];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.layoutCardSmall);
    this.tvConfirm = (TextView) bindings[7];
    this.tvDesc = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 is in all three masks (9, 10, 12), so a full invalidate rewrites every group; the
      // child is invalidated as well because its flags are kept separately.
      this.mDirtyFlags = 8L;
    }
    this.layoutCardSmall.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The child is checked too, so a change pending there counts even when this binding's own
    // flags are clear.
    if (this.layoutCardSmall.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    // Ids 62, 30 and 56 map to the three setters, and any other id returns false; a value of the
    // wrong type fails its cast.
    if (62 == variableId) {
      setVisible((Boolean) variable);
    } else if (30 == variableId) {
      setQueryStoreResp((QueryStoreResp) variable);
    } else if (56 == variableId) {
      setTransferInfo((TransferInfo) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setVisible(@Nullable Boolean visible) {
    this.mVisible = visible;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public void setQueryStoreResp(@Nullable QueryStoreResp queryStoreResp) {
    this.queryStoreResp = queryStoreResp;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setTransferInfo(@Nullable TransferInfo transferInfo) {
    this.transferInfo = transferInfo;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so this never marks the binding dirty.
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
    Boolean boolJavaLangBooleanMVisible = this.mVisible;
    boolean boolJavaLangBooleanMVisibleBooleanTrue = false;
    QueryStoreResp queryStoreResp = this.queryStoreResp;
    int layoutCardSmallGBooleanMVisibleViewGONEViewVISIBLE = 0;
    String queryStoreRespStoreName = null;
    String transferInfoCardFace = null;
    String transferInfoCardColor = null;
    String queryStoreRespAvatar = null;
    TransferInfo transferInfo = this.transferInfo;

    if ((dirtyFlags & 9L) != 0L) {
      // safeUnbox turns a null Boolean into false, so an unset switch leaves the card VISIBLE.
      boolJavaLangBooleanMVisibleBooleanTrue = ViewDataBinding
          .safeUnbox(boolJavaLangBooleanMVisible);
      if ((dirtyFlags & 9L) != 0L) {
        if (boolJavaLangBooleanMVisibleBooleanTrue) {
          // Bits 16 and 32 only record the chosen branch on the local copy.
          dirtyFlags |= 32L;
        } else {
          dirtyFlags |= 16L;
        }
      }

      // a true value hides the included card
      layoutCardSmallGBooleanMVisibleViewGONEViewVISIBLE = boolJavaLangBooleanMVisibleBooleanTrue
          ? View.GONE : View.VISIBLE;
    }

    // Example: after setQueryStoreResp alone the flags are 2. 2 & 10 is non-zero here, while 2 & 9
    // and 2 & 12 are 0, so only the avatar and the store name are touched.
    if ((dirtyFlags & 10L) != 0L) {
      if (queryStoreResp != null) {
        queryStoreRespAvatar = queryStoreResp.getAvatar();
        queryStoreRespStoreName = queryStoreResp.getStore_name();
      }
    }

    if ((dirtyFlags & 12L) != 0L) {
      if (transferInfo != null) {
        transferInfoCardColor = transferInfo.getCard_color();
        transferInfoCardFace = transferInfo.getCard_face();
      }
    }

    if ((dirtyFlags & 10L) != 0L) {
      ImageBindingAdapters
          .loadCornerImage(this.ivAvatar, queryStoreRespAvatar, 0f, null, null);
      TextViewBindingAdapter.setText(this.tvStoreName, queryStoreRespStoreName);
    }
    if ((dirtyFlags & 9L) != 0L) {
      // Visibility is set on the included layout's root view, not on lytContent.
      this.layoutCardSmall.getRoot().setVisibility(layoutCardSmallGBooleanMVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 12L) != 0L) {

      // The card color is passed to the child's setDescription and the card face to setName; a
      // null TransferInfo passes null to both.
      this.layoutCardSmall.setDescription(transferInfoCardColor);
      this.layoutCardSmall.setName(transferInfoCardFace);
    }
    // Runs on every pass, outside the masks, so the child applies its own pending changes even
    // when this binding had nothing dirty.
    executeBindingsOn(this.layoutCardSmall);
  }
}
