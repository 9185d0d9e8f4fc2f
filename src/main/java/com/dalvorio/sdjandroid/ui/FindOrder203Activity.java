/*
 * Screen that recovers a user's shop orders in two ways: an automatic search and an optional
 * manual form. The automatic search starts an OrderFetcher after TaobaoHelper.authorizeTaobao
 * succeeds, or when a LOGINSUSSE event arrives. Its results come back through onSuccess, which
 * cancels a 10-second timeout message on MyHandler and switches to a recycler list; if the timeout
 * fires first, a failure web page opens and the screen closes. The manual form posts a typed or
 * pasted order number. The show* methods form a small view state machine by toggling the same set
 * of layouts. onDestroy unregisters from EventBus and removes pending handler messages.
 */
package com.dalvorio.sdjandroid.ui;

import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.google.gson.Gson;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.alibaichuan.OrderFetcher;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig.AppConfigHolder;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.databinding.FindOrder203Binding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.AppConfigBean;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.dalvorio.sdjandroid.ui.adapter.FindOrderAdapter;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Registered under the ARouter path /app/FindOrder203Activity; implementing ISuccess lets its
 * onSuccess receive the network responses handled below.
 */
@Route(path = "/app/FindOrder203Activity")
public class FindOrder203Activity extends BaseActivity<FindOrder203Binding> implements ISuccess {
    @BindView(R.id.title_txt) TextView                                  title;
    /**
     * Both adapters stay null until the first successful automatic result creates them together;
     * later results reuse them.
     */
    RecyclerViewHeaderFooterAdapter                                     headerFooterAdapter;
    FindOrderAdapter                                                    shanguStudioAdapter;
    /**
     * Backs the result list; each successful automatic response appends its new_items, so repeated
     * responses accumulate rather than replace.
     */
    List<SubmitPcOrderResponseBean.DataBean.NewItem> mList =
            new ArrayList<SubmitPcOrderResponseBean.DataBean.NewItem>();
    ClipboardManager clipboardManager;
    AppConfigBean.DataBean.Order  order;
    /**
     * Created lazily by whichever path starts a fetch first: 1 from the button or login event, 2
     * from handler message 0. That first creation fixes the third constructor argument for every
     * later reuse.
     */
    public  OrderFetcher catchBypc;
    /**
     * Timeout in milliseconds: 10000 gives the fetch 10 seconds before handler message 1 opens the
     * failure page and finishes the screen.
     */
    final int TIME = 10000;

    /**
     * Receives the Disposable of each search-button subscription.
     */
    CompositeDisposable comDisposable = new CompositeDisposable();

    @Override public Object getLayout() {
        return R.layout.activity_findorder203;
    }

    /**
     * Created at field initialisation so it exists before any click, holding only a weak reference
     * to this activity.
     */
    MyHandler handler = new MyHandler(this);

    @Override public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.separator;
        // Paired with unregister in onDestroy; onMessageEvent depends on this registration to
        // react to login success.
        EventBus.getDefault().register(this);

