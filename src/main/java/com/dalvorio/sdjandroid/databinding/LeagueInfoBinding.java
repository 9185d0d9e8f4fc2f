/*
 * Binds a league screen's views to one LeagueInfo object, filling the rank, earnings,
 * friends-count and intro views from it. The constructor looks up eighteen views once and keeps
 * them as fields. setLeague stores the object and flags it dirty, and the framework later calls
 * executeBindings, which reads the league and its earnings and writes the text views. Two bits in
 * dirtyFlags, guarded by the instance lock, choose the work: bit 0x1 means the league changed, and
 * bit 0x2 means a full rebind, which also paints the fixed rounded backgrounds. Views reached only
 * through id lookups are public fields that callers configure themselves.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar;
import com.dalvorio.sdjandroid.module.earth.data.LeagueEarningsInfo;
import com.dalvorio.sdjandroid.module.earth.data.LeagueInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class LeagueInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Last value given to setLeague, possibly null; only executeBindings reads it.
     */
    @Nullable
    private LeagueInfo league;
    /**
     * Bit set of pending work: 0x1 for a new league, 0x2 for a full rebind. It starts with every
     * bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView friendsCountLabel;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView leagueImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The private views from here to bottomLayout are written only by executeBindings, so nothing
     * outside needs them.
     */
    @NonNull
    private final LinearLayout rankLayout;
    @NonNull
    private final TextView friendsNumText;
    @NonNull
    private final TextView rankTitleText;
    @NonNull
    private final TextView introText;
    @NonNull
    private final TextView earningsText;
    @NonNull
    private final TextView earningsTitleText;
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView rankIntroText;
    @NonNull
    private final TextView earningsDescText;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    public final RndCornerProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Builds the binding for an already inflated root. The zero passed to super means no
     * observable fields are tracked, which is why onFieldChange always returns false.
     */
    public LeagueInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills an array of 18 slots, putting id-mapped views at the
        // indices from sViewsWithIds. Each cast below depends on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        frameContainer = (FrameLayout) bindings[11];
        friendsCountLabel = (TextView) bindings[13];
        headerLayout = (LinearLayout) bindings[16];
        leagueImage = (ImageView) bindings[17];
        recyclerView = (RecyclerView) bindings[14];
        rankLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // which leaves the tag free for other use.
        rankLayout.setTag(null);
        friendsNumText = (TextView) bindings[10];
        friendsNumText.setTag(null);
        rankTitleText = (TextView) bindings[2];
        rankTitleText.setTag(null);
        introText = (TextView) bindings[3];
        introText.setTag(null);
        earningsText = (TextView) bindings[4];
        earningsText.setTag(null);
        earningsTitleText = (TextView) bindings[5];
        earningsTitleText.setTag(null);
        rankText = (TextView) bindings[6];
        rankText.setTag(null);
        rankIntroText = (TextView) bindings[7];
        rankIntroText.setTag(null);
        earningsDescText = (TextView) bindings[8];
        earningsDescText.setTag(null);
        bottomLayout = (LinearLayout) bindings[9];
        bottomLayout.setTag(null);
        progressBar = (RndCornerProgressBar) bindings[12];
        refreshLayout = (SmartRefreshLayout) bindings[0];
        refreshLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[15];
        setRootTag(root);
        // Schedules the first pass so that the backgrounds and texts are set even before any
        // league is supplied.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes both the 0x3 and the 0x2 checks in
                // executeBindings, so it also refreshes the league texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until
            // executeBindings next clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // 56 is the only variable id accepted. Any other id returns false and leaves the league
        // unchanged.
        if (56 == variableId) {
            setLeague((LeagueInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the league before setting bit 0x1, so the rebind it requests sees the new value. That
     * bit refreshes only the text views, not the backgrounds. Passing null makes the next pass
     * show a zero friends count, zero amounts and null texts.
     */
    public void setLeague(@Nullable LeagueInfo League) {
        this.league = League;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 56 changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside the league are observed. Changes made inside the same LeagueInfo object
        // appear only after setLeague or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setLeague call that arrives
            // during this pass sets a fresh bit and gets its own later pass, so the change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String earningsTitleTextEarningsInfoEarningsTitle = null;
        java.lang.String rankTextEarningsInfoRankAmountR = null;
        java.lang.String earningsDescTextEarningsInfoEarningsDesc = null;
        java.lang.String leagueLeagueIntroUrl = null;
        int leagueFriendsNum = 0;
        java.lang.String rankIntroTextEarningsInfoRankIntro = null;
        float earningsTextEarningsInfoEarningsAmount = 0f;
        float rankTextEarningsInfoRankAmount = 0f;
        LeagueInfo league = this.league;
        java.lang.String earningsTextEarningsInfoEarningsAmountEarningsInfoEarningsAmountR = null;
        java.lang.String rankTitleTextEarningsInfoRankTitle = null;
        java.lang.String friendsNumTextR = null;
        LeagueEarningsInfo earningsTextEarningsInfoEarningsAmountEarningsInfo = null;
        java.lang.String rankAmount = null;
        java.lang.String earningsAmount = null;

        // Runs for a new league or a full rebind. Every value starts at a default, so a null
        // league or null earnings still yields text: the friends count becomes "0", both amounts
        // become "0.0", and the titles and descriptions stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Earnings stay null here when the league is null. The second null check below
                // then covers both cases.
                if (league != null) {
                    // read league.friendsNum
                    leagueFriendsNum = league.getFriendsNum();
                    // read league.earnings
                    earningsTextEarningsInfoEarningsAmountEarningsInfo = league.getEarnings();
                    // read league.leagueIntroUrl
                    leagueLeagueIntroUrl = league.getLeagueIntroUrl();
                }


                // read ("")+(league.friendsNum)
                friendsNumTextR = ("" + leagueFriendsNum);


                if (earningsTextEarningsInfoEarningsAmountEarningsInfo != null) {
                    // read earningsInfo.rankAmount
                    rankTextEarningsInfoRankAmount = earningsTextEarningsInfoEarningsAmountEarningsInfo.getRankAmount();
                    // read earningsInfo.earningsAmount
                    earningsTextEarningsInfoEarningsAmount = earningsTextEarningsInfoEarningsAmountEarningsInfo.getEarningsAmount();
                    // read earningsInfo.rankIntro
                    rankIntroTextEarningsInfoRankIntro = earningsTextEarningsInfoEarningsAmountEarningsInfo.getRankIntro();
                    // read earningsInfo.earningsDesc
                    earningsDescTextEarningsInfoEarningsDesc = earningsTextEarningsInfoEarningsAmountEarningsInfo.getEarningsDesc();
                    // read earningsInfo.earningsTitle
                    earningsTitleTextEarningsInfoEarningsTitle = earningsTextEarningsInfoEarningsAmountEarningsInfo.getEarningsTitle();
                    // read earningsInfo.rankTitle
                    rankTitleTextEarningsInfoRankTitle = earningsTextEarningsInfoEarningsAmountEarningsInfo.getRankTitle();
                }


                // Concatenating a float always keeps a decimal part: 12.5f gives "12.5" and 3f
                // gives "3.0".
                rankAmount = ("" + rankTextEarningsInfoRankAmount);
                // The same rule applies to the earnings amount. For example, 0.25f becomes "0.25"
                // before formatting.
                earningsAmount = ("" + earningsTextEarningsInfoEarningsAmount);

                // read @string/fff2dd74_left_normal_right_small
                rankTextEarningsInfoRankAmountR = rankText.getResources().getString(R.string.fff2dd74_left_normal_right_small, rankAmount, "元");


                // read @string/yellow_left_normal_right_small
                earningsTextEarningsInfoEarningsAmountEarningsInfoEarningsAmountR = earningsText.getResources().getString(R.string.yellow_left_normal_right_small, earningsAmount, "元");
        }
        // Runs only for a full rebind, because the backgrounds use fixed values and nothing from
        // the league. setLeague alone never repaints them.
        if ((dirtyFlags & 0x2L) != 0) {
                // Typed nulls, passed for every unused Integer, Float and Drawable parameter of
                // the long setViewBackground calls below.
                java.lang.Integer noColor = null;
                java.lang.Float noSize = null;
                Drawable noDrawable = null;


                // rounded background, radius 10
                Drawables.setViewBackground(rankLayout,
                        0, Integer.valueOf(0x73261D12), 0, noColor, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);


                // rounded background, radius 13 on two corners
                Drawables.setViewBackground(introText,
                        0, Integer.valueOf(0xFF31271A), 0, noColor, 0.0F, 0.0F, 0.0F, 13.0F, 13.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);


                // rounded background, radius 10
                Drawables.setViewBackground(bottomLayout,
                        0, Integer.valueOf(0x73261D12), 0, noColor, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        0, noColor, 0, noColor, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, noColor, noColor, noColor, noColor, noColor, noColor, noColor, noSize, noColor, noSize,
                        noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
        // Writes the values computed in the first block. It repeats the 0x3 test so that views are
        // touched only when those values were actually read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {


                // read ("")+(earningsInfo.rankAmount) with "元"
                ViewAdapter.setHtml(rankText, rankTextEarningsInfoRankAmountR);
            // The rank intro comes straight from the earnings object, so the view is set to null
            // when the league or its earnings are missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankIntroText, rankIntroTextEarningsInfoRankIntro);
                // read ("")+(earningsInfo.earningsAmount) with "元"
                ViewAdapter.setHtml(earningsText, earningsTextEarningsInfoEarningsAmountEarningsInfoEarningsAmountR);


                // read earningsInfo.earningsDesc
                android.databinding.adapters.TextViewBindingAdapter.setText(earningsDescText, earningsDescTextEarningsInfoEarningsDesc);


                // read earningsInfo.earningsTitle
                android.databinding.adapters.TextViewBindingAdapter.setText(earningsTitleText, earningsTitleTextEarningsInfoEarningsTitle);



                // read ("")+(league.friendsNum)
                android.databinding.adapters.TextViewBindingAdapter.setText(friendsNumText, friendsNumTextR);


                // read league.leagueIntroUrl
                ViewAdapter.adatperLinkRouter((View) this.introText, leagueLeagueIntroUrl);


                // read earningsInfo.rankTitle
                android.databinding.adapters.TextViewBindingAdapter.setText(rankTitleText, rankTitleTextEarningsInfoRankTitle);
        }
    }
    static {
        // Built once when the class loads. The indices 11 to 17 must match the casts in the
        // constructor, so adding a view means updating both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 11);
        sViewsWithIds.put(R.id.progess_bar, 12);
        sViewsWithIds.put(R.id.label_friends_count, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.level_image, 17);
    };
}
