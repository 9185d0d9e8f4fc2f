/*
 * Binds one ranking row: from the item it sets the ranking number, egg count, a display name, an
 * explore count and an avatar, and it puts the click listener on the inner relative layout. Three
 * of these values use a fallback. The name is the nickname, or the shop title if the nickname is
 * null. The explore count is explores_num when the nickname is set and explores_people otherwise.
 * The avatar string is item.avatar, or pict_url if that is null. executeBindings records each
 * choice as extra bits on its local copy of the flags and reads only the fields the chosen branch
 * needs.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.R;

public class RankingItemBinding2 extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            // The crown image (slot 7) and the avatar container (slot 8) are found by resource id
            // and have nothing bound, so the constructor leaves their tags alone.
            sViewsWithIds.put(R.id.huangguan_img, 7);
            sViewsWithIds.put(R.id.portrait_lin, 8);
        }
        // views
        @android.support.annotation.NonNull
        public final android.widget.ImageView crownImage;
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.CustomTextView nicknameText;
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout portraitLayout;
        @android.support.annotation.NonNull
        private final android.widget.RelativeLayout clickArea;
        @android.support.annotation.NonNull
        private final android.widget.TextView shopTitleText;
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.CustomTextView eggsText;
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.RoundImageView avatar;
        @android.support.annotation.NonNull
        public final android.widget.RelativeLayout avatarLayout;
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.CustomTextView rankingText;
        // variables
        @android.support.annotation.Nullable
        private com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp.DataBean.ListBean item;
        @android.support.annotation.Nullable
        private android.view.View.OnClickListener clickHandler;

        public RankingItemBinding2(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Nine slots, 0 to 8; slots 0 to 6 are found by binding tag, and that tag is cleared
            // after lookup.
            final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            this.crownImage = (android.widget.ImageView) bindings[7];
            this.nicknameText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
            this.nicknameText.setTag(null);
            this.portraitLayout = (android.widget.LinearLayout) bindings[0];
            this.portraitLayout.setTag(null);
            this.clickArea = (android.widget.RelativeLayout) bindings[1];
            this.clickArea.setTag(null);
            this.shopTitleText = (android.widget.TextView) bindings[4];
            this.shopTitleText.setTag(null);
            this.eggsText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
            this.eggsText.setTag(null);
            this.avatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[2];
            this.avatar.setTag(null);
            this.avatarLayout = (android.widget.RelativeLayout) bindings[8];
            this.rankingText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
            this.rankingText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 is the full-refresh bit; it falls inside both the 0x5 item mask and the
                    // 0x6 click mask.
                    mDirtyFlags = 0x4L;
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
        public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
            // Id 63 goes to setItem, id 97 to setClickHandler, and any other id returns false.
            boolean variableSet = true;
            switch (variableId) {
                case 63 :
                    setItem((com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp.DataBean.ListBean) variable);
                    break;
                case 97 :
                    setClickHandler((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp.DataBean.ListBean item) {
            this.item = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        public void setClickHandler(@android.support.annotation.Nullable android.view.View.OnClickListener clickHandler) {
            this.clickHandler = clickHandler;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            final com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp.DataBean.ListBean item = this.item;
            final android.view.View.OnClickListener clickHandler = this.clickHandler;
            // The branch bits 0x8 to 0x100 set below live only on this local copy; mDirtyFlags is
            // already cleared, so they last for this pass only.
            boolean itemAvatarNull = false;
            boolean itemNicknameNotNull = false;
            boolean itemNicknameNull = false;
            java.lang.String eggsString = null;
            java.lang.String rankingString = null;
            java.lang.String itemNickname = null;
            java.lang.String itemAvatar = null;

            if ((dirtyFlags & 0x5L) != 0) {
                    int itemRanking = 0;
                    java.lang.String itemOwn_explore_eggs = null;

                    // A null item reads as nickname null, avatar null and ranking 0, which sends
                    // every fallback to its second choice.
                    if (item != null) {
                        // read item.nickname
                        itemNickname = item.nickname;
                        // read item.own_explore_eggs
                        itemOwn_explore_eggs = item.own_explore_eggs;
                        // read item.avatar
                        itemAvatar = item.avatar;
                        // read item.ranking
                        itemRanking = item.ranking;
                    }

                    // Starts true and becomes false only for a non-null avatar, which gives the
                    // same result as avatar == null.
                    itemAvatarNull = true;
                    // read item.nickname != null
                    itemNicknameNotNull = itemNickname != null;
                    // read item.nickname == null
                    itemNicknameNull = itemNickname == null;
                    // read "" + item.own_explore_eggs
                    eggsString = "" + itemOwn_explore_eggs;
                    if (itemAvatar != null) {
                        itemAvatarNull = false;
                    }
                    // read "" + item.ranking
                    rankingString = "" + itemRanking;

                // Each nickname or avatar test sets exactly one bit of its pair: 0x40 or 0x20,
                // 0x10 or 0x8, and 0x100 or 0x80. Example: nickname "A" with a null avatar gives
                // 0x40, 0x8 and 0x100.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemNicknameNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemNicknameNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemAvatarNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // read "" + item.explores_people
            java.lang.String exploresPeopleString = ((dirtyFlags & 0x20L) != 0) ? ("" + ((item != null) ? (item.explores_people) : (0))) : null;
            // read item.pict_url
            java.lang.String itemPict_url = ((dirtyFlags & 0x100L) != 0 && item != null) ? item.pict_url : null;
            // read item.shop_title
            java.lang.String itemShop_title = ((dirtyFlags & 0x10L) != 0 && item != null) ? item.shop_title : null;
            // read "" + item.explores_num
            java.lang.String exploresCountString = ((dirtyFlags & 0x40L) != 0) ? ("" + ((item != null) ? (item.explores_num) : (0))) : null;
            // The four reads above run only when their branch bit is set. For example, with 0x40
            // set, exploresPeopleString stays null and explores_num supplies the count; a null
            // item yields "0" for whichever count is read.
            java.lang.String nameOrShopTitle = null;
            if ((dirtyFlags & 0x5L) != 0) {
                // Worked example: nickname "A", explores_num 12, avatar null and pict_url "p" give
                // the name "A", the count "12" and the image string "p". With a null nickname, the
                // name becomes shop_title and the count becomes explores_people.
                nameOrShopTitle = itemNicknameNull ? itemShop_title : itemNickname;
                // !itemNicknameNotNull matches itemNicknameNull. In that case exploresCountString,
                // which is filled only under 0x40, is still null and is replaced by the
                // explores_people text.
                if (!itemNicknameNotNull) {
                    exploresCountString = exploresPeopleString;
                }
                if (itemAvatarNull) {
                    itemAvatar = itemPict_url;
                }
            } else {
                exploresCountString = null;
                itemAvatar = null;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // The explore count string goes into nicknameText and the name or shop title into
                // shopTitleText; all five views depend only on the item bit.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, exploresCountString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitleText, nameOrShopTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.eggsText, eggsString);
                com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatar, itemAvatar);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingText, rankingString);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // The listener goes on clickArea, the inner relative layout, not the root; a null
                // clickHandler removes any listener there.
                this.clickArea.setOnClickListener(clickHandler);
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): clickHandler
            flag 2 (0x4L): null
            flag 3 (0x8L): item.nickname == null is false
            flag 4 (0x10L): item.nickname == null is true
            flag 5 (0x20L): item.nickname != null is false
            flag 6 (0x40L): item.nickname != null is true
            flag 7 (0x80L): item.avatar == null is false
            flag 8 (0x100L): item.avatar == null is true
        flag mapping end*/
}
