/*
 * Shows two ConsignmentFragment3 pages, created with 1 and 2, in a ViewPager linked to an
 * XTabLayout with the titles "饭团寄售" and "饭团收购". onclick opens CosignActivity with key 1 or 2 for
 * the sell and buy rows. The activity registers with EventBus while binding its views and
 * unregisters in onDestroy. In between, abc can switch the visible tab.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.databinding.RichTransactionBinding;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.ui.fragment.ConsignmentFragment3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/RichTransactionActivity")
public class RichTransactionActivity extends BaseActivity<RichTransactionBinding> {

    /**
     * Created only on a fresh start; the pager adapter returns these fields from getItem.
     */
    Basev4Fragment mConsignmentFragment;

    Basev4Fragment mRichFragmentBuy;

    @BindView(R.id.tablayout)
    XTabLayout xTabLayout;

    private String[] title = {"饭团寄售", "饭团收购"};

    /**
     * Ignores rapid repeat clicks, then passes key 1 for sell_re or key 2 for buy_re to the same
     * route; other ids do nothing.
     */
    public void onclick(View v) {
        if (StorageUtil.isFastClick()) return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.sell_re:
                bundle.putInt("key", 1);
                NavigationUtil.navigateWithBundle("/app/CosignActivity", activityContext, bundle);
                break;
            case R.id.buy_re:
                bundle.putInt("key", 2);
                NavigationUtil.navigateWithBundle("/app/CosignActivity", activityContext, bundle);
                break;
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_richtransation;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        // Paired with the unregister in onDestroy, so abc receives events only while the activity
        // exists.
        EventBus.getDefault().register(this);
        // Gives the data binding this activity, so the layout can reach its public members.
        viewDataBinding.setActivity(this);

        // On restore these fields stay null. FragmentPagerAdapter calls getItem only for pages the
        // FragmentManager does not already hold, and otherwise reuses the restored fragments.
        if (savedInstanceState == null) {
            mConsignmentFragment = ConsignmentFragment3.newInstance(1);
            mRichFragmentBuy = ConsignmentFragment3.newInstance(2);
        }

        FragmentManager manager = getSupportFragmentManager();

        viewDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = mConsignmentFragment;
                        break;
                    case 1:
                        fragment = mRichFragmentBuy;
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes the two titles, matching the count of 2 from getCount.
                return title[position];
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step.
        xTabLayout.setupWithViewPager(viewDataBinding.viewPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches the pager to the first or second tab for events with tag 8745.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBusBean bean) {
        if (bean.tag == EventBusBean.FANTUAN_COSIGN) {
            boolean status = bean.yes;
            // A true yes selects page 0, the consignment page created with 1; false selects page
            // 1.
            viewDataBinding.viewPager.setCurrentItem(status ? 0 : 1);
        }
    }
}
