/*
 * Shows a full-screen splash, checks for a network, then posts the package name to Api_Manage.php
 * to get ad unit ids, the ad network choice and a privacy-policy URL. A reply that parses is
 * stored both in AdManager's static fields and in PrefsStore. A failed request or a failed parse
 * reloads the last saved values from PrefsStore instead. Both paths post a one-second delayed
 * interstitial tagged "fullscreen_splash", and only the listener's reaction to that tag moves on
 * to StartPage.
 */
package com.velvavia.guideelitepass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.PrefsStore;
import com.velvavia.guideelitepass.network.HttpClient;
import com.velvavia.guideelitepass.network.RequestParams;
import com.velvavia.guideelitepass.network.ResponseHandler;
import com.velvavia.guideelitepass.http.Header;

import org.json.JSONArray;
import org.json.JSONObject;

public class S_SplashScreen extends AppCompatActivity implements AdManager.ActionListener {
    RelativeLayout splashLayout;
    private AdManager adManager;
    PrefsStore prefsStore;
    /**
     * Handed to AdManager at creation and matches the same "fullscreen_splash" tag that both
     * delayed showInterstitial calls use; the code and fullEvent arguments are ignored, and any
     * other tag leaves the splash on screen.
     */
    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            if (event.equals("fullscreen_splash")) {
                S_SplashScreen.this.openMainActivity();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; with the layout flags set below, the content is laid out edge to
        // edge.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_splash_screen);
        prefsStore = new PrefsStore(this);
        splashLayout = findViewById(R.id.splash_ll);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // AdManager must exist before checkConnectionAndLoad runs, because that method returns
        // without doing anything when adManager is null.
        adManager = new AdManager(this, actionListener);
        checkConnectionAndLoad();
    }

    /**
     * Either starts the config fetch or, with no network, shows a snackbar whose "Try Again"
     * action calls onAction on this activity, which re-enters this method; the check repeats once
     * per tap until a network is found.
     */
    public void checkConnectionAndLoad() {
        if (adManager == null || !adManager.isNetworkAvailable(getApplicationContext())) {
            if (adManager != null) {
                splashLayout = findViewById(R.id.splash_ll);
                adManager.showSnackbarWithAction(this, splashLayout, "No Internet Connection!", "Try Again", this);
                return;
            }
            return;
        }
        fetchSponsorConfig();
    }

    @Override
    public void onAction() {
        checkConnectionAndLoad();
    }

    /**
     * Posts pkg_name with a 60000 ms (one-minute) timeout; the reply goes to SplashConfigCallback,
     * which is the only place the startup flow continues from.
     */
    public void fetchSponsorConfig() {
        RequestParams requestParams = new RequestParams();
        HttpClient client = new HttpClient(true, 80, 443);
        client.setTimeout(60000);
        requestParams.put("pkg_name", getPackageName());
        client.post(HttpClient.apiUrl("Api_Manage.php"), requestParams, new SplashConfigCallback());
    }

    class SplashConfigCallback extends ResponseHandler {
        SplashConfigCallback() {
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // Expects a JSON array of objects, and each object overwrites every static id, so
                // with two objects the second one's values are the ones kept and saved. An empty
                // array changes nothing but still schedules the interstitial below.
                JSONArray jsonArray = new JSONArray(new String(responseBody));
                for (int ii = 0; ii < jsonArray.length(); ii++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(ii);
                    AdManager.facebookBannerId = jsonObject.getString("fbBanner");
                    AdManager.facebookInterstitialId = jsonObject.getString("fbPopUp");
                    AdManager.facebookNativeId = jsonObject.getString("fbnative");
                    AdManager.admobBannerId = jsonObject.getString("banner");
                    AdManager.admobInterstitialId = jsonObject.getString("popUp");
                    AdManager.admobNativeId = jsonObject.getString("native");
                    AdManager.adNetwork = jsonObject.getString("displayAd");
                    // The privacypolicy_url field is stored in AdManager.appId, the same field
                    // StartPage checks before opening PrivacyActivity.
                    AdManager.appId = jsonObject.getString("privacypolicy_url");
                    S_SplashScreen.this.prefsStore = new PrefsStore(S_SplashScreen.this);
                    if (S_SplashScreen.this.prefsStore != null) {
                        // Saved under the same keys loadDefaultAds reads back, so a later launch
                        // whose fetch fails reuses these values.
                        S_SplashScreen.this.prefsStore.putString("ADMOB_BANNER", AdManager.admobBannerId);
                        S_SplashScreen.this.prefsStore.putString("ADMOB_INTERSTITIAL", AdManager.admobInterstitialId);
                        S_SplashScreen.this.prefsStore.putString("ADMOB_NATIVE", AdManager.admobNativeId);
                        S_SplashScreen.this.prefsStore.putString("FB_BANNER", AdManager.facebookBannerId);
                        S_SplashScreen.this.prefsStore.putString("FB_INTERSTITIAL", AdManager.facebookInterstitialId);
                        S_SplashScreen.this.prefsStore.putString("FB_NATIVE", AdManager.facebookNativeId);
                        S_SplashScreen.this.prefsStore.putString("AD_DISPLAY_TYPE", AdManager.adNetwork);
                        S_SplashScreen.this.prefsStore.putString("PRIVACY_URL", AdManager.appId);
                    }
                }
                // Reached only after the whole array was read. A missing key or malformed JSON
                // jumps to the catch instead, where some statics may already hold new values until
                // loadDefaultAds overwrites them from PrefsStore.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        S_SplashScreen.this.adManager.showInterstitial(0, "fullscreen_splash", "0", true);
                    }
                }, 1000);
            } catch (Exception ex) {
                S_SplashScreen.this.loadDefaultAds();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A network or HTTP failure takes the same saved-values path as a parse failure, so
            // startup still reaches the interstitial.
            S_SplashScreen.this.loadDefaultAds();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    // Falls back to the ad ids saved from the last successful fetch
    public void loadDefaultAds() {
        // Keys never saved leave the statics with whatever PrefsStore.getString gives for them;
        // the one-second interstitial is requested either way.
        prefsStore = new PrefsStore(this);
        AdManager.facebookBannerId = prefsStore.getString("FB_BANNER");
        AdManager.facebookInterstitialId = prefsStore.getString("FB_INTERSTITIAL");
        AdManager.facebookNativeId = prefsStore.getString("FB_NATIVE");
        AdManager.admobBannerId = prefsStore.getString("ADMOB_BANNER");
        AdManager.admobInterstitialId = prefsStore.getString("ADMOB_INTERSTITIAL");
        AdManager.admobNativeId = prefsStore.getString("ADMOB_NATIVE");
        AdManager.adNetwork = prefsStore.getString("AD_DISPLAY_TYPE");
        AdManager.appId = prefsStore.getString("PRIVACY_URL");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                S_SplashScreen.this.adManager.showInterstitial(0, "fullscreen_splash", "0", true);
            }
        }, 1000);
    }

    public void openMainActivity() {
        // finishAffinity removes this splash from the task, so pressing back in StartPage does not
        // return here.
        startActivity(new Intent(this, StartPage.class));
        finishAffinity();
    }
}
