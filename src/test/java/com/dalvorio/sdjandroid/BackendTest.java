/*
 * Checks the app's two network paths against the shared stub server that BackendTestRunner starts.
 * The first path is the service from MeApiKt.createMeService, read synchronously with
 * blockingFirst; the second is the callback-based RequestClient. The first test logs in with
 * Backend.post and stores the returned token in UserConfig. It then writes a payment account and
 * reads it back through the service. The second test sets a token the server never issued and
 * counts how often the ERROR_RESULT callback registered on CallbackManager fires.
 */
package com.dalvorio.sdjandroid;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.data.BaseData;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.SaveZhifubaoCount;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.module.me.api.MeApiKt;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.API;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/** The app's two network paths against the backend stand-in. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    @Before
    public void setUp() {
        Backend.configure();
    }

    @Test
    public void whatOneRequestWritesALaterRequestReadsBack() throws Exception {
        String login = Backend.post("/api/v1/wechat/login", "{\"code\":\"wx-backend-test\"}");
        LoginResponseBean bean = DataConverter.getSingleBean(login, LoginResponseBean.class);
        // The later userInfo call can only see the account saved below if it carries this login's
        // token, so the token is stored in UserConfig before any further request.
        UserConfig.getInstance().token = bean.data.access_token;
        UserConfig.getInstance().setToken();

        SaveZhifubaoCount account = new SaveZhifubaoCount();
        account.account = "alice@example.com";
        account.real_name = "Alice";
        // The body is the same SaveZhifubaoCount bean the app sends, serialized with the app's own
        // Gson instance.
        Backend.post("/api/v2/payment/saveAliPayAccount", DataConverter.mGson.toJson(account));

        BaseData<MeResopnseBean.DataBean> me = MeApiKt.createMeService(API.INSTANCE).userInfo().blockingFirst();
        // Code 0 together with the saved payee_account shows that the service request reached the
        // account written under this login.
        assertEquals(0, me.getCode());
        assertEquals("alice@example.com", me.getData().alipay_account.payee_account);
    }

    @Test
    public void unknownTokenReachesTheGlobalErrorCallbackOnBothPaths() throws Exception {
        AtomicInteger globalErrors = new AtomicInteger();
        // Counts every call of the global error callback; each refused request below is expected
        // to add one.
        CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, args -> globalErrors.incrementAndGet());
        BlockChain.getConfigurator().withAPIToken("no-such-token");

        BaseData<MeResopnseBean.DataBean> me = MeApiKt.createMeService(API.INSTANCE).userInfo().blockingFirst();
        // The blocking path hands the refused answer back as data, code 203, after firing the
        // global callback once.
        assertEquals(203, me.getCode());
        assertEquals(1, globalErrors.get());

        StringBuilder success = new StringBuilder();
        RequestClient.builder().url("/api/v1/user/index").raw("{}")
                .success((response, url, tag) -> success.append(response)).build().post();
        // RequestClient answers asynchronously, so the test waits for the count to reach 2 rather
        // than asserting at once.
        Backend.await(() -> globalErrors.get() == 2);
        // The builder is empty because the success callback never ran for the refused request.
        assertEquals("", success.toString());
    }
}
