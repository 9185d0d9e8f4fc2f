/*
 * Shows a shopping screen with one tab per category. loadClassify fetches the category list, and
 * onSuccess stores it and calls initFragment, which builds one ViewPager page and one custom tab
 * per category. Pull-to-refresh reloads the categories when none are loaded, or otherwise posts a
 * MessageEvent with the selected category id. The refresh is ended by the request's onFinish or by
 * an incoming MessageEvent. The message icon switches between two images, driven by an RxBus
 * NewMsgEvent stream or by an EventBus event that reads UserConfig; the menu button opens a
 * category popup whose choice selects a tab.
 */
package com.dalvorio.sdjandroid.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.V4FragmentManager;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.util.CommandHelper;
import com.dalvorio.sdjandroid.databinding.MainHomeBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean;
import com.dalvorio.sdjandroid.module.common.event.NewMsgEvent;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.dialog.CategoryChoosePopu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.rx.RxBus;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.MyHeader;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 购物去
 */
@Route(path = "/main/buy")
public class BuyActivity extends BaseActivity<MainHomeBinding> implements ISuccess {

    /**
     * Built on the first menu tap and set back to null whenever new categories arrive, so the next
     * tap rebuilds it with the current list.
     */
    CategoryChoosePopu categoryChoosePopu;
    /**
     * 分类列表
     */
    List<ClassifyResponseBean.DataBean.Cats> list = new ArrayList<>();

    private Disposable newMsgDisposable;

