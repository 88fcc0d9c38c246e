/*
 * Checks AdManager's interstitial routing and PrefsStore's default read, reusing one
 * DiamondsActivity. The first test drives eight network-and-id combinations through
 * showInterstitial. It asserts how many callbacks fired before the looper ran, and that exactly
 * one had arrived after 100 ms with the loading dialog closed.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velvavia.guideelitepass.activity.DiamondsActivity;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class AdManagerTest extends AppTestBase {

    @Test
    public void everyInterstitialRouteEndsInExactlyOneCallback() {
        // network, AdMob id, Facebook id, callbacks before the looper runs (1: nothing was loaded)
        String[][] routes = {
                {"admob", "am", "fb", "0"}, {"Admob", "", "fb", "0"}, {"admob", "am", "", "0"}, {"admob", "", "", "1"},
                {"facebook", "am", "fb", "0"}, {"facebook", "am", "", "0"}, {"facebook", "", "", "1"},
                {"other", "am", "fb", "1"},
        };
        DiamondsActivity activity = Robolectric.buildActivity(DiamondsActivity.class).setup().get();
        for (String[] route : routes) {
            AdManager.adNetwork = route[0];
            AdManager.admobInterstitialId = route[1];
            AdManager.facebookInterstitialId = route[2];
            List<String> callbacks = new ArrayList<>();
            AdManager adManager = new AdManager(activity, (code, event, fullEvent) -> callbacks.add(code + " " + event + " " + fullEvent));

            adManager.showInterstitial(7, "event", "full", true);
            String route0 = String.join(",", route);
            // Routes with nothing to load report at once and the others only after the looper
            // runs; for example, {admob, "", "", 1} has one callback here while {admob, am, fb, 0}
            // has none.
            assertEquals(route0, Integer.parseInt(route[3]), callbacks.size());
            idleFor(100);
            assertEquals(route0, List.of("7 event full"), callbacks);
            assertFalse(route0, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aKeyNeverSavedReadsEmpty() {
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        // Saving another key first shows that the empty result is the default for a missing key,
        // not just an empty store.
        prefs.putString("SAVED", "x");
        assertEquals("", prefs.getString("NEVER_SAVED"));
    }
}
