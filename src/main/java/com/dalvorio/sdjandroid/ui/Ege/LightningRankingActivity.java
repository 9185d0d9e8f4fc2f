/*
 * Shows the lightning ranking list with the user's own rank in a header above it. OnBindingView
 * does three things in order. It makes the title text start transparent and fade in as the scroll
 * view scrolls. It then builds the list adapter. Finally it hands that adapter to a
 * BaseLoadMoreLogic, which requests /api/v2/stock/lightRanking and loads more pages as the scroll
 * view scrolls. Each raw response is also parsed here to fill the header, styled by whether the
 * rank is first, within the top 100, or outside it.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.RankingBinding2;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.dalvorio.sdjandroid.ui.adapter.LightningRankingAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/LightningRankingActivity")
public class LightningRankingActivity extends BaseActivity<RankingBinding2> {
    private LightningRankingAdapter lightningRankingAdapter;
    /**
     * Height in pixels over which the title fades in, converted from 40dp.
     */
    int titleBarHeight;
    /**
     * Alpha steps per pixel of scroll, from the integer division 255 / titleBarHeight; for
     * example, 40dp at density 3 is 120 px, so 255 / 120 = 2.
     */
    int dpToal;
    private BaseLoadMoreLogic baseNoMorelogic;
    List<LightTopResp.DataBean.ListDate> list = new ArrayList<>();


    @Override
    public Object getLayout() {
        return R.layout.activity_lightning_ranking;
    }

    /**
     * Last computed title alpha, kept as a field and rewritten by the scroll listener on every
     * scroll event.
     */
    int alpha;

    @Override
    public void OnBindingView(final Bundle savedInstanceState) {
        viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(0));
        titleBarHeight = CommonUtil.dp2px(activityContext, 40);
        // This is integer division, so if titleBarHeight were over 255 px the result would be 0
        // and alpha would stay 0 at any scroll position.
        dpToal = 255 / titleBarHeight;
        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // With dpToal 2, t = 60 gives alpha 120, while t = 130 gives 260, which takes the
                // else branch and pins the title fully opaque.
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

        statusbar = viewDataBinding.titleView;

        // The adapter must exist before intBaseLoadMoreLogic runs, because that method passes
        // lightningRankingAdapter into BaseLoadMoreLogic; swapping the two calls would pass null.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }



    public void initBaseBindingListAdapter() {
        // Draws 1px separators only between rows, not above the first or below the last, inset by
        // marginbuttom20 on both sides.
        viewDataBinding.rankingRecycler.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.cE1E1E1))
                        .thickness(1)
                        .lastLineVisible(false)
                        .firstLineVisible(false)
                        .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                        .create());
        // The adapter is built on the list field, so this same list instance is what the adapter
        // renders.
        lightningRankingAdapter = new LightningRankingAdapter(activityContext, R.layout.item_lightning_top,list);

    }

    public void intBaseLoadMoreLogic() {
        // loadData returns the BaseLoadMoreLogic itself, so construction and the first request
        // happen in one chained call.
        baseNoMorelogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.rankingRecycler, lightningRankingAdapter, LightTopResp.DataBean.ListDate.class, "仅显示前100名").loadData("/api/v2/stock/lightRanking", new BaseListRequestBean());
        baseNoMorelogic.setScrollviewLoadMore(viewDataBinding.scrollView);

        // The callback receives the raw response, which is parsed again here only to read
        // data.mine for the header, separately from the list rows.
        baseNoMorelogic.getDataBean(beanInstance -> {
            LightTopResp bean = null;
            try {
                bean = JsonUtils.fromJson(beanInstance, LightTopResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing fails, bean stays null; if code is non-zero, nothing in the header
            // changes.
            if (bean != null && bean.code == 0) {
                viewDataBinding.setMine(bean.data.mine);
                if (bean.data.mine.rank == 1) {
                    viewDataBinding.huangguanImg.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.huangguanImg.setVisibility(View.GONE);
                }
                // There are three cases: rank 1 is bold, orange and 18sp with the crown shown; 2
                // to 100 is plain, dark and 18sp; anything else, such as 0 or 150, shows a 10sp
                // grey "未上榜" label instead of the number.
                if (bean.data.mine.rank == 1) {
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(true);
                    SpannableString ss = new SpannableString(bean.data.mine.rank + "");
                    StyleSpan span = new StyleSpan(Typeface.BOLD);//1.加粗
                    ss.setSpan(span, 0, (bean.data.mine.rank + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                    viewDataBinding.rankingTxt.setText(ss);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.cFF661A));
                } else if (bean.data.mine.rank > 1 && bean.data.mine.rank <= 100) {
                    SpannableString ss = new SpannableString(bean.data.mine.rank + "");
                    StyleSpan span = new StyleSpan(Typeface.NORMAL);
                    ss.setSpan(span, 0, (bean.data.mine.rank + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.color222222));
                    viewDataBinding.rankingTxt.setText(ss);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                } else {
                    // Fake bold is cleared in this branch, so an earlier rank-1 response does not
                    // leave the label bold.
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(false);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    SpannableString ss = new SpannableString(bean.data.mine.rank + "");
                    StyleSpan span = new StyleSpan(Typeface.NORMAL);
                    ss.setSpan(span, 0, (bean.data.mine.rank + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//2.设置样式给SpannableString
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.cFF661A));
                    viewDataBinding.rankingTxt.setText(ss);
                    // This setText replaces the styled number set just above, and the next line
                    // replaces the orange color, so only the label in c999999 is shown.
                    viewDataBinding.rankingTxt.setText("未上榜");
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.c999999));
                }

            }

        });

    }


}
