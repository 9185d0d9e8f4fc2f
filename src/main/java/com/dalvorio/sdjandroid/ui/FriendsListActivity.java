/*
 * Two-tab pager over friends and rewards. A FragmentPagerAdapter makes one RewardsFragment per tab
 * with its index and the caller's sum and rewards. A CommonNavigator draws TITLES as tabs, and
 * ViewPagerHelper keeps tabs and pages in step. The pager finally opens on the requested tab.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.widget.PagerTitleView;
import com.dalvorio.sdjandroid.databinding.TabPagerBinding;
import com.dalvorio.sdjandroid.ui.fragment.RewardsFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 好友 / 奖励: the invited friends and the invite rewards, one RewardsFragment each; the "select"
 * extra picks the tab, "sum" and "rewards" go to the fragments.
 */
@Route(path = "/app/StepFriendsListActivity")
public class FriendsListActivity extends BaseActivity<TabPagerBinding> {
    /**
     * Its length, 2, is the page count for both the pager and the navigator, so adding a title
     * adds a page and a tab together.
     */
    static final String[] TITLES = {"好友", "奖励"};

    @Override
    public Object getLayout() {
        return R.layout.activity_friends_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusBarView;
        // With no extras an empty Bundle is used, so sum reads 0, rewards reads "" and select
        // reads 0.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        viewDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                // key is the tab index, 0 for 好友 and 1 for 奖励; both tabs get the same sum and
                // rewards.
                args.putInt("key", position);
                args.putInt("sum", extras.getInt("sum"));
                args.putString("rewards", extras.getString("rewards", ""));
                RewardsFragment fragment = new RewardsFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView titleView = new PagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setOnClickListener(v -> viewDataBinding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected title.
                return null;
            }
        });
        viewDataBinding.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(viewDataBinding.tabIndicator, viewDataBinding.viewPager);
        // Runs after the bind, so the tabs follow the jump. select 1 opens 奖励, and ViewPager
        // clamps a value outside 0..1 into range.
        viewDataBinding.viewPager.setCurrentItem(extras.getInt("select", 0));
    }
}
