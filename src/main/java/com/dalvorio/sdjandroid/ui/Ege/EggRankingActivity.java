/*
 * Shows the egg ranking list together with the user's own rank, and fades the title in as the page
 * scrolls. OnBindingView starts the title fully transparent and adds a scroll listener that raises
 * its alpha with the vertical offset. It then builds the divider and EggRankingAdapter before
 * creating the BaseLoadMoreLogic that uses it. That logic loads /api/v2/event/eggRanking into the
 * shared list, and its raw-response callback styles the user's rank text and the crown image from
 * data.mine.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.RankingBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;
import com.dalvorio.sdjandroid.ui.adapter.EggRankingAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.widget.IScrollViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/EggRankingActivity")
public class EggRankingActivity extends BaseActivity<RankingBinding> {

    List<EggRankingResp.DataBean.ListData> list = new ArrayList<>();
    private EggRankingAdapter eggRankingAdapter;
    /**
     * Current title alpha, recomputed on every scroll event.
     */
    int alpha;
    /**
     * Alpha added per scrolled pixel, found by integer division. With fadeDistance 120 px (40dp at
     * density 3), 255 / 120 = 2, so the title passes 255 after about 128 px.
     */
    int dpToal;
    int fadeDistance; // 滚动多少距离时完全变色

    @Override
    public Object getLayout() {
        return R.layout.activity_eggranking;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        // Title text starts at alpha 0, so it stays invisible until the page scrolls.
        viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(0));

        fadeDistance = CommonUtil.dp2px(activityContext, 40);
        dpToal = 255 / fadeDistance;

        viewDataBinding.scrollView.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // y is the scroll offset in pixels; once dpToal * y exceeds 255, the else branch
                // pins the text alpha at 255.
                alpha = dpToal * y;
                if (alpha <= 255) {
                    alpha = dpToal * y;
                    viewDataBinding.titleTxt.setAlpha(alpha);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(alpha));
                } else {
                    viewDataBinding.titleTxt.setAlpha(1f);
                    viewDataBinding.titleTxt.setTextColor(viewDataBinding.titleTxt.getTextColors().withAlpha(255));
                }

            }
        });
        statusbar = viewDataBinding.topView;
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
    }

    public void initBaseBindingListAdapter() {
        // 1px divider inset by marginbuttom20, hidden above the first row and below the last.
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(1)
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        eggRankingAdapter = new EggRankingAdapter(activityContext, R.layout.item_eggranking, list);
    }

    private BaseLoadMoreLogic baseNoMorelogic;

    public void intBaseLoadMoreLogic() {


        // The text 仅显示前100名 ("only the top 100 shown") is passed as the fifth constructor
        // argument. The request bean is fresh, with no fields set here, and loadData returns the
        // logic object that is stored.
        baseNoMorelogic = new BaseLoadMoreLogic(activityContext, viewDataBinding.recyclerview, eggRankingAdapter, EggRankingResp.DataBean.ListData.class, "仅显示前100名")
                .loadData("/api/v2/event/eggRanking", new BaseListRequestBean()
                );
        // Loading more pages is tied to scrolling of the outer scrollView.
        baseNoMorelogic.setScrollviewLoadMore(viewDataBinding.scrollView);
        baseNoMorelogic.getDataBean(response -> {
            EggRankingResp eggRankingResp = null;
            try {
                eggRankingResp = JsonUtils.fromJson(response, EggRankingResp.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The rank header is touched only when parsing succeeded and the server code is 0;
            // otherwise the previous header is left as it was.
            if (eggRankingResp != null && eggRankingResp.code == 0) {


                // Binds the user's own entry to the layout's mine variable before the rank text is
                // styled below.
                viewDataBinding.setMine(eggRankingResp.data.mine);
                // The crown image shows only for rank 1.
                if (eggRankingResp.data.mine.rank == 1) {
                    viewDataBinding.huangguanImg.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.huangguanImg.setVisibility(View.GONE);
                }
                //名次
                if (eggRankingResp.data.mine.rank == 1) {
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(true);
                    SpannableString spannableString = new SpannableString(eggRankingResp.data.mine.rank + "");
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole
                    // number string, which is length 1 for rank 1.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, (eggRankingResp.data.mine.rank + "").length(), 33);
                    viewDataBinding.rankingTxt.setText(spannableString);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.cFF661A));
                } else if (eggRankingResp.data.mine.rank > 1 && eggRankingResp.data.mine.rank <= 100) {
                    SpannableString spannableString = new SpannableString(eggRankingResp.data.mine.rank + "");
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, (eggRankingResp.data.mine.rank + "").length(), 33);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.color222222));
                    viewDataBinding.rankingTxt.setText(spannableString);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    viewDataBinding.rankingTxt.getPaint().setFakeBoldText(false);
                    viewDataBinding.rankingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    SpannableString spannableString = new SpannableString(eggRankingResp.data.mine.rank + "");
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, (eggRankingResp.data.mine.rank + "").length(), 33);
                    viewDataBinding.rankingTxt.setTextColor(activityContext.getResources().getColor(R.color.cFF661A));
                    viewDataBinding.rankingTxt.setText(spannableString);
                    // This replaces the spanned number just set, so unranked users see only the
                    // plain label.
                    viewDataBinding.rankingTxt.setText("未上榜");
                    viewDataBinding.rankingTxt.setTextColor(getResources().getColor(R.color.c999999));

                }

            }
        });


    }
}
