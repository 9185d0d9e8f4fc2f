/*
 * Shows the result of an exchange payment. On binding it hides the close icon, sets the title bar,
 * shows a loading indicator and schedules a handler message for three seconds later. When that
 * message arrives, loadData stops the indicator and posts the static out_trade_no and district_id
 * to the order query endpoint; ExchangeconfirmActivity sets out_trade_no before starting the
 * payment. A code 0 reply makes the content layout visible and fills the data-binding variables.
 * It then posts a MessageEvent carrying ExchangeSucceed, which the confirm page listens for so it
 * can finish itself.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StorageUtil;
import com.dalvorio.sdjandroid.databinding.ExchangeDetailsContentBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.ExchangeResultRequestBean;
import com.dalvorio.sdjandroid.model.responbean.ExchangeSuccedResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@Route(path = "/app/ExchangeSucceedActivity")
public class ExchangeSucceedActivity extends BaseActivity<ExchangeDetailsContentBinding> implements ISuccess {

    @BindView(R.id.status_view)
    View statusbar;

    @BindView(R.id.right_txt)
    TextView right;

    @BindView(R.id.title_txt)
    TextView title;

    @BindView(R.id.root_re)
    RelativeLayout relativeLayout;

    @BindView(R.id.close_img)
    ImageView closeImg;


    /**
     * Ignored when StorageUtil.isFastClick reports a repeated click; otherwise it closes this
     * page.
     */
    @OnClick(R.id.right_txt)
    public void right_txt() {
        if (StorageUtil.isFastClick()) {
            return;
        }
        finish();
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_guexchangeresult;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        closeImg.setVisibility(View.GONE);
        // Hands the bound view to the base class's statusbar field, which this class's field of
        // the same name hides.
        super.statusbar = statusbar;
        right.setText("完成");
        title.setText("兑换结果");
        relativeLayout.setBackgroundResource(R.color.white);
        BlockChainLoader.showLoading(ExchangeSucceedActivity.this);
        // query the order result after a short delay
        myhandler = new Myhandler(this);
        // Uses message what 0, which matches the removeMessages(0) call in onDestroy; the delay is
        // 3000 ms.
        myhandler.sendEmptyMessageDelayed(0, 3000);
    }

    private void loadData() {
        BlockChainLoader.stopLoading();
        ExchangeResultRequestBean bean = new ExchangeResultRequestBean();
        bean.district_id = district_id;
        bean.out_trade_no = out_trade_no;
        addCall(RequestClient
                .builder()
                .url("/api/v1/payment/query_order")
                .raw(JsonUtils.gson.toJson(bean))
                .loader(activity, true)
                .success(this)
                .build()
                .post());

    }

    /**
     * These are static so the confirm page can set them before this activity starts; they keep
     * their values across instances until they are overwritten.
     */
    static String out_trade_no;
    static int district_id;
    /**
     * Event code posted on success; ExchangeconfirmActivity compares MessageEvent.pos against it.
     */
    static final int ExchangeSucceed = 10001;

    @Override
    public void onSuccess(String response, String url, long mLastRequestTime) {
        super.onSuccess(response, url, mLastRequestTime);
        try {
            ExchangeSuccedResponseBean bean = JsonUtils.fromJson(response, ExchangeSuccedResponseBean.class);
            if (bean.code == 0) {
                viewDataBinding.contentLayout.setVisibility(View.VISIBLE);
                viewDataBinding.setDataBean(bean.data);
                viewDataBinding.setAfterBean(bean.data.after);
                viewDataBinding.setOriginalBean(bean.data.original);
                EventBus.getDefault().post(new MessageEvent(ExchangeSucceed));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    Myhandler myhandler;

    /**
     * Holds the activity only through a WeakReference, so a pending delayed message does not keep
     * a finished activity reachable.
     */
    public static class Myhandler extends Handler {

        private WeakReference<ExchangeSucceedActivity> mActivity;

        public Myhandler(ExchangeSucceedActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mActivity.get().loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed message so that loadData does not run after the page is
        // destroyed.
        myhandler.removeMessages(0);
    }
}
