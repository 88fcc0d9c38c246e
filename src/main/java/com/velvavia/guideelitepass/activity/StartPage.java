/*
 * Main landing screen after the splash: it loads a native ad into the page, fetches the sponsor
 * app list when online, and wires the start, more, rate, share and privacy buttons. Start and more
 * go through an interstitial whose tag returns to actionListener, which opens HomeActvity or
 * MoreAppActivity. The "back" tag instead builds an exit dialog with its own native ad. Native ads
 * from either network are placed by an AdLoadListener that checks which network answered, and
 * SponsorCallback replaces AdManager.cachedAds with the fetched apps, leaving out this app.
 */
package com.velvavia.guideelitepass.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.common.AdLoadListener;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.AppInfo;
import com.velvavia.guideelitepass.network.HttpClient;
import com.velvavia.guideelitepass.network.RequestParams;
import com.velvavia.guideelitepass.network.ResponseHandler;
import com.velvavia.guideelitepass.http.Header;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartPage extends AppCompatActivity {
    public UnifiedNativeAd nativeAd;
    Button moreButton;
    private AdLoadListener nativeListener;
    Button privacyButton;
    Button rateButton;
    Button shareButton;
    private AdManager adManager;
    Button startButton;
    RelativeLayout mainLayout;
    LinearLayout adContainer;
    /**
     * Maps the interstitial tag to a number and acts on it; tags other than start, more and back
     * fall to the default and are ignored. Start and more finish this page after opening the next
     * screen.
     */
    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            int c = -1;
            switch (event) {
                case "start":
                    c = 0;
                    break;
                case "more":
                    c = 1;
                    break;
                case "back":
                    c = 2;
                    break;
            }
            Intent intent;
            switch (c) {
                case 0:
                    intent = new Intent(StartPage.this, HomeActvity.class);
                    StartPage.this.startActivity(intent);
                    StartPage.this.finish();
                    return;
                case 1:
                    intent = new Intent(StartPage.this, MoreAppActivity.class);
                    StartPage.this.startActivity(intent);
                    StartPage.this.finish();
                    return;
                case 2:
                    // The dialog is built non-cancelable, so it closes only through its two
                    // buttons.
                    AlertDialog.Builder builder = new AlertDialog.Builder(StartPage.this, R.style.CustomDialog);
                    View dialogView = StartPage.this.getLayoutInflater().inflate(R.layout.scratchdialograteus, null);
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final Button cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);
                    Button btnRate_US = (Button) dialogView.findViewById(R.id.btnRate_US);
                    final LinearLayout dialogAdContainer = (LinearLayout) dialogView.findViewById(R.id.lly_native_ad_container_approve_loan);
                    // Overwrites the page's nativeListener field with one that fills the dialog's
                    // container instead of the page's.
                    nativeListener = new AdLoadListener() {
                        @Override
                        public void onLoadResult(boolean result, String network) {
                            if (network.equals("facebook")) {
                                if (adManager != null && adManager.getNativeAd() != null) {
                                    adManager.populateNativeAd(StartPage.this, dialogAdContainer);
                                }
                            } else if (network.equals("google") && adManager != null && adManager.getNativeAds().size() > 0) {
                                // The previous Google native ad is destroyed before the first
                                // loaded one takes its place, so nativeAd holds only one
                                // UnifiedNativeAd at a time.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = adManager.getNativeAds().get(0);
                                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.cash_cowad_unified_admob, null);
                                adManager.populateUnifiedAd(nativeAd, adView);
                                dialogAdContainer.removeAllViews();
                                dialogAdContainer.addView(adView);
                            }
                        }
                    };
                    adManager.loadAdsWithFallback(StartPage.this, nativeListener);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Cancel exits the app: the dialog closes and finishAffinity ends this
                            // activity together with those below it in the task.
                            dialog.dismiss();
                            StartPage.this.finishAffinity();
                        }
                    });
                    btnRate_US.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // btnRate_US only dismisses the dialog and leaves the user on this
                            // page; it does not open the store.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * With no network the sponsor request is skipped and AdManager.cachedAds keeps whatever it
     * already held.
     */
    private void checkConnection() {
        if (adManager != null && adManager.isNetworkAvailable(getApplicationContext())) {
            loadSponsors();
        }
    }

    @Override
    public void onBackPressed() {
        // With an AdManager the exit flow is left to showExitDialog; the EndDialogActivity path,
        // which clears the task, runs only when adManager is null.
        if (adManager != null) {
            adManager.showExitDialog(StartPage.this, true);
            return;
        }
        startActivity(new Intent(StartPage.this, EndDialogActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        StartPage.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_page);
        mainLayout = (RelativeLayout) findViewById(R.id.main_rl);
        adContainer = (LinearLayout) findViewById(R.id.lly_native_ad_container_approve_loan);
        adManager = new AdManager(this, actionListener);
        // Page-level listener: a "facebook" result is drawn by AdManager into adContainer, and a
        // "google" result takes the first ad from getNativeAds() and inflates it into the
        // cash_cowad_unified_admob layout. The boolean result is not checked, so the null and size
        // checks decide whether anything is drawn.
        nativeListener = new AdLoadListener() {
            @Override
            public void onLoadResult(boolean result, String network) {
                if (network.equals("facebook")) {
                    if (adManager != null && adManager.getNativeAd() != null) {
                        adManager.populateNativeAd(StartPage.this, adContainer);
                    }
                } else if (network.equals("google") && adManager != null && adManager.getNativeAds().size() > 0) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = adManager.getNativeAds().get(0);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.cash_cowad_unified_admob, null);
                    adManager.populateUnifiedAd(nativeAd, adView);
                    // Clearing the container first stops repeated loads from stacking several ad
                    // views.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        };
        // The native ad load starts before the network check, so it is requested even when
        // offline.
        adManager.loadAdsWithFallback(this, nativeListener);
        checkConnection();
        startButton = (Button) findViewById(R.id.startbtn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "start", "0", true);
            }
        });
        rateButton = (Button) findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = StartPage.this.getPackageName().toString();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("market://details?id=").append(str).toString()));
                    StartPage.this.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent in = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(str).toString()));
                    StartPage.this.startActivity(in);
                }
            }
        });
        shareButton = (Button) findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The message ends with the store link for this package; any exception while
                    // starting the share activity is swallowed, so the click then does nothing.
                    intent.putExtra("android.intent.extra.TEXT", new StringBuilder().append(" Try this App:").append(StartPage.this.getString(R.string.app_name)).append("\n Download it for following link : https://play.google.com/store/apps/details?id=").append(StartPage.this.getPackageName()).toString());
                    intent.setType("text/plain");
                    StartPage.this.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        privacyButton = (Button) findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AdManager.appId holds the privacy-policy URL the splash took from the server or
                // from PrefsStore. Null or empty means it was never filled, so a snackbar is shown
                // instead of opening PrivacyActivity.
                if (AdManager.appId == null || AdManager.appId.equals("")) {
                    adManager.showSnackbar(StartPage.this, mainLayout, "No data Found! Please Try Again");
                    return;
                }
                StartPage.this.startActivity(new Intent(StartPage.this.getApplicationContext(), PrivacyActivity.class));
            }
        });
        moreButton = (Button) findViewById(R.id.more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "more", "0", true);
            }
        });
    }

    class SponsorCallback extends ResponseHandler {
        SponsorCallback() {
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                ArrayList<AppInfo> apps = new ArrayList<>();
                String packageName = StartPage.this.getPackageName();
                JSONArray jsonArray = new JSONArray(new String(responseBody));
                for (int ii = 0; ii < jsonArray.length(); ii++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(ii);
                    AppInfo appInfo = new AppInfo();

                    // Entries whose apppkg equals this app's package are skipped: a reply listing
                    // three apps, one of them this app, yields a list of two.
                    if (!packageName.equals(jsonObject.getString("apppkg"))) {
                        appInfo.setPackageName(jsonObject.getString("apppkg"));
                        appInfo.setAppName(jsonObject.getString("appname"));
                        appInfo.setLogoUrl(jsonObject.getString("applogo"));
                        apps.add(appInfo);
                    }
                }
                // Only a reply read whole replaces the list that the grids show and index.
                AdManager.cachedAds = apps;
            } catch (Exception ex) {
            }
        }

        /**
         * A failed request leaves the previous cachedAds as they are.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * Posts pkg_name to Api_Sponser.php with a 60000 ms timeout; only checkConnection calls it,
     * and only after a network was found.
     */
    public void loadSponsors() {
        RequestParams requestParams = new RequestParams();
        HttpClient client = new HttpClient(true, 80, 443);
        client.setTimeout(60000);
        requestParams.put("pkg_name", getPackageName());
        client.post(HttpClient.apiUrl("Api_Sponser.php"), requestParams, new SponsorCallback());
    }
}
