/*
 * Polls the launcher's started intents, then builds the screen it named with that intent and polls
 * AdManager's static cachedAds, advancing real time and the main looper together in 100 ms steps.
 * It prints what it finds and asserts nothing.
 */
package com.velvavia.guideelitepass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velvavia.guideelitepass.activity.S_SplashScreen;
import com.velvavia.guideelitepass.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host: the launcher screen runs until it hands over to the
 * next screen, which then runs until it has the apps list (or ten seconds pass). Surefire runs
 * this only when named: mvn test -Dtest=StartApp -Dapi.url=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        Intent next;
        // getNextStartedActivity removes the intent it returns, so next holds the only copy of the
        // hand-over.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            run(Duration.ofMillis(100));
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(screen, next).setup();
        // 100 rounds of 100 ms make the ten seconds.
        for (int i = 0; i < 100 && AdManager.cachedAds.isEmpty(); i++) {
            run(Duration.ofMillis(100));
        }
        System.out.println("Next screen: " + screen.getSimpleName());
        System.out.println("Ad network: " + AdManager.adNetwork);
        System.out.println("Privacy URL: " + AdManager.appId);
        System.out.println("Apps received: " + AdManager.cachedAds.size());
    }

    /**
     * The real sleep lets background threads progress, and idleFor then runs the main-looper
     * messages due within the same span, because Robolectric's paused looper does not move with
     * wall-clock time.
     */
    private static void run(Duration time) throws InterruptedException {
        Thread.sleep(time.toMillis());
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
