/*
 * Checks the shared networking and utility layer against the test backend: request fields the
 * server can read, DataConverter's lenient parsing and its rejections, TimeUtils formatting,
 * BaseViewModel's loading events around requests, and StreamUtil's plain and gzip reading.
 * Backend.configure supplies the Application before each test. The view-model test points the API
 * host at a server that fails, and it restores the host in a finally block so later tests reach
 * the normal backend.
 */
package com.dalvorio.sdjandroid.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.common.util.RequestHelperKt;
import com.dalvorio.sdjandroid.common.util.StreamUtil;
import com.dalvorio.sdjandroid.common.vm.BaseViewModel;
import com.dalvorio.sdjandroid.common.vm.LoadingType;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.requestbean.LoginRequestBean;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.module.me.api.MeApiKt;
import com.dalvorio.sdjandroid.module.me.api.MeService;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.API;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** The shared layer's rules that the screens rest on. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class SharedLayerTest {
    private Application app;

    @Before
    public void setUp() {
        app = Backend.configure();
    }

    @Test
    public void encryptedRequestFieldsAreReadByTheBackend() throws Exception {
        LoginRequestBean.DataBean fields = new LoginRequestBean.DataBean();
        fields.phone = "13800000000";
        fields.password = "secret";
        // The login reply carries the number under "mobile", so this holds only if the backend
        // read the phone field out of the request as it was sent.
        String body = Backend.post("/api/v1/wechat/login",
                DataConverter.mGson.toJson(new LoginRequestBean(System.currentTimeMillis() / 1000, fields, "sign")));
        assertTrue(body, body.contains("\"mobile\":\"13800000000\""));
    }

    @Test
    public void dataConverterReadsLooseValuesAndRejectsEmptyOrBrokenJson() throws Exception {
        // Loose values are accepted: an empty string for the int code reads as 0, a string for the
        // int auth_tb reads as 0, and an empty object for menu yields an empty menu, with no
        // error.
        MeResopnseBean me = DataConverter.getSingleBean(
                "{\"code\":\"\",\"data\":{\"auth_tb\":\"x\",\"menu\":{}}}", MeResopnseBean.class);
        assertEquals(0, me.code);
        assertEquals(0, me.data.auth_tb);
        assertTrue(me.data.menu.isEmpty());

        // An empty document and a truncated one must both raise JSONException; fail is reached
        // only if getSingleBean returned normally.
        for (String json : new String[]{"", "{\"code\":"}) {
            try {
                DataConverter.getSingleBean(json, MeResopnseBean.class);
                fail("accepted: " + json);
            } catch (JSONException expected) {
            }
        }
    }

    @Test
    public void timeUtilsFormatsCountdownsAndDurations() {
        // 3,723,456 ms is 1 h, 2 min, 3 s and 456 ms; the countdown keeps only the tenths digit,
        // 4.
        assertEquals("01:02:03.4", TimeUtils.formatCountdown(3_723_456L));
        // 5400 s is 90 minutes, written as 1 hour and 30 minutes.
        assertEquals("1小时30分钟", TimeUtils.formatDuration(5400L));
    }

    @Test
    public void viewModelShowsLoadingThenSuccessOrError() throws Exception {
        BaseViewModel vm = new BaseViewModel();
        List<Integer> states = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every loading state in the order it
        // is posted.
        vm.loadingEvent.observeForever(states::add);

        RequestHelperKt.bindLifecycle(MeApiKt.createMeService(API.INSTANCE).userInfo(), vm).subscribe(r -> { }, e -> { });
        // The request completes asynchronously, so the test waits for both states before comparing
        // them.
        Backend.await(() -> states.size() == 2);
        assertEquals(Arrays.asList(LoadingType.PAGE, LoadingType.SUCCESS), states);

        HttpServer failing = Backend.statusServer(500);
        try {
            // The host is changed before the Retrofit below is built, so that service sends its
            // requests to the server that answers 500.
            BlockChain.getConfigurator().withApiHost(Backend.url(failing));
            MeService service = API.INSTANCE.get(NetworkClient.INSTANCE.createRetrofit(app), MeService.class);
            states.clear();
            RequestHelperKt.bindLifecycle(service.userInfo(), vm).subscribe(r -> { }, e -> { });
            Backend.await(() -> states.size() == 2);
            assertEquals(Arrays.asList(LoadingType.PAGE, LoadingType.ERROR), states);

            states.clear();
            // bindLoading reports the dialog style and then HIDE, where bindLifecycle reports PAGE
            // and then SUCCESS or ERROR.
            RequestHelperKt.bindLoading(service.userInfo(), vm).subscribe(r -> { }, e -> { });
            Backend.await(() -> states.size() == 2);
            assertEquals(Arrays.asList(LoadingType.DIALOG, LoadingType.HIDE), states);
        } finally {
            // Restoring the host in finally keeps a failed assertion from leaving later tests on
            // the failing server.
            BlockChain.getConfigurator().withApiHost(H5Urls.API_BASE_URL);
            failing.stop(0);
        }
    }

    @Test
    public void streamUtilReadsTextAndGzip() throws Exception {
        byte[] text = "蛋\n100".getBytes("UTF-8");
        // readStream drops the line break, while readGzip below keeps it.
        assertEquals("蛋100", StreamUtil.readStream(new ByteArrayInputStream(text)));
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(text);
        }
        assertEquals("蛋\n100", StreamUtil.readGzip(new GZIPInputStream(new ByteArrayInputStream(zipped.toByteArray()))));
    }
}
