package com.dalvorio.sdjandroid;

import android.app.Application;

import com.dalvorio.sdjandroid.common.NetworkClient;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.host.Host;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Test setup shared by the tests that talk to the backend stand-in. */
public final class Backend {

    /**
     * What SdjApplication.onCreate configures for the network code, with the manifest's providers
     * that Android would have installed (NetworkClient's ChuckInterceptor writes to one).
     */
    public static Application configure() {
        Application app = RuntimeEnvironment.getApplication();
        // Must run before NetworkClient.init, because its interceptor writes to one of these
        // providers.
        Host.installProviders();
        BlockChain.init(app).withApiHost(H5Urls.API_BASE_URL).withAppIdentity("sdj_android").configure();
        RequestClient.context = app;
        NetworkClient.INSTANCE.init(app);
        return app;
    }

    /** Runs the main looper, where the replies are delivered, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Wall-clock limit of 10 s. A reply that never comes fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply in time");
            // Replies are posted to the main looper, which only runs when idled here. Without
            // this, done never turns true.
            ShadowLooper.idleMainLooper();
            // Gives the network threads real time to finish between idles.
            Thread.sleep(10);
        }
    }

    /** Posts the JSON body through RequestClient; returns what reaches its success callback. */
    public static String post(String url, String raw) throws InterruptedException {
        AtomicReference<String> body = new AtomicReference<>();
        RequestClient.builder().url(url).raw(raw).success((response, u, tag) -> body.set(response)).build().post();
        // Only the success callback sets the body. A failed request, or a null response, ends in
        // the 10 s AssertionError.
        await(() -> body.get() != null);
        return body.get();
    }

    /** A server on this machine that answers every request with the status alone. */
    public static HttpServer statusServer(int status) throws IOException {
        // Port 0 lets the system pick a free port. url() reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // A length of -1 sends the status with no body.
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
