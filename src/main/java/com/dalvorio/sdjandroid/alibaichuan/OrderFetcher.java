package com.dalvorio.sdjandroid.alibaichuan;

import android.app.Activity;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.SubmitPcOrderResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.RequestClientBuilder;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Asks the server for the Taobao orders of the signed-in Taobao user (type 1: the user asked, 2:
 * in the background). The answer goes to the given listener; without one, new orders are announced
 * to the main screen.
 */
public class OrderFetcher {
    static final String FOUND_ITEM_LIST = "/api/v2/taoBao/foundItemList";

    private final Activity activity;
    private final ISuccess listener;
    private final int type;

    public OrderFetcher(Activity activity, ISuccess listener, int type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    public OrderFetcher(int type) {
        // With no activity no loader is shown, and with no listener the answer goes to
        // announceNewOrders.
        this(null, null, type);
    }

    /**
     * Stores the time of this fetch under CATCH_TIME; nothing is asked without a Taobao session.
     */
    public void startFetch() {
        // Stored before the login check, so the time is recorded even when no request goes out.
        ShandinjiPreference.putApp(PreferenceKeys.CATCH_TIME.name(), (long) StringUtils.currentTimeSeconds());
        if (!TaobaoUtil.isLoggedIn()) return;
        RequestClientBuilder builder = RequestClient.builder()
                .url(FOUND_ITEM_LIST)
                .params("type", type)
                .success(listener != null ? listener : this::announceNewOrders);
        if (activity != null) builder.loader(activity, false);
        builder.build().post();
    }

    private void announceNewOrders(String response, String url, long id) {
        try {
            // Text that is empty or not of this shape throws JSONException, which is only printed;
            // no event is posted then.
            SubmitPcOrderResponseBean bean = JsonUtils.fromJson(response, SubmitPcOrderResponseBean.class);
            // Posted only for code 0 with at least one new item; a missing data block or a
            // quantity of 0 stays silent.
            if (bean.code == 0 && bean.data != null && bean.data.new_item_qty > 0) {
                EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SHOW_NEW_ORDER, "自定义modle"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
