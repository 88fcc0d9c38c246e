/*
 * Loads and shows ads from two SDKs, AdMob and the Facebook ads SDK, as banners, native ads and
 * interstitials, and runs the exit-dialog flows built around them. The static adNetwork and the
 * per-format ids decide which network is tried first. A loader falls back to the other network at
 * most once, and only when the failing call was made for the preferred network. Interstitial paths
 * end by calling adCallback.onAdAction with the caller's code and events, native loads report
 * through an AdLoadListener, and banners report nothing. Calls share state through instance
 * fields: activity and adCallback, the container and native ads that AdLoadCallback reads, and the
 * countdown that RatingCountdownTimer decrements.
 */
package com.velvavia.guideelitepass.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.common.AdLoadListener;
import com.velvavia.guideelitepass.common.dialog.LoadingDialog;
import com.velvavia.guideelitepass.util.ColorResolver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class AdManager {


    /** The privacy page's URL: the config's privacypolicy_url, saved as PRIVACY_URL. */
    public static String appId = "";
    /**
     * Ad unit ids, one per network and format; a null or empty id means that network is not tried
     * for that format.
     */
    public static String facebookBannerId = "";
    public static String facebookInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    /**
     * Names the network tried first, compared after lower-casing against "admob" and "facebook".
     * For interstitials any other value skips ads and runs the callback at once. Banners and
     * native ads treat null as admob and load nothing for any other value.
     */
    public static String adNetwork = "";
    public static String admobNativeId = "";
    public static String facebookNativeId = "";
    public static ArrayList<AppInfo> cachedAds = new ArrayList<>();
    /**
     * When false, AdMob interstitial requests carry the npa=1 extra, which asks AdMob for
     * non-personalized ads; banner and native requests are built without it.
     */
    public boolean personalizedAds = false;
     /**
      * Kept as a field because the native loaded-listener checks isLoading on it; it is assigned
      * right after build, before loadAds starts the request.
      */
     AdLoader adLoader;
     /**
      * Target for native ads, set by AdFlowCallback and read by AdLoadCallback.
      */
     LinearLayout container;
     com.facebook.ads.NativeAd nativeAd;
     /**
      * The AdMob native ad currently on screen; AdLoadCallback destroys it before pointing this at
      * a newer one.
      */
     UnifiedNativeAd unifiedAd;
    /**
     * Swapped for a fresh list at the start of each AdMob native load, so it only ever holds the
     * latest batch.
     */
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();
     /**
      * Number shown on the rating dialog's Yes button, reset by AdFlowCallback and decremented by
      * RatingCountdownTimer.
      */
     int countdownSeconds = 4;
    /**
     * Used for interstitials, banners and screen metrics; showExitDialog replaces it with its
     * context argument.
     */
    private Activity activity;
    /**
     * Receives the outcome of showInterstitial; the one-argument constructor leaves it null until
     * showExitDialog(context, true) assigns it.
     */
    private AdActionListener adCallback;
    /**
     * Sizes an anchored adaptive AdMob banner to the full screen width for the current
     * orientation.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp; for example 1080 px at density 2.625 is 411.4,
        // truncated to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get the banner ad size for that width.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    @SuppressLint("CommitPrefEdits")
    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every showInterstitial call made through this instance reports its code and events to
     * adCallback.
     */
    @SuppressLint("CommitPrefEdits")
    public AdManager(Activity activity, AdActionListener adCallback) {
        this.activity = activity;
        this.adCallback = adCallback;

    }

    /**
     * Returns the object from the latest loadFacebookNativeAds call; it is assigned before the
     * load starts, so non-null does not by itself mean the ad has loaded.
     */
    public com.facebook.ads.NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Shows an interstitial from the preferred network, then reports code, event and fullEvent to
     * adCallback. The loading dialog is always created but only shown when fetchLoading is true.
     * Every path dismisses it before the callback. When neither network has an id, the callback
     * runs at once, on this call's thread.
     */
    public void showInterstitial(int code, String event, String fullEvent, boolean fetchLoading) {

        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setType(0);
        loadingDialog.setMessage("");
        if (fetchLoading) {
            // Back cannot dismiss it, so it goes away only when one of the ad callbacks does.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        // The lower-cased preferred name is passed on so each loader can tell whether it may still
        // fall back. For example, "AdMob" with an empty admobInterstitialId goes straight to
        // Facebook with network "admob". A Facebook error then ends at the callback instead of
        // trying AdMob again.
        final String network = adNetwork.toLowerCase();
        if (network != null && (network.toLowerCase().equals("admob") || network.toLowerCase().equals("Admob"))) {
            if (admobInterstitialId != null && !admobInterstitialId.equals("")) {
                loadAdmobInterstitial(network.toLowerCase(), code, event, fullEvent, loadingDialog);
            } else {
                if (facebookInterstitialId != null && !facebookInterstitialId.equals("")) {
                    loadFacebookInterstitial(network.toLowerCase(), code, event, fullEvent, loadingDialog);

                } else {
                    loadingDialog.dismiss();
                    adCallback.onAdAction(code, event, fullEvent);
                }
            }

        } else {
            if (network != null && (network.toLowerCase().equals("facebook") || network.toLowerCase().equals("Facebook"))) {

                if (facebookInterstitialId != null && !facebookInterstitialId.equals("")) {
                    Log.e("getresponsedata", ":::     call facebook");

                    loadFacebookInterstitial(network.toLowerCase(), code, event, fullEvent, loadingDialog);

                } else {
                    if (admobInterstitialId != null && !admobInterstitialId.equals("")) {
                        loadAdmobInterstitial(network.toLowerCase(), code, event, fullEvent, loadingDialog);
                    } else {
                        loadingDialog.dismiss();
                        adCallback.onAdAction(code, event, fullEvent);
                    }
                }

            } else {
                // A network name that matches neither SDK skips ads; the dialog is dismissed here
                // so it does not outlive the call.
                loadingDialog.dismiss();
                adCallback.onAdAction(code, event, fullEvent);
            }
        }
        Log.e("callinterstitial", "start");
    }

    /**
     * With isAppOpen false it shows an exit dialog with a banner whose Yes leaves the app. With
     * true it starts the interstitial-then-rating flow that AdFlowCallback drives.
     */
    public void showExitDialog(Activity context, boolean isAppOpen) {
        if (!isAppOpen) {
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

            final View decorView = context.getLayoutInflater().inflate(R.layout.app_exit_dialog, null);

            LinearLayout linearLayout = decorView.findViewById(R.id.nativead_ll);
            builder.setView(decorView);
            final Dialog dialog = builder.create();
            // loadBanner picks the network from adNetwork and puts the banner into the dialog's ad
            // slot; it reports nothing back.
            loadBanner(linearLayout);
            TextView yesBtn = decorView.findViewById(R.id.yes);
            TextView noBtn = decorView.findViewById(R.id.no);
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_HOME);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    System.exit(0);
                }
            });
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {

            // Both fields stay overwritten for the rest of this manager's life, so later
            // showInterstitial calls also report to AdFlowCallback.
            activity = context;
            adCallback = new AdFlowCallback(this, context);
            // Code 0 and fullEvent "0" are passed through unchanged; AdFlowCallback acts only on
            // the event name.
            showInterstitial(0, "fullscreen_exit_start", "0", true);
        }
    }

    /**
     * Short snackbar in the accent color with 16 sp white text; "" + text turns a null text into
     * the word null.
     */
    public void showSnackbar(Context context, View view, String text) {

        Snackbar snackbar = Snackbar.make(view, "" + text, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ColorResolver.resolve(context, R.color.colorAccent));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);

        snackbar.setActionTextColor(Color.RED);

        snackbar.show();
    }

    /**
     * Stays until it is dismissed; tapping the action runs actionListener.onAction.
     */
    public void showSnackbarWithAction(Context context, View view, String msg, String action, final ActionListener actionListener) {
        Snackbar snackbar = Snackbar.make(view, "" + msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onAction();
            }
        });
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ColorResolver.resolve(context, R.color.colorAccent));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);

        snackbar.setActionTextColor(Color.RED);

        snackbar.show();
    }

    /**
     * Inflates the Facebook native ad into container1, replacing its children, then fills the text
     * assets and registers title and call-to-action as clickable. It does nothing when no Facebook
     * native ad object exists.
     */
    public void populateNativeAd(Context context, LinearLayout container1) {
        if (getNativeAd() != null) {
            nativeAd = getNativeAd();
            // Inflate the Ad view.
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with container1 as parent for layout params but not attached, so it is
            // added explicitly after the old views are removed.
            LinearLayout ad = (LinearLayout) inflater.inflate(R.layout.bank_ad_unit, container1, false);
            container1.removeAllViews();
            container1.addView(ad);

            // Add the AdChoicesView
            LinearLayout adChoicesContainer = ad.findViewById(R.id.lly_ad_choices_container);

            AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
            // Index 0 puts the AdChoices icon ahead of anything already in its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = ad.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = ad.findViewById(R.id.tv_native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = ad.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = ad.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = ad.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = ad.findViewById(R.id.tv_native_ad_sponsored_label);
            Button nativeAdCallToAction = ad.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(ad, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    /**
     * Starts a native-ad load on the preferred network, or on the other one when the preferred id
     * is missing; the result arrives later through adLoadListener. When neither id is set, or
     * adNetwork names neither network, nothing loads and the listener is not called.
     */
    public void loadAdsWithFallback(final Context context, final AdLoadListener adLoadListener) {
        String network = adNetwork;

        if (network == null) {
            network = "Admob";
        }

        if (network != null && (network.toLowerCase().equals("admob") || network.toLowerCase().equals("Admob"))) {
            if (admobNativeId == null || admobNativeId.equals("")) {
                if (facebookNativeId == null || facebookNativeId.equals("")) {
                } else {
                    // The preferred name "admob" is passed, so a Facebook failure here reports
                    // false rather than turning to AdMob, whose id is empty.
                    loadFacebookNativeAds(context, network.toLowerCase(), adLoadListener);
                }
            } else {
                loadAdmobNativeAds(context, network.toLowerCase(), adLoadListener);
            }
        } else if (network != null && (network.toLowerCase().equals("facebook") || network.toLowerCase().equals("Facebook"))) {
            if (facebookNativeId == null || facebookNativeId.equals("")) {
                if (admobNativeId != null && !admobNativeId.equals("")) {
                    loadAdmobNativeAds(context, network.toLowerCase(), adLoadListener);
                }
            } else {
                loadFacebookNativeAds(context, network.toLowerCase(), adLoadListener);
            }
        }
    }


    /**
     * Requests one AdMob native ad and appends each loaded ad to nativeAds. The listener hears
     * "google" true once the loader has finished. If the load fails while AdMob is preferred and a
     * Facebook id is set, it hands over to loadFacebookNativeAds and keeps network as "admob", so
     * that load cannot bounce back.
     */
    public void loadAdmobNativeAds(Context context, final String network, final AdLoadListener adLoadListener) {

        nativeAds = new ArrayList<>();
        AdLoader.Builder builder = new AdLoader.Builder(context, admobNativeId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                nativeAds.add(unifiedNativeAd);

                // Reporting only when the loader is idle means a multi-ad request is reported once
                // per batch; with the count of 1 used below it runs after the single ad.
                if (!adLoader.isLoading()) {
                    adLoadListener.onLoadResult(true, "google");
                }
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the Facebook native ad when one is configured.
                if (network.equals("admob")) {
                    if (facebookNativeId != null && !facebookNativeId.equals("")) {
                        // The return skips the log lines below, so they run only when a failure is
                        // reported to the listener.
                        loadFacebookNativeAds(context, network, adLoadListener);
                        return;
                    } else
                        adLoadListener.onLoadResult(false, "google");
                } else {
                    adLoadListener.onLoadResult(false, "google");
                }
                Log.e("getnativesize", "  ::get error");
                Log.e("getnativesize", "The previous native ad failed to load. Attempting to load another.");
            }
        });
        adLoader = builder.build();
        AdRequest.Builder builder1 = new AdRequest.Builder();

        adLoader.loadAds(builder1.build(), 1);

    }

    /**
     * Returns the field itself; the next AdMob native load assigns a new list, so a caller holding
     * this reference keeps the older batch.
     */
    public List<UnifiedNativeAd> getNativeAds() {
        return nativeAds;
    }

    /**
     * Same routing as loadAdsWithFallback, applied to banners: the chosen loader replaces
     * container's contents with its banner view, and no result is reported.
     */
    public void loadBanner(LinearLayout container) {
        String network = adNetwork;

        if (network == null) {
            network = "Admob";
        }

        if (network != null && (network.toLowerCase().equals("admob") || network.toLowerCase().equals("Admob"))) {
            if (admobBannerId == null || admobBannerId.equals("")) {
                if (facebookBannerId == null || facebookBannerId.equals("")) {
                } else {
                    loadFacebookBanner(network.toLowerCase(), container);
                }
            } else {
                loadAdmobBanner(network.toLowerCase(), container);
            }
        } else if (network != null && (network.toLowerCase().equals("facebook") || network.toLowerCase().equals("Facebook"))) {
            if (facebookBannerId == null || facebookBannerId.equals("")) {
                if (admobBannerId != null && !admobBannerId.equals("")) {
                    loadAdmobBanner(network.toLowerCase(), container);
                }
            } else {
                loadFacebookBanner(network.toLowerCase(), container);
            }
        }
    }

    /**
     * Adds a 50 dp-high Facebook banner to linearLayout right away and loads it. On error, and
     * only when Facebook was preferred and an AdMob banner id exists, an AdMob banner replaces the
     * failed view.
     */
    public void loadFacebookBanner(final String network, final LinearLayout linearLayout) {
        final AdView adView = new AdView(activity, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        linearLayout.removeAllViews();
        linearLayout.addView(adView);
        adView.loadAd();
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (network.equals("facebook")) {
                    if (admobBannerId != null && !admobBannerId.equals("")) {
                        loadAdmobBanner(network, linearLayout);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


    }

    /**
     * True only when there is an active network and it reports a connection; false when no network
     * is active.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Replaces nativeAd with a new Facebook native ad and loads it; success reports "facebook"
     * true, which makes AdLoadCallback call populateNativeAd. On error with Facebook preferred and
     * an AdMob id set, it falls back to loadAdmobNativeAds with network still "facebook";
     * otherwise it reports "facebook" false.
     */
    public void loadFacebookNativeAds(final Context context, final String network, final AdLoadListener adLoadListener) {
        nativeAd = new com.facebook.ads.NativeAd(context, facebookNativeId);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (network.equals("facebook")) {
                    if (admobNativeId != null && !admobNativeId.equals("")) {
                        loadAdmobNativeAds(context, network, adLoadListener);
                    } else
                        adLoadListener.onLoadResult(false, "facebook");

                } else {
                    adLoadListener.onLoadResult(false, "facebook");
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLoadListener.onLoadResult(true, "facebook");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }


    /**
     * Loads an AdMob interstitial and shows it as soon as it loads. The flow resumes in
     * onAdClosed, or in onAdFailedToLoad when no fallback remains. With AdMob preferred, a failure
     * hands the same code, events and dialog to loadFacebookInterstitial, whose network check then
     * stops any second fallback.
     */
    public void loadAdmobInterstitial(String network, int code, String event, String fullEvent, LoadingDialog loadingDialog) {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);

        AdRequest adRequest;

        if (personalizedAds) {
            AdRequest.Builder builder = new AdRequest.Builder();

            adRequest = builder.build();
        } else {
            // npa=1 marks the request as non-personalized for the AdMob adapter.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adRequest = builder.build();
        }
        interstitialAd.setAdUnitId(admobInterstitialId);
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (loadingDialog != null) {
                    // Dismissed before show, so the wait dialog is not left behind the
                    // interstitial.
                    loadingDialog.dismiss();

                }
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();

                }
                // Runs only after the user closes the ad, so the next step of the flow starts with
                // the ad off screen.
                adCallback.onAdAction(code, event, fullEvent);
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (network.equals("admob")) {
                    if (facebookInterstitialId != null && !facebookInterstitialId.equals("")) {
                        loadFacebookInterstitial(network, code, event, fullEvent, loadingDialog);
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();

                        }
                        adCallback.onAdAction(code, event, fullEvent);
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();

                    }
                    adCallback.onAdAction(code, event, fullEvent);
                }
            }
        });
    }

    /**
     * Binds an AdMob unified native ad into adView in three steps: asset views are registered,
     * then filled, then setNativeAd links the ad to the view. Each optional asset that is null is
     * hidden. The icon uses GONE and gives up its space, while the others use INVISIBLE and keep
     * the layout's shape.
     */
    public void populateUnifiedAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the media view.
        com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.tv_ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.iv_ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set the headline.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The remaining assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the populated view to the native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController videoController = nativeAd.getVideoController();

        // When the controller reports video content, set a lifecycle callback on it.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }

    /**
     * Puts an adaptive AdMob banner sized by getAdSize into container, replacing its contents,
     * then loads it. On failure the error code is logged. Only when AdMob was preferred and a
     * Facebook banner id exists does loadFacebookBanner take over the same container.
     */
    public void loadAdmobBanner(String network, LinearLayout container) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        AdRequest adRequest;
        AdRequest.Builder builder = new AdRequest.Builder();

        // Registers one device as a test device, so requests from that device get test ads.
        builder.addTestDevice("E4417C425DF53EA506AFD3AFCBFE313F");
        adRequest = builder.build();

        adView.setAdUnitId(admobBannerId);
        adView.setAdSize(getAdSize());
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("admb ads ::", String.valueOf(i));
                if (network.equals("admob")) {
                    if (facebookBannerId != null && !facebookBannerId.equals("")) {
                        loadFacebookBanner(network, container);
                    }
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });

    }

    /**
     * Shows the ad as soon as it loads, dismissing the wait dialog first. The flow continues from
     * onInterstitialDismissed, or from onError when there is nothing left to fall back to.
     */
    public void loadFacebookInterstitial(String network, int code, String event, String fullEvent, LoadingDialog loadingDialog) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, facebookInterstitialId);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                if (network.equals("facebook")) {
                    // Only the preferred Facebook call may fall back; the AdMob call keeps network
                    // "facebook", so its own failure ends at the callback.
                    if (admobInterstitialId != null && !admobInterstitialId.equals("")) {
                        loadAdmobInterstitial(network, code, event, fullEvent, loadingDialog);
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();

                        }
                        adCallback.onAdAction(code, event, fullEvent);
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();

                    }
                    adCallback.onAdAction(code, event, fullEvent);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();

                }
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (loadingDialog != null) {
                    loadingDialog.dismiss();

                }
                adCallback.onAdAction(code, event, fullEvent);
            }
        });
        interstitialAd.loadAd();
    }


    /**
     * Callback for the action button of showSnackbarWithAction.
     */
    public interface ActionListener {
        public void onAction();
    }
}