        // A null order config falls back to hard-coded hint and button text.
        order = AppConfigHolder.getInstance().order;
        if (order == null) {
            viewDataBinding.hint1Text.setText("点击自动找回，订单会在云橙出现，只能找回通过云橙在淘宝消费的订单");
            viewDataBinding.firstActionText.setText("自动找回");
        } else {
            viewDataBinding.hint1Text.setText(order.findback.notice);
            viewDataBinding.firstActionText.setText(order.findback.btn);
        }
        title.setText("订单找回");
        viewDataBinding.setActivity(this);
        statusbar.setBackgroundColor(getResources().getColor(R.color.white));
        setSpan();
        // Starts on the intro panel: content layouts visible, findLayout hidden.
        showAutofind(true);
        // The manual order-number form is inflated only when find_item is 1, and find2 then shows
        // order.tips only when an order config is present.
        if(AppConfigHolder.getInstance().find_item == 1){
            find2();
        }
    }

    /**
     * Builds coloured SpannableStrings for the static hints. setSpan end indices are exclusive, so
     * (9, 15) colours characters 9 to 14. Each range must fit inside its string resource or
     * setSpan throws IndexOutOfBoundsException.
     */
    public void setSpan() {
        SpannableString hint1 = new SpannableString(getResources().getString(R.string.findorder_hint1));
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color222222));
        viewDataBinding.hint1Text.setText(hint1);

        SpannableString hint0 = new SpannableString(getResources().getString(R.string.findorder_hint));
        ForegroundColorSpan redSpan0 = new ForegroundColorSpan(getResources().getColor(R.color.cFF5500));
        hint0.setSpan(redSpan0, 9, 15,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewDataBinding.hint0Text.setText(hint0);

        SpannableString hint00 = new SpannableString(getResources().getString(R.string.findorder_hint00));
        ForegroundColorSpan redSpan00 = new ForegroundColorSpan(getResources().getColor(R.color.cFF5500));
        hint00.setSpan(redSpan00, 1, 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewDataBinding.hint00Text.setText(hint00);

        SpannableString hint3 = new SpannableString(getResources().getString(R.string.finding_orderhint2));
        ForegroundColorSpan redSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.cFF5500));
        hint3.setSpan(redSpan3, 0, 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewDataBinding.hint3Text.setText(hint3);
    }

    public void showAutofind(boolean status) {
        viewDataBinding.contentLayout.setVisibility(View.VISIBLE);
        viewDataBinding.contentScroll.setVisibility(View.VISIBLE);
        viewDataBinding.findLayout.setVisibility(View.GONE);
    }

    /**
     * Searching state: puts the searching hint into hint00Text, colouring characters 8 and 9. It
     * hides the intro and result panes, shows findingLayout, and starts a looping animation loaded
     * from the findorder.json asset with images from the findorder assets folder.
     */
    public void showFinding(boolean status) {

        SpannableString hintfinding = new SpannableString(getResources().getString(R.string.findorder_hintfinding));
        ForegroundColorSpan redSpanfinding = new ForegroundColorSpan(getResources().getColor(R.color.cFF5500));
        hintfinding.setSpan(redSpanfinding, 8, 10,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewDataBinding.hint00Text.setText(hintfinding);

        viewDataBinding.contentLayout.setVisibility(View.GONE);
        viewDataBinding.contentScroll.setVisibility(View.GONE);
        viewDataBinding.findLayout.setVisibility(View.VISIBLE);
        viewDataBinding.findingLayout.setVisibility(View.VISIBLE);
        viewDataBinding.findNullLayout.setVisibility(View.GONE);
        viewDataBinding.scrollView.setVisibility(View.GONE);

        viewDataBinding.searchAnimation.setVisibility(View.VISIBLE);
        viewDataBinding.searchAnimation.setImageAssetsFolder("findorder");
        viewDataBinding.searchAnimation.setAnimation("findorder.json");

        viewDataBinding.searchAnimation.loop(true);
        viewDataBinding.searchAnimation.playAnimation();
    }

    /**
     * Empty-result state: shrinks titleHintLayout to the d15dp dimension, clears hint00Text and
     * shows only findNullLayout inside findLayout. The cast requires titleHintLayout's parent to
     * be a LinearLayout, otherwise ClassCastException is thrown.
     */
    public void showFindNull(boolean status) {
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) viewDataBinding.titleHintLayout.getLayoutParams();
        lp.height = (int) FindOrder203Activity.this.getResources().getDimension(R.dimen.d15dp);
        viewDataBinding.titleHintLayout.setLayoutParams(lp);
        viewDataBinding.hint00Text.setText("");
        viewDataBinding.findingLayout.setVisibility(View.GONE);
        viewDataBinding.contentLayout.setVisibility(View.GONE);
        viewDataBinding.contentScroll.setVisibility(View.GONE);
        viewDataBinding.findLayout.setVisibility(View.VISIBLE);
        viewDataBinding.findNullLayout.setVisibility(View.VISIBLE);
        viewDataBinding.scrollView.setVisibility(View.GONE);
    }

    /**
     * Results state: restores the hint00 text with characters 1 and 2 coloured, hides the
     * searching and empty panes, and shows scrollView.
     */
    public void showorder(boolean status) {

        SpannableString hint00 = new SpannableString(getResources().getString(R.string.findorder_hint00));
        ForegroundColorSpan redSpan00 = new ForegroundColorSpan(getResources().getColor(R.color.cFF5500));
        hint00.setSpan(redSpan00, 1, 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewDataBinding.hint00Text.setText(hint00);

        viewDataBinding.findingLayout.setVisibility(View.GONE);
        viewDataBinding.contentLayout.setVisibility(View.GONE);
        viewDataBinding.contentScroll.setVisibility(View.GONE);
        viewDataBinding.findLayout.setVisibility(View.VISIBLE);
        viewDataBinding.findNullLayout.setVisibility(View.GONE);
        viewDataBinding.scrollView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.close_img)
    public void close(){
        // Returns without finishing when StorageUtil.isFastClick() reports a rapid repeat.
        if (StorageUtil.isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * Dispatches by view id: start the automatic search, open the shopping guide page, or close
     * the screen.
     */
    public void onclick(View btn) {
        switch (btn.getId()) {
            case R.id.find_order_txt:
                // Proceeds only when authorizeTaobao returns true; otherwise nothing starts from
                // this click.
                if(TaobaoHelper.authorizeTaobao(activity)){
                    // The single emitted value only moves the work from the io scheduler to the
                    // main thread, so onNext can touch views; the emitter never calls onComplete.
                    Observable.create((ObservableEmitter<String> emitter) -> {
                        emitter.onNext("hello");
                    }).map(t -> t).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                        @Override public void onSubscribe(Disposable d) {
                            comDisposable.add(d);
                        }

                        @Override public void onNext(String t) {
                            showFinding(true);
                            if (catchBypc == null) {
                                catchBypc = new OrderFetcher(FindOrder203Activity.this, FindOrder203Activity.this, 1);
                            }
                            catchBypc.startFetch();
                            // Arms the timeout: unless onSuccess removes message 1 within TIME,
                            // MyHandler opens the recovery failure page and finishes.
                            handler.sendEmptyMessageDelayed(1, TIME);
                        }

                        @Override public void onError(Throwable e) {
                        }

                        @Override public void onComplete() {
                        }
                    });

                }
                break;
            case R.id.howtoshoping_txt:
                NavigationUtil.openWebView(H5Urls.SHOP_URL, activity);
                break;
            case R.id.return_txt:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only the foundItemList url is processed. Code 0 cancels the timeout first. A non-zero code
     * or a caught JSONException leaves message 1 pending, so the screen still ends after 10
     * seconds.
     */
    @Override public void onSuccess(String reposonse, String url, long id) {
        super.onSuccess(reposonse, url, id);
        if (url.equals("/api/v2/taoBao/foundItemList")) {
            try {
                SubmitPcOrderResponseBean responseBean =
                        JsonUtils.fromJson(reposonse, SubmitPcOrderResponseBean.class);
                if (responseBean.code == 0) {
                    handler.removeMessages(1);
                    // The two counts are checked independently; for example new 0 and found 2
                    // skips the new-order event but still lists the items.
                    if (responseBean.data.new_item_qty > 0) {
                        EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SHOW_NEW_ORDER, "自定义modle"));
                    }
                    if (responseBean.data.found_item_qty > 0) {
                        viewDataBinding.sumNumberText.setText(responseBean.data.new_item_qty + "");
                        EventBus.getDefault().post(new MessageEvent(OrderFragment.FindOrder, "自定义modle"));

                        // Appends to mList, the same list the adapter was built over, so the
                        // notifyDataSetChanged below shows the new rows.
                        mList.addAll(responseBean.data.new_items);
                        showorder(true);
                        // The adapter, header/footer wrapper and dashed divider are set up only
                        // once; adding the decoration on every response would stack dividers.
                        if (shanguStudioAdapter == null) {
                            shanguStudioAdapter =
                                    new FindOrderAdapter(FindOrder203Activity.this, mList, null);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                            viewDataBinding.findOrderList.setLayoutManager(layoutManager);
                            headerFooterAdapter =
                                    new RecyclerViewHeaderFooterAdapter(layoutManager,
                                            shanguStudioAdapter);
                            viewDataBinding.findOrderList.setAdapter(headerFooterAdapter);
                            RecyclerViewItemDecoration recyclerViewItemDecoration = new RecyclerViewItemDecoration.Builder(FindOrder203Activity.this).color(
                                    ContextCompat.getColor(FindOrder203Activity.this,
                                            R.color.cE1E1E1)).dashWidth(2).dashGap(5).thickness(6).paddingStart(20).lastLineVisible(false).firstLineVisible(false).create();
                            viewDataBinding.findOrderList.addItemDecoration(recyclerViewItemDecoration);
                        }
                        headerFooterAdapter.notifyDataSetChanged();
                        viewDataBinding.findOrderList.requestLayout();
                        EventBus.getDefault().post(new MessageEvent(OrderFragment.UpdateOrder, "自定义modle"));

                    } else {
                        // A found_item_qty of 0 or less means nothing was recovered, so the
                        // failure page opens and this screen closes.
                        NavigationUtil.openWebView(H5Urls.RECOVERED_FAIL_URL, activityContext);
                        finish();
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Sets up the manual lookup form. ViewStub.inflate can run only once, so this method must not
     * be called twice; the inflated root is then looked up by myInflatedViewId.
     */
    public void find2(){
        ViewStub vs=(ViewStub)findViewById(R.id.myViewStub);
        View view = vs.inflate();

        View contentView = findViewById(R.id.myInflatedViewId);

        EditText editText = contentView.findViewById(R.id.order_number);
        TextView tipTxt  = contentView.findViewById(R.id.tips_txt);
        if (order != null) {
            tipTxt.setText(order.tips);
        }

        TextView gotoTaobao = contentView.findViewById(R.id.goto_taobao);

        // Pulls from the clipboard only when the field gains focus while empty, so typed input is
        // not overwritten.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(editText.getText().toString())) {
                getTextFromClip(editText);
            }
        });

        TextView findNow = contentView.findViewById(R.id.find_now);

        RxUtils.rxClick(gotoTaobao, o -> {
            openAliHomeWeb();
        });

        // Sends the trimmed order number as trade_parent_id; an empty entry shows a prompt and
        // sends nothing.
        RxUtils.rxClick(findNow, s -> {
            String orderNumber = editText.getText().toString().trim();
            if (TextUtils.isEmpty(orderNumber)) {
                show("请输入订单编号！");
                return;
            }
            if (!TextUtils.isEmpty(orderNumber)) {
               RequestClient.builder().url("/api/v2/taoBao/foundItemByTradeId")
                        .params("trade_parent_id",orderNumber)
                        .success((String response, String url, long id) -> {
                            // Code 0 passes the bean as a Serializable under the key "key", which
                            // FindSuccessActivity reads back. Any other code opens the retrieval
                            // failure page and finishes. A parse exception opens the same page but
                            // leaves this screen open.
                            try {
                                Gson gson = new Gson();
                                FindSuccessActivity.FindSuccessBean bean = gson.fromJson(response,FindSuccessActivity.FindSuccessBean.class);
                                if (bean.code == 0) {
                                    EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SHOW_NEW_ORDER, "自定义modle"));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("key",bean);
                                    NavigationUtil.navigateWithBundle("/app/FindSuccessActivity",activityContext,bundle);
                                }else{
                                    NavigationUtil.openWebView(H5Urls.RETRIEVE_FAIL_URL, activityContext);
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("FindOrder",e.toString());
                                NavigationUtil.openWebView(H5Urls.RETRIEVE_FAIL_URL, activityContext);
                            }

                        })
                        .loader(activityContext, false)
                        .build()
                        .post();
            }

        });
    }

    /**
     * Pastes the text of the first clip item, if any, and moves the cursor to its end. The
     * ClipboardManager is fetched once and cached in the field.
     */
    public void getTextFromClip(EditText editText) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }

        if (!clipboardManager.hasPrimaryClip()) {
            return;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        ClipDescription description = clipboardManager.getPrimaryClipDescription();
        ClipData.Item item = clipData.getItemAt(0);
        // Non-text clips (e.g. URIs or intents) carry no text
        CharSequence clipText = item.getText();
        if (clipText == null) {
            return;
        }
        String contentString = clipText.toString();
        editText.setText(contentString);
        editText.setSelection(contentString.length());
    }

    /**
     * Static with a WeakReference so delayed messages do not keep a destroyed activity reachable.
     * Message 0 starts a fetch with argument 2, sets isfirst to 1 and arms the same timeout.
     * Message 1 is that timeout: it opens the recovery failure page and finishes.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<FindOrder203Activity> mActivity;

        public MyHandler(FindOrder203Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    FindOrder203Activity activity = mActivity.get();
                    if (activity != null) {
                        if (activity.catchBypc == null) {
                            activity.catchBypc = new OrderFetcher(activity, activity, 2);
                        }
                        activity.isfirst = 1;
                        activity.catchBypc.startFetch();
                        mActivity.get().handler.sendEmptyMessageDelayed(1, mActivity.get().TIME);
                    }
                    break;
                case 1:
                    NavigationUtil.openWebView(H5Urls.RECOVERED_FAIL_URL, mActivity.get().activityContext);
                    mActivity.get().finish();
                    break;
                default:
                    break;
            }
        }
    }

    //打开阿里home，默认打开HOME
    public void openAliHomeWeb() {
        TaobaoHelper.openItem(activity, "https://m.taobao.com");
    }


    /**
     * Starts at 0 and becomes 1 when handler message 0 starts a fetch.
     */
    public int isfirst = 0;
    /**
     * Removing both message kinds keeps a pending timeout or fetch start from running after the
     * screen is gone.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * Runs on the main thread; on a LOGINSUSSE event it repeats the search-button steps: searching
     * view, fetcher start and 10-second timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events are matched by comparing the EvenBusId ordinal with pos.
        if (EvenBusId.LOGINSUSSE.ordinal() == messageEvent.pos) {
            showFinding(true);
            if (catchBypc == null) {
                catchBypc = new OrderFetcher(FindOrder203Activity.this, FindOrder203Activity.this, 1);
            }
            catchBypc.startFetch();
            handler.sendEmptyMessageDelayed(1, TIME);
        }
    }

}
