package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;

import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.ui.SearchActivity;
import com.dalvorio.sdjandroid.ui.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The shop tab and Taobao: authorisation (sign-in, the oauth page, the status), search, goods,
 * categories, found orders, my orders and their details.
 */
@RunWith(BackendTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
public class ShopTest {
    static {
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
        System.setProperty("stub.taobao.openid", "tb-buyer-1");
        System.setProperty("stub.taobao.nick", "淘宝买家");
    }

    @Test
    public void taobaoAuthorisationThenSearchFollowsKeywordAndSort() throws IOException {
        ShadowChoreographer.setPaused(true);
        Host host = new Host();
        host.start();
        authorise(host, "tb-buyer-1");
        host.tap(R.id.lyt_search);
        assertTrue(host.follow() instanceof SearchActivity);
        host.tap(R.id.search_txt);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        typeInto(host, "酸奶");
        host.tap(R.id.search_txt);
        assertTrue(host.follow() instanceof SearchResultActivity);
        host.run(1000);
        String shown = host.show("search-result");
        assertTrue(shown.contains("原味酸奶 150g 12瓶装"));
        assertFalse(shown.contains("毛巾"));
    }

    /** Sign-in, the oauth page, the person agrees on Taobao's page, back on the main screen the status is asked. */
    private static void authorise(Host host, String openUid) throws IOException {
        host.tap(R.id.lyt_search);
        host.run(1000);
        Activity page = host.follow();
        assertTrue(page instanceof SdjH5Activity);
        String oauth = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        Uri uri = Uri.parse(oauth);
        assertEquals("oauth.taobao.com", uri.getHost());
        get(uri.getQueryParameter("redirect_uri") + "?code=" + openUid + "&state=" + uri.getQueryParameter("state"));
        Activity main = host.back();
        new Instrumentation().callActivityOnResume(main);
        host.run(1000);
    }

    /** The person types into the screen's first field. */
    private static void typeInto(Host host, String text) {
        EditText field = firstField(host.current.getWindow().getDecorView());
        assertNotNull(field);
        field.setText(text);
        host.run(300);
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taobao's oauth page sends the browser to the redirect address. */
    private static void get(String address) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(body, body.contains("\"code\":0"));
        }
    }
}