    @Override
    public Object getLayout() {
        return R.layout.fragment_buy1;
    }

    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // refreshLayout.setHeaderTriggerRate, .isLoading and .finishRefresh, and
        // EventBus.getDefault().post are called as they stand; their behaviour is defined in the
        // library.
        viewDataBinding.refreshLayout.setHeaderTriggerRate(0.5f);
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(BuyActivity.this, R.color.trans, null));
        if (savedInstanceState != null) {
            // Overwrites the entry stored under FRAGMENTS_TAG in the incoming bundle with null;
            // nothing else in the bundle is touched.
            savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
        }
        setStatusbar(viewDataBinding.statusBarView, this);
        loadClassify();
        Rxclick();

        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The else pairs with the inner if, so nothing happens while loading. With no
                // categories yet, the list is fetched again; otherwise the selected tab's category
                // id is posted with 0 for subscribers to act on.
                if (!viewDataBinding.refreshLayout.isLoading())
                    if (list.size() == 0) {
                        loadClassify();
                    } else {
                        EventBus.getDefault().post(new MessageEvent(list.get(viewDataBinding.tabLayout.getSelectedTabPosition()).id, 0));
                    }
            }
        });
        // Registration is what lets onMessageEvent receive events.
        EventBus.getDefault().register(this);

        // The subscription is kept so that it can be disposed in onDestroy.
        newMsgDisposable = RxBus.INSTANCE.toObservable(NewMsgEvent.class)
                .subscribe(newMsgEvent -> {
                    if (newMsgEvent.getMsg() > 0) {
                        viewDataBinding.messageButton.setImageResource(R.mipmap.xiaoxitishi);
                    } else {
                        viewDataBinding.messageButton.setImageResource(R.mipmap.xiaoxi);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        CommandHelper.INSTANCE.checkClipboard(this);
    }

    @Override
    protected void onDestroy() {
        if (newMsgDisposable != null) {
            newMsgDisposable.dispose();
        }
        super.onDestroy();
    }

    private void loadClassify() {
        // onFinish ends the pull-to-refresh. The error and failure handlers are empty, so after an
        // error the list stays as it was, and if it is still empty the next pull calls this again.
        addCall(RequestClient.builder().url("/api/v2/index/itemCats").loader(BuyActivity.this, true).
                success(this).onFinish(() -> {
            viewDataBinding.refreshLayout.finishRefresh();
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().post());
    }

    /**
     * 事件处理
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void Rxclick() {
        RxUtils.rxClick(viewDataBinding.menuImage, o -> {
            // list is never null here, so an empty list opens an empty popup. The popup is built
            // when missing and keeps the list it was given at that time.
            if (list != null) {
                if (categoryChoosePopu == null) {
                    categoryChoosePopu = new CategoryChoosePopu(this, list, new CategoryChoosePopu.IChoose() {
                        @Override
                        public void choose(int pos) {
                            // pos indexes the popup's list, which is the same list the tabs were
                            // built from, so positions line up.
                            viewDataBinding.tabLayout.getTabAt(pos).select();
                        }
                    });
                }

                categoryChoosePopu.showAsDropDown(viewDataBinding.dividerView);
            }

        });

        //搜索
        RxUtils.rxClick(viewDataBinding.searchImage, new Consumer() {
            @Override
            public void accept(Object o) {
                // Search opens only when TaobaoHelper.authorizeTaobao returns true.
                if (TaobaoHelper.authorizeTaobao(BuyActivity.this))
                    NavigationUtil.navigateTo("/app/SearchActivity", BuyActivity.this);
            }
        });

        //返回
        RxUtils.rxClick(viewDataBinding.userAvatar, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BuyActivity.this.onBackPressed();
            }
        });
    }


    @Override
    public void onSuccess(String response, String url, long timestamp) {
        // Any other URL is ignored here.
        if ("/api/v2/index/itemCats".equals(url)) {
            ClassifyResponseBean classify = null;
            try {
                // A parse failure or a non-zero code leaves the current list and tabs untouched.
                classify = JsonUtils.fromJson(response, ClassifyResponseBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (classify != null && classify.code == 0) {
                // clear() empties the old list, then the field is reassigned to the new response
                // list. Any holder of the old reference now sees an empty list, so an already built
                // popup is dropped and rebuilt with the new list on the next tap.
                list.clear();
                list = classify.data.cats;
                categoryChoosePopu = null;
                // initFragment reads list in getTabView, so list must already point at the new
                // categories when this runs.
                initFragment(classify);
            }
        }
    }


    /**
     * Key whose entry OnBindingView overwrites in the saved-state bundle.
     */
    static final String FRAGMENTS_TAG = "android:app:fragments";

    // 作为FragmentPageAdapter数据源
    private void initFragment(ClassifyResponseBean classify) {
        viewDataBinding.viewPager.setOffscreenPageLimit(2);     //最大只能缓存2个界面
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Linked before the adapter is set, so TabLayout creates one tab per page when setAdapter
        // runs; the loop below then gives those tabs their custom views.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager);

        viewDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int i) {
                Basev4Fragment mainHomeBinding;
                // The category whose short_name is "热门" gets the instance built without arguments.
                // Every other category gets a bundle with its id as text, e.g. id 25 becomes
                // cat_id "25".
                if (classify.data.cats.get(i).short_name.equals("热门")) {
                    mainHomeBinding = V4FragmentManager.getInstance(1013);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id", classify.data.cats.get(i).id + "");
                    mainHomeBinding = V4FragmentManager.getInstance(1014, bundle);
                }
                return mainHomeBinding;
            }

            @Override
            public int getCount() {
                // Counts the classify data captured when the adapter was built, not the list
                // field.
                return classify.data.cats.size();
            }

            // Left empty, so the superclass detach is skipped and fragments scrolled past the
            // offscreen limit stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        });
        for (int i = 0; i < classify.data.cats.size(); i++) {
            getTabView(i);
        }
        // Tab 0 is selected before the listener below is added, so its bold, size-16 style comes
        // from getTabView rather than from onTabSelected.
        viewDataBinding.tabLayout.getTabAt(0).select();
        viewDataBinding.tabLayout.setTabGravity(17);
        viewDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped; getTabView sets one on each tab it
                // finds.
                View view = tab.getCustomView();
                if (view != null) {
                    TextView name_txt = view.findViewById(R.id.name_txt);
                    name_txt.setTextSize(16);
                    name_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView name_txt = view.findViewById(R.id.name_txt);
                    name_txt.setTextSize(14);
                    name_txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates a custom view for tab i with the name from list. Position 0 starts bold at size 16
     * to match the first selection.
     */
    public void getTabView(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tab, null, false);
        TextView name_txt = view.findViewById(R.id.name_txt);
        name_txt.setText(list.get(i).short_name);
        if (i == 0) {
            name_txt.setTextSize(16);
            name_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        TabLayout.Tab tabAt = viewDataBinding.tabLayout.getTabAt(i);
        // If there is no tab at i, the default tab view stays in place.
        if (tabAt != null) {
            tabAt.setCustomView(view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // This pos ends the refresh, while the newMsg ordinal refreshes the message icon from
        // UserConfig.
        if (1000101 == messageEvent.pos) {
            viewDataBinding.refreshLayout.finishRefresh();
        }else if (EvenBusId.newMsg.ordinal() == messageEvent.pos) {
            updateMsg();
        }
    }

    public void updateMsg(){
        if(viewDataBinding.messageButton==null){
            return;
        }
        // Same icon rule as the RxBus subscriber, but it reads the count held in UserConfig.
        if (UserConfig.getInstance().new_notification > 0) {
            viewDataBinding.messageButton.setImageResource(R.mipmap.xiaoxitishi);
        } else {
            viewDataBinding.messageButton.setImageResource(R.mipmap.xiaoxi);
        }
    }
}
