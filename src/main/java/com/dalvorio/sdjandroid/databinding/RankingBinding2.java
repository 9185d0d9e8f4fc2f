/*
 * Binds the viewer's own row on a ranking screen: nickname text, stock number text and an avatar
 * image loaded through ImageBindingAdapter. setMine sets bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then updates the row views when either bit is set and links the title bar text to a fixed
 * H5Urls constant only on a full refresh. A missing stock number is shown as "--".
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RankingBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final ImageView huangguanImg;
    /**
     * Bit 0x1 means mine changed and 0x2 means a full refresh; it starts at -1, with all bits set,
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LightTopResp.DataBean.Mine mine;
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    public final CustomTextView stockNumberTxt;
    @NonNull
    public final RoundImageView avatarImg;
    @NonNull
    public final RelativeLayout portraitLin;
    @NonNull
    public final CustomTextView rankingTxt;
    @NonNull
    public final RecyclerView rankingRecycler;
    @NonNull
    public final TextView titleBarTxt;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View titleView;
    @NonNull
    public final TextView titleTxt;

    static {
        // Views without binding expressions take slots 5 to 13; slots 0 to 4 are the views found
        // through binding tags.
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.root_re, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.title_txt, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.huangguan_img, 10);
        sViewsWithIds.put(R.id.portrait_lin, 11);
        sViewsWithIds.put(R.id.ranking_txt, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
    }

    public RankingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots; each cast below must match the view type at that slot in the layout, or
        // the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.closeImg = (ImageView) bindings[7];
        this.huangguanImg = (ImageView) bindings[10];
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.nicknameTxt = (TextView) bindings[4];
        this.nicknameTxt.setTag(null);
        this.stockNumberTxt = (CustomTextView) bindings[3];
        this.stockNumberTxt.setTag(null);
        this.avatarImg = (RoundImageView) bindings[2];
        this.avatarImg.setTag(null);
        this.portraitLin = (RelativeLayout) bindings[11];
        this.rankingTxt = (CustomTextView) bindings[12];
        this.rankingRecycler = (RecyclerView) bindings[13];
        this.titleBarTxt = (TextView) bindings[1];
        this.titleBarTxt.setTag(null);
        this.rootRe = (RelativeLayout) bindings[6];
        this.scrollView = (CustomerNestedScrollView) bindings[9];
        this.titleView = (View) bindings[5];
        this.titleTxt = (TextView) bindings[8];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings includes 0x2, so a full refresh also fills the three
                // row views, while 0x2 alone triggers the title link.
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
            if (30 == variableId) {
                setMine((LightTopResp.DataBean.Mine) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMine(@Nullable LightTopResp.DataBean.Mine Mine) {
        this.mine = Mine;
        synchronized(this) {
            // The OR keeps the full-refresh bit if the first pass has not run yet, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock lets a concurrent setMine set a bit for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineAvatar = null;
        java.lang.String mineStockNumber = null;
        java.lang.String mineNickname = null;
        boolean stockNumberIsNull = false;
        java.lang.String stockNumberText = null;
        LightTopResp.DataBean.Mine mine = this.mine;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null mine leaves all three strings null: the nickname appears empty, the stock
            // number shows "--" and loadImage receives a null source.
            if (mine != null) {
                mineAvatar = mine.avatar;
                mineStockNumber = mine.stock_number;
                mineNickname = mine.nickname;
            }
            stockNumberIsNull = mineStockNumber == null;
            // Bits 0x4 and 0x8 are only set on the local copy, to record which side of the
            // stock-number choice applies; mDirtyFlags was already cleared above.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stockNumberIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // "--" stands in for a missing stock number
            stockNumberText = "" + (stockNumberIsNull ? "--" : mineStockNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTxt, mineNickname);
            TextViewBindingAdapter.setText(this.stockNumberTxt, stockNumberText);
            ImageBindingAdapter.loadImage(this.avatarImg, mineAvatar);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, because setMine never sets 0x2.
            ViewAdapter.adatperLinkRouter((View) this.titleBarTxt, H5Urls.EVENT_EGG_URL);
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registered no observed fields, so there is never a field change to
		// handle.
		return false;
	}
}
