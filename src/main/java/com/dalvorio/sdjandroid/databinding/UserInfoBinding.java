/*
 * Binds a user info header. The constructor maps the layout's views, and a UserInfo supplied
 * through setUserInfo or setVariable provides the avatar, nickname, username and balance. Setters
 * and invalidateAll mark dirty bits under a lock and request a rebind. executeBindings snapshots
 * the bits, builds display strings with fallbacks for null fields, and applies them. Route links
 * on the content layout and card icon, and the refresh layout's background, are set only on a full
 * invalidation, so a new UserInfo refreshes just the avatar and the three texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dobibtm.btmandroid.core.R;
import com.dalvorio.sdjandroid.module.me.data.UserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class UserInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 to 10 hold views that have ids but no expressions. Slots 0 to 7 are the bound views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(2131363239, 9);
    sViewsWithIds.put(2131362632, 10);
  }

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final CircleImageView avatarImage;

  @NonNull
  private final TextView balanceText;

  @NonNull
  private final ImageView cardIcon;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  private final TextView nicknameText;

  // variables
  @Nullable
  private UserInfo userInfo;

  // bit 0x1: userInfo changed, bit 0x2: everything invalidated
  private long dirtyFlags = -1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View divider;

  @NonNull
  private final TextView usernameText;

  public UserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 11 slots in all. Each index read below must match either a bound view or an entry in the
    // table above.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, sViewsWithIds);
    this.contentLayout = (LinearLayout) bindings[6];
    this.contentLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[10];
    // Slot 0 is the layout root, which setRootTag below links to this binding.
    this.headerLayout = (FrameLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.avatarImage = (CircleImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.nicknameText = (TextView) bindings[3];
    this.nicknameText.setTag(null);
    this.usernameText = (TextView) bindings[4];
    this.usernameText.setTag(null);
    this.cardIcon = (ImageView) bindings[5];
    this.cardIcon.setTag(null);
    this.balanceText = (TextView) bindings[7];
    this.balanceText.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.scrollView = (NestedScrollView) bindings[8];
    this.divider = (View) bindings[9];
    setRootTag(root);
    // Sets only bit 0x2. The first pass therefore binds both the user fields and the one-time
    // route and background bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 63 is handled. Other ids return false.
    if (63 == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setUserInfo(@Nullable UserInfo userInfo) {
    this.userInfo = userInfo;
    synchronized(this) {
        // OR-ing keeps a pending 0x2. A full invalidation that is already queued is not reduced to
        // a user-only update.
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Nullable
  public UserInfo getUserInfo() {
    return this.userInfo;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    // Snapshot and clear under the setters' lock. An update racing this pass is either included
    // here or left for the next pass.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }

    final UserInfo userInfo = this.userInfo;
    // Nonzero when the UserInfo changed, when everything was invalidated, or both.
    final long dirtyFlag0 = dirtyFlagsLocal & 0x3L;
    int userInfoUsernameNull = 0;
    int userInfoBalanceNull;
    String userInfoUsername;
    String userInfoNickname;
    String userInfoAvatar;
    String userInfoBalance;

    if (dirtyFlag0 != 0) {
        // A null UserInfo gives null for all four fields. The fallbacks below then show
        // placeholders instead of leaving the old values on screen.
        if (userInfo != null) {
            userInfoNickname = userInfo.getNickname();
            userInfoAvatar = userInfo.getAvatar();
            userInfoBalance = userInfo.getBalance();
            userInfoUsername = userInfo.getUsername();
        } else {
            userInfoUsername = null;
            userInfoNickname = null;
            userInfoAvatar = null;
            userInfoBalance = null;
        }
        // The null checks become 0/1 markers, so the string building below picks its fallbacks
        // without reading the fields again.
        userInfoBalanceNull = (userInfoBalance == null) ? 1 : 0;
        if (userInfoUsername == null) {
            userInfoUsernameNull = 1;
        }
        // Bits 0x4 to 0x20 only record which null branch was taken. They change the local copy
        // alone and never reach the dirtyFlags field.
        if (dirtyFlag0 != 0) {
            if (userInfoBalanceNull != 0) {
                dirtyFlagsLocal |= 0x20L;
            } else {
                dirtyFlagsLocal |= 0x10L;
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (userInfoUsernameNull != 0) {
                dirtyFlagsLocal |= 0x8L;
            } else {
                dirtyFlagsLocal |= 0x4L;
            }
        }
    } else {
        userInfoBalanceNull = 0;
        userInfoUsername = null;
        userInfoNickname = null;
        userInfoAvatar = null;
        userInfoBalance = null;
    }

    // Masks only 0x1 and 0x2, so it always equals dirtyFlag0, whatever higher bits were OR-ed in
    // above.
    final long dirtyFlag1 = dirtyFlagsLocal & 0x3L;
    String stringValueOfUserInfoUsernameU;
    String stringValueOfUserInfoBalanceV;
    if (dirtyFlag1 != 0) {
        String userInfoBalanceString = userInfoBalanceNull != 0 ? "--" : userInfoBalance;
        // Example: username "1024" gives "ID:1024". A null username gives "ID:" followed by
        // nothing, not "ID:null".
        stringValueOfUserInfoUsernameU = "ID:" + (userInfoUsernameNull != 0 ? "" : userInfoUsername);
        stringValueOfUserInfoBalanceV = "\uffe5" + userInfoBalanceString;
    } else {
        stringValueOfUserInfoUsernameU = null;
        stringValueOfUserInfoBalanceV = null;
    }

  // one-time bindings, only on a full invalidation
  if ((dirtyFlagsLocal & 0x2L) != 0) {
      // The route strings are fixed, so they are set only on a full invalidation. setUserInfo
      // alone never applies them again.
      ViewAdapter.adatperLinkRouter(this.contentLayout, "/app/BalanceActivity");
      ViewAdapter.adatperLinkRouter(this.cardIcon, "/black/card");
      // The two colour values and the 6 are the only non-placeholder arguments below. Every other
      // argument is a zero or null of the expected type, and values are matched by position, so
      // any edit must keep each one in its slot.
      Integer noColor = null;
      Integer startColor = -6810;
      Integer endColor = -14803;
      Float noFloat = null;
      Drawable noDrawable = null;
      Drawables.setViewBackground(this.refreshLayout, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startColor, noColor,
              endColor, 6, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
              noColor, 0, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
              noColor, 0, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
              noColor, 0, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
              noColor, 0, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, 0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
              noColor, 0, 0, noFloat, noFloat, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noFloat,
              noColor, noFloat, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
  }
  if (dirtyFlag1 != 0) {
      // The avatar is loaded with radius 0, a null corner type and a null Integer. A null avatar
      // string is passed on as is.
      com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImage, userInfoAvatar, 0.0F, (RoundedCornersTransformation.CornerType) null, (Integer) null);
      // The nickname has no fallback, so a null nickname is set as null text.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, stringValueOfUserInfoUsernameU);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, stringValueOfUserInfoBalanceV);
  }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields (it passes 0 to super), so there is never a
    // field change to handle.
    return false;
  }

}
