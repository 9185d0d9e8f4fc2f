/*
 * Shows the explorer ranking in two tabs, a personal ranking and a shop ranking, plus the user's
 * own rank in a header. The url field is the state the tabs share. OnBindingView sets it to the
 * personal endpoint before the first load, each tab click replaces it and reloads page 1 through
 * the same BaseLoadMoreLogic, and the item click handler reads it to decide whether a tap opens a
 * shop. The title fades in as either the app bar collapses or the scroll view scrolls, and each
 * parsed response restyles the header rank.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TanxianRankingBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.TanxianrankingResp;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.adapter.TanxianEarningAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TanxianEarningsActivity")
public class TanxianEarningsActivity extends BaseActivity<TanxianRankingBinding> {
    private BaseLoadMoreLogic baseNoMorelogic;
    List<TanxianrankingResp.DataBean.ListBean> list = new ArrayList<>();
    private TanxianEarningAdapter eggRankingAdapter;

    @Override
    public Object getLayout() {
        return R.layout.activity_tanxian_earning;
    }

    int titleBarHeight;
    /**
     * Alpha per pixel, from the integer division 255 / titleBarHeight, shared by both fade
     * listeners.
     */
    int dpToal;
    /**
     * Written by both listeners, so whichever fired last sets the title's current alpha.
     */
    int alpha;
    /**
     * Current ranking endpoint; it must be set before intBaseLoadMoreLogic runs, because that
     * method reads it for the first load.
     */
    String url;

    @Override
    public void OnBindingView(final Bundle savedInstanceState) {
        url = "/api/v2/explorers/personalRanking";
        viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(0));
        titleBarHeight = CommonUtil.dp2px(activityContext, 40);
        dpToal = 255 / titleBarHeight;
        viewDataBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the app bar is expanded and negative as it
                // collapses, so it is negated here; for example, offset -50 with dpToal 2 gives
                // alpha 100, and any offset below -127 takes the else branch and pins the title
                // opaque.
                alpha = dpToal * (-verticalOffset);
                if (alpha <= 255) {
                    alpha = dpToal * (-verticalOffset);
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));
                } else {
                    viewDataBinding.titleTxt.setAlpha(1f);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }
            }
        });

        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Same fade as the app bar listener, computed from the scroll view's top position
                // t instead of the bar offset.
                alpha = dpToal * (t);
                if (alpha <= 255) {
                    alpha = dpToal * (t);
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));
                } else {
                    viewDataBinding.titleTxt.setAlpha(1f);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }
            }
        });


        statusbar = viewDataBinding.dividerView;

        // The order matters: the adapter is built first because intBaseLoadMoreLogic passes it in,
        // and fitrateClick comes last because its handlers call baseNoMorelogic.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();

        fitrateClick();
    }

    private void fitrateClick() {
        RxUtils.rxClick(viewDataBinding.getTxt, view -> {
            viewDataBinding.getTxt.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt2.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt.setText("探险队数量");
            viewDataBinding.meLayout.setVisibility(View.VISIBLE);
            viewDataBinding.lineView.setVisibility(View.VISIBLE);
            // The personal tab shows the user's header row and divider, switches url back to the
            // personal endpoint, and reloads from page 1.
            url = "/api/v2/explorers/personalRanking";
            BaseListRequestBean baseListRequestBean = new BaseListRequestBean();
            baseListRequestBean.page = 1;
            baseNoMorelogic.loadData(url, baseListRequestBean);
        });


        RxUtils.rxClick(viewDataBinding.sellTxt2, view -> {

            // The shop tab hides the user's header row and divider; switching url here is also
            // what enables the shop-opening item click below.
            viewDataBinding.lineView.setVisibility(View.GONE);
            viewDataBinding.getTxt.setBackgroundResource(R.color.trans);
            viewDataBinding.sellTxt2.setBackgroundResource(R.drawable.bg_round13dp_ffe674_ffc62d);
            viewDataBinding.sellTxt.setText("探险队人数");
            viewDataBinding.meLayout.setVisibility(View.GONE);
            // Each tab builds a fresh request with page set to 1, so a switch starts from the
            // first page of the other endpoint.
            url = "/api/v2/explorers/shopExplorersRanking";
            BaseListRequestBean baseListRequestBean = new BaseListRequestBean();
            baseListRequestBean.page = 1;
            baseNoMorelogic.loadData(url, baseListRequestBean);
        });
    }


    public void initBaseBindingListAdapter() {
        viewDataBinding.recyclerView.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.cE1E1E1))
                        .thickness(1)
                        .lastLineVisible(false)
                        .firstLineVisible(false)
                        .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .create());
        // The adapter is built on the list field, and the click handler below reads rows from that
        // same list by position.
        eggRankingAdapter = new TanxianEarningAdapter(activityContext, R.layout.item_tanxian_earning, list);

        eggRankingAdapter.bindOnclick((view, position, i) -> {
            // Shop pages only open from the store ranking
            if ("/api/v2/explorers/shopExplorersRanking".equals(url)) {
                // Positions outside the list are ignored, so list.get cannot throw here.
                if (position >= 0 && position < list.size()) {
                    // position indexes into the list shown by the adapter, across all loaded pages.
                    TanxianrankingResp.DataBean.ListBean data = list.get(position);
                    // Opening a shop needs both shop_id and seller_id; if either is empty, a retry
                    // message is shown instead.
                    if (!(TextUtils.isEmpty(data.shop_id) || TextUtils.isEmpty(data.seller_id))) {
                        // openShop runs only when authorizeTaobao returns true.
                        if (TaobaoHelper.authorizeTaobao(TanxianEarningsActivity.this)) {
                            TaobaoHelper.openShop(TanxianEarningsActivity.this, data.shop_id, data.seller_id);
                        }
                    } else {
                        show("请稍后再试");
                    }
                }
                // Taps while the personal tab is active skip the if entirely and do nothing.
                return;
            }
        });
    }

    /**
     * Holds the latest parsed response; each callback overwrites it, including with null when
     * fromJson returns null.
     */
    private TanxianrankingResp bean = null;

    public void intBaseLoadMoreLogic() {
        // The first request uses url, which is the personal endpoint at this point because
        // OnBindingView set it earlier.
        baseNoMorelogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerView, eggRankingAdapter, TanxianrankingResp.DataBean.ListBean.class, "仅显示前100名").loadData(url, new BaseListRequestBean());
        baseNoMorelogic.setStatusView(viewDataBinding.nullLayout);
        baseNoMorelogic.setScrollviewLoadMore(viewDataBinding.scrollView);

        baseNoMorelogic.getDataBean(beanInstance -> {

            try {
                // fromJson may leave bean null, in which case nothing is updated. Only JSONException
                // is caught here.
                bean = JsonUtils.fromJson(beanInstance, TanxianrankingResp.class);
                if (bean != null && bean.code == 0) {
                    // A response without my_ranking returns early, leaving the header as the
                    // previous response set it.
                    if (bean.data.my_ranking == null) {
                        return;
                    }
                    viewDataBinding.setRanking(bean.data.my_ranking);
                    // Same three-way styling as elsewhere: ranking 1 is bold, orange and 18sp with
                    // the crown; 2 to 100 is plain, dark and 18sp; anything else, such as 101, is
                    // a 10sp grey "未上榜" label.
                    if (bean.data.my_ranking.ranking == 1) {
                        viewDataBinding.crownImg.setVisibility(View.VISIBLE);
                    } else {
                        viewDataBinding.crownImg.setVisibility(View.GONE);
                    }
                    if (bean.data.my_ranking.ranking == 1) {
                        viewDataBinding.rankingTxt.getPaint().setFakeBoldText(true);
                        SpannableString ss = new SpannableString(bean.data.my_ranking.ranking + "");
                        StyleSpan span = new StyleSpan(Typeface.BOLD);//1.加粗
                        ss.setSpan(span, 0, (bean.data.my_ranking.ranking + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                        viewDataBinding.rankingTxt.setText(ss);
                        viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.cFF661A));
                    } else if (bean.data.my_ranking.ranking > 1 && bean.data.my_ranking.ranking <= 100) {
                        SpannableString ss = new SpannableString(bean.data.my_ranking.ranking + "");
                        StyleSpan span = new StyleSpan(Typeface.NORMAL);
                        ss.setSpan(span, 0, (bean.data.my_ranking.ranking + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                        viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.color222222));
                        viewDataBinding.rankingTxt.setText(ss);
                        viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    } else {
                        viewDataBinding.rankingTxt.getPaint().setFakeBoldText(false);
                        viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        SpannableString ss = new SpannableString(bean.data.my_ranking.ranking + "");
                        StyleSpan span = new StyleSpan(Typeface.NORMAL);
                        ss.setSpan(span, 0, (bean.data.my_ranking.ranking + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                        viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.cFF661A));
                        viewDataBinding.rankingTxt.setText(ss);
                        // This overwrites the styled number set just above, and the next line
                        // replaces the orange color, so only the grey label shows.
                        viewDataBinding.rankingTxt.setText("未上榜");
                        viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.c999999));
                    }


                }
            } catch (JSONException e) {
                // Parse errors are only printed, and the header keeps its previous state.
                e.printStackTrace();
            }

        });

    }

}
