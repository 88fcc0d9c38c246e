/*
 * Base for every Robolectric test here. clearAdSettings runs before each test and stopServer after
 * it. serve starts a JDK HttpServer on a free loopback port, records each request and repoints
 * api.url at it. waitFor and idleFor advance the main looper so that callbacks posted from loopj's
 * threads or by delayed handlers run, and nextScreen reads the intent an activity started.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.velvavia.guideelitepass.ads.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: AdManager's settings cleared before each test (they are static and
 * outlive a test), a config server on loopback that api.url points at, and the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Captured once when the class loads, so stopServer can put back the value from before any
     * test changed it.
     */
    private static final String API_URL = System.getProperty("api.url");
    HttpServer server;
    /** The path and body of each post the server got. */
    final List<String> requests = new ArrayList<>();

    @Before
    public void clearAdSettings() {
        AdManager.appId = "";
        AdManager.adNetwork = "";
        AdManager.admobBannerId = "";
        AdManager.admobInterstitialId = "";
        AdManager.admobNativeId = "";
        AdManager.facebookBannerId = "";
        AdManager.facebookInterstitialId = "";
        AdManager.facebookNativeId = "";
        AdManager.cachedAds = new ArrayList<>();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // Runs after every test and at the start of serve, so api.url is reset even when a test
        // started no server.
        System.setProperty("api.url", API_URL);
    }

    /** Answers every request with status and body, and points api.url at it. */
    void serve(int status, String body) throws IOException {
        stopServer();
        // Port 0 lets the system choose a free port, which is read back below when api.url is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each entry is the path, a space and the form body, for example "/Api_Manage.php
            // pkg_name=com.example".
            requests.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Runs the main looper, as the answers of other threads arrive, until condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, after which the assertion below fails
        // with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that activity started last, or null. */
    static String nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Deletes everything up to the last dot, so com.velvavia.guideelitepass.activity.StartPage
        // becomes StartPage.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
