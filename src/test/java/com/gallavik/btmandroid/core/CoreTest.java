/*
 * Exercises the request client and the two preference stores against a local backend that the
 * runner and Backend provide. Request tests post, then wait with Backend.await until a callback
 * records something, and only then assert. The last test writes user and app values, clears the
 * user ones and checks that only they are gone.
 */
package com.gallavik.btmandroid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The core library's request client and preferences. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class CoreTest {

    @Before
    public void setUp() {
        // Runs before every test; the request tests depend on it.
        Backend.configure();
    }

    @Test
    public void formRequestReachesSuccessWithBodyUrlAndTag() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        // The callback joins response, url and tag into one string, so the assertions below check
        // all three, including that the relative url and tag 7 come back unchanged.
        RequestClient.builder().url("/api/v1/wechat/login").params("code", "wx-core-test").tag(7)
                .success((response, url, tag) -> seen.set(response + " " + url + " " + tag))
                .build().post();
        // Waits for the callback, which may arrive after post returns; asserting earlier could see
        // null.
        Backend.await(() -> seen.get() != null);

        assertTrue(seen.get(), seen.get().contains("\"access_token\""));
        assertTrue(seen.get().endsWith(" /api/v1/wechat/login 7"));
    }

    @Test
    public void errorStatusReachesErrorCallbackAnd401AlsoTheGlobalOne() throws Exception {
        AtomicInteger globalErrors = new AtomicInteger();
        // Registered on a singleton, so it stays after this test. The 404 must leave it at 0, and
        // the 401 must raise it to 1.
        CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, args -> globalErrors.incrementAndGet());
        List<Integer> errors = new ArrayList<>();

        RequestClient.builder().url("/no/such/path").raw("{}").error((code, msg) -> errors.add(code)).build().post();
        Backend.await(() -> errors.size() == 1);
        assertEquals(404, (int) errors.get(0));
        assertEquals(0, globalErrors.get());

        // A separate server that answers 401; stop(0) in finally frees it even when await throws.
        HttpServer unauthorized = Backend.statusServer(401);
        try {
            RequestClient.builder().url(Backend.url(unauthorized) + "api").raw("{}")
                    .error((code, msg) -> errors.add(code)).build().post();
            Backend.await(() -> errors.size() == 2);
        } finally {
            unauthorized.stop(0);
        }
        assertEquals(401, (int) errors.get(1));
        assertEquals(1, globalErrors.get());
    }

    @Test
    public void userValuesAreGoneAfterClearUserWhileAppValuesStay() {
        ShandinjiPreference.putUser("TOKEN", "abc");
        ShandinjiPreference.putUser("IS_FIRST", 1);
        ShandinjiPreference.putApp("AVATARURL", "a.png");
        assertEquals("abc", ShandinjiPreference.getUser("TOKEN", ""));
        assertEquals(1, (int) ShandinjiPreference.getUser("IS_FIRST", 0));

        // Only the user store is cleared, so TOKEN falls back to "" while AVATARURL stays.
        ShandinjiPreference.clearUser();
        assertEquals("", ShandinjiPreference.getUser("TOKEN", ""));
        assertEquals("a.png", ShandinjiPreference.getApp("AVATARURL", ""));
    }
}
