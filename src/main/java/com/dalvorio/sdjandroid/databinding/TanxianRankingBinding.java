/*
 * Binds a ranking screen to one MyRanking object, showing its explore count, nickname, egg count
 * and avatar, and attaching a link to one text view. setRanking stores the object, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits.
 * When either bit is set, it reads the ranking's fields, keeps defaults if the ranking is null,
 * formats them as strings and writes them to four views. The link is attached only on a 0x2 pass,
 * and the constructor's invalidateAll makes the first pass one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TanxianRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_fix, 6);
        sViewsWithIds.put(R.id.root_re, 7);
        sViewsWithIds.put(R.id.close_img, 8);
        sViewsWithIds.put(R.id.title_txt, 9);
        sViewsWithIds.put(R.id.bar, 10);
        sViewsWithIds.put(R.id.lin, 11);
        sViewsWithIds.put(R.id.get_txt, 12);
        sViewsWithIds.put(R.id.sell_txt, 13);
        sViewsWithIds.put(R.id.jinumber_txt_txt, 14);
        sViewsWithIds.put(R.id.shouhuo_txt, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.me_re, 17);
        sViewsWithIds.put(R.id.huangguan_img, 18);
        sViewsWithIds.put(R.id.portrait_lin, 19);
        sViewsWithIds.put(R.id.ranking_txt, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.null_re, 23);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView getTxt;
    @NonNull
    public final ImageView crownImg;
    @NonNull
    public final TextView exploreNumTxt;
    @NonNull
    public final TextView sellTxt;
    @NonNull
    public final LinearLayout linLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout meLayout;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final CustomTextView eggsTxt;
    @NonNull
    public final RoundImageView avatarImg;
    @NonNull
    public final RelativeLayout portraitLayout;
    @NonNull
    public final CustomTextView rankingTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rankTxt;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final TextView sellTxt2;
    @NonNull
    public final TextView shouhuoTxt;
    @Nullable
    private TanxianrankingResp.DataBean.MyRanking mRanking;

    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleTxt;

    public TanxianRankingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The size 24 is one past the highest slot (23) in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[10];
        this.closeImg = (ImageView) bindings[8];
        this.getTxt = (TextView) bindings[12];
        this.crownImg = (ImageView) bindings[18];
        this.exploreNumTxt = (TextView) bindings[5];
        // Each view located by tag has its tag cleared once it is held in a field.
        this.exploreNumTxt.setTag(null);
        this.sellTxt = (TextView) bindings[14];
        this.linLayout = (LinearLayout) bindings[11];
        this.lineView = (View) bindings[21];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nicknameTxt = (TextView) bindings[4];
        this.nicknameTxt.setTag(null);
        this.meLayout = (RelativeLayout) bindings[17];
        this.nullLayout = (LinearLayout) bindings[23];
        this.eggsTxt = (CustomTextView) bindings[3];
        this.eggsTxt.setTag(null);
        this.avatarImg = (RoundImageView) bindings[2];
        this.avatarImg.setTag(null);
        this.portraitLayout = (RelativeLayout) bindings[19];
        this.rankingTxt = (CustomTextView) bindings[20];
        this.recyclerView = (RecyclerView) bindings[22];
        this.rankTxt = (TextView) bindings[1];
        this.rankTxt.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[7];
        this.dividerView = (View) bindings[6];
        this.scrollView = (CustomerNestedScrollView) bindings[16];
        this.sellTxt2 = (TextView) bindings[13];

        this.shouhuoTxt = (TextView) bindings[15];
        this.titleTxt = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 falls within the data mask 0x3 and also triggers the link branch, so a full
            // invalidate rewrites every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only id 30 is accepted, which is the same id setRanking passes to notifyPropertyChanged.
        // Other ids return false.
        if (30 == variableId) {
            setRanking((TanxianrankingResp.DataBean.MyRanking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null ranking is accepted; the next pass then shows the defaults, a count of "0" and an egg
     * text of "--".
     */
    public void setRanking(@Nullable TanxianrankingResp.DataBean.MyRanking Ranking) {

        this.mRanking = Ranking;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one object even if setRanking runs in
        // the meantime.
        TanxianrankingResp.DataBean.MyRanking ranking = mRanking;

        int explores_num = 0;
        java.lang.String avatarValue = null;
        java.lang.String own_explore_eggs = null;
        java.lang.String exploreNumJavaLangString = null;
        java.lang.String idexploreNumEmptyExploreNumEgg = null;
        java.lang.String nickname = null;
        boolean exploreNumEgg = false;


        if ((dirtyFlags & 0x3L) != 0) {

            // With a null ranking every local keeps its default: count 0, and null avatar, egg
            // text and nickname.
            if (ranking != null) {
                // read ranking.explores_num
                explores_num = ranking.explores_num;
                // read ranking.avatar
                avatarValue = ranking.avatar;
                // read ranking.own_explore_eggs
                own_explore_eggs = ranking.own_explore_eggs;
                // read ranking.nickname
                nickname = ranking.nickname;
            }


            // ranking.own_explore_eggs == null
            exploreNumEgg = own_explore_eggs == null;
            // Records the null check in the pass's local copy of the flags: 0x8 when the egg value
            // is null, 0x4 otherwise. mDirtyFlags itself is not changed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (exploreNumEgg) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

        }
        // read "" + (ranking.explores_num)
        exploreNumJavaLangString = "" + explores_num;
        // "" + (ranking.own_explore_eggs == null ? "--" : ranking.own_explore_eggs)
        idexploreNumEmptyExploreNumEgg = "" + ((exploreNumEgg) ? ("--") : (own_explore_eggs));

        // Example: explores_num 12 with own_explore_eggs null gives "12" for the count view and
        // "--" for the egg view. The avatar string goes to loadImage as read, null included when
        // the ranking is null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exploreNumTxt, exploreNumJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTxt, nickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eggsTxt, idexploreNumEmptyExploreNumEgg);
            ImageBindingAdapter.loadImage(this.avatarImg, avatarValue);
        }
        // The fixed event link is attached to rankTxt only on a full invalidate, so a call to
        // setRanking alone never attaches it again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.adatperLinkRouter((View) this.rankTxt, H5Urls.EVENT_EXPLORE_URL);
        }
    }
}
