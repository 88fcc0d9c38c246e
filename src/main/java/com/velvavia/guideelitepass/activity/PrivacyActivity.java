/*
 * Shows a page titled Privacy Policy in a WebView, loading the address held in AdManager.appId,
 * with a banner from AdManager. The WebViewClient keeps http and https navigation inside the view
 * and hands other schemes to the system. Back, from the arrow or the system button, only finishes
 * this screen, returning to whatever started it.
 */
package com.velvavia.guideelitepass.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.ads.AdManager;

public class PrivacyActivity extends AppCompatActivity {

    TextView titleText;
    ImageView backButton;
    AdManager adManager;
    LinearLayout adLayout;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Logs the address about to be loaded at error level under the tag getprivacyurl.
        Log.e("getprivacyurl","   :::      "+AdManager.appId);
        titleText =
        findViewById(R.id.web_text);
        titleText.setText("Privacy Policy");
        adManager = new AdManager(PrivacyActivity.this);
        adLayout = findViewById(R.id.rl_ads);
        adManager.loadBanner(adLayout);
        backButton = findViewById(R.id.back_arrow);
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings settings = webView.getSettings();
        // Pages may run scripts and may open windows without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            // http and https links load inside the WebView. Any other scheme is handed to the
            // system as an ACTION_VIEW intent, and ignored when no app handles it.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    PrivacyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                // Returning true tells WebView the URL was dealt with, so it does not try to load
                // the non-web scheme itself.
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            // Uses the older error callback and shows the error description in a short toast.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(PrivacyActivity.this, description, Toast.LENGTH_SHORT).show();
            }


        });
        // Loads whatever string AdManager.appId holds at this moment. It is read once and not
        // reloaded later.
        webView.loadUrl(AdManager.appId);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    /**
     * Does not call super; finishing alone closes the screen.
     */
    public void onBackPressed() {

        finish();
    }}
