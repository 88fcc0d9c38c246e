/*
 * Covers the splash screen's three outcomes with a stub config server. A good reply fills
 * AdManager's static ids and saves them before StartPage opens after the interstitial. With no
 * network, a snackbar's Try Again fetches once connectivity returns. A 500 or unparsable reply
 * leaves the saved ids in force, and the flow still reaches StartPage.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.activity.S_SplashScreen;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashScreenTest extends AppTestBase {
    /**
     * One config object in a JSON array: banner, popUp and native give the AdMob ids, the fb keys
     * give the Facebook ones, displayAd gives the network, and privacypolicy_url lands in
     * AdManager.appId.
     */
    static final String CONFIG = "[{\"fbBanner\":\"fb-b\",\"fbPopUp\":\"fb-p\",\"fbnative\":\"fb-n\","
            + "\"banner\":\"am-b\",\"popUp\":\"am-p\",\"native\":\"am-n\",\"displayAd\":\"admob\","
            + "\"privacypolicy_url\":\"https://example.com/privacy\"}]";

    @Test
    public void launchTakesTheServersIdsAndOpensStartPageAfterTheInterstitial() throws Exception {
        serve(200, CONFIG);
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        // adNetwork takes displayAd's value, so reading admob means the reply was applied.
        waitFor(() -> AdManager.adNetwork.equals("admob"));

        assertEquals("/Api_Manage.php pkg_name=com.velvavia.freediamonds.diamonds", requests.get(0));
        assertEquals("am-b am-p am-n fb-b fb-p fb-n https://example.com/privacy",
                String.join(" ", AdManager.admobBannerId, AdManager.admobInterstitialId, AdManager.admobNativeId,
                        AdManager.facebookBannerId, AdManager.facebookInterstitialId, AdManager.facebookNativeId, AdManager.appId));
        PrefsStore saved = new PrefsStore(splash);
        // Saved under ADMOB_INTERSTITIAL, FB_NATIVE, AD_DISPLAY_TYPE and PRIVACY_URL, the same
        // keys the failing-server test seeds.
        assertEquals("am-p fb-n admob https://example.com/privacy", String.join(" ", saved.getString("ADMOB_INTERSTITIAL"),
                saved.getString("FB_NATIVE"), saved.getString("AD_DISPLAY_TYPE"), saved.getString("PRIVACY_URL")));

        // StartPage is not started during the fetch itself.
        assertNull(nextScreen(splash));
        // A second later the interstitial starts; neither network fills it, and the flow goes on.
        idleFor(1000);
        assertEquals("StartPage", nextScreen(splash));
        // The splash finishes, so Back cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashOffersTryAgainThatFetchesOnceTheNetworkIsBack() throws Exception {
        serve(200, CONFIG);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the splash treat the device as offline and send no request.
        shadowOf(cm).setActiveNetworkInfo(null);
        S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
        idleFor(100);

        TextView message = splash.findViewById(R.id.snackbar_text);
        assertEquals("No Internet Connection!", message.getText().toString());
        assertTrue(requests.isEmpty());

        // Connectivity is restored before the tap, so the retry's check passes.
        shadowOf(cm).setActiveNetworkInfo(network);
        TextView tryAgain = splash.findViewById(R.id.snackbar_action);
        assertEquals("Try Again", tryAgain.getText().toString());
        tryAgain.performClick();
        waitFor(() -> AdManager.adNetwork.equals("admob"));
        // Exactly one request, because the offline launch sent none.
        assertEquals(1, requests.size());
    }

    @Test
    public void failingServerLeavesTheSavedIdsInForce() throws Exception {
        for (String answer : new String[]{"500", "not json"}) {
            // Called by hand because @Before runs once per test, not once per loop round.
            clearAdSettings();
            PrefsStore saved = new PrefsStore(RuntimeEnvironment.getApplication());
            saved.putString("AD_DISPLAY_TYPE", "facebook");
            saved.putString("FB_BANNER", "saved-banner");
            saved.putString("PRIVACY_URL", "https://example.com/saved");
            // 500 fails on its status, while 200 with "not json" fails on parsing; both must fall
            // back to the saved ids.
            serve(answer.equals("500") ? 500 : 200, answer);

            S_SplashScreen splash = Robolectric.buildActivity(S_SplashScreen.class).setup().get();
            waitFor(() -> AdManager.adNetwork.equals("facebook"));
            assertEquals("saved-banner", AdManager.facebookBannerId);
            // appId holds the saved privacy URL, the same field the good-reply test fills from
            // privacypolicy_url.
            assertEquals("https://example.com/saved", AdManager.appId);
            idleFor(1000);
            // The flow reaches StartPage whether the ids came from the server or from PrefsStore.
            assertEquals(answer, "StartPage", nextScreen(splash));
        }
    }
}
