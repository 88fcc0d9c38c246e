/*
 * Lists other apps in a three-column grid and opens a tapped app's store page. It first shows
 * whatever AdManager.cachedAds already holds. When the network is available, it then posts this
 * app's package name to the sponsor API and, on success, replaces cachedAds with the parsed list
 * and rebuilds the grid. Taps index cachedAds by position, so the list and the adapter are swapped
 * together. A failed request or a failed parse leaves the grid as it was.
 */
package com.velvavia.guideelitepass.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.AppInfo;
import com.velvavia.guideelitepass.ads.AppsAdapter;
import com.velvavia.guideelitepass.ads.RecyclerClickSupport;
import com.velvavia.guideelitepass.http.Header;
import com.velvavia.guideelitepass.network.HttpClient;
import com.velvavia.guideelitepass.network.RequestParams;
import com.velvavia.guideelitepass.network.ResponseHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreAppActivity extends AppCompatActivity {

    AdManager adManager;

    LinearLayout bannerLayout;
    ImageView backButton;
    RecyclerView appsGrid;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapp);

        adManager = new AdManager(MoreAppActivity.this);

        // The arrow starts StartPage without finishing this screen, unlike the system back button
        // below.
        backButton = findViewById(R.id.back_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MoreAppActivity.this, StartPage.class);

                startActivity(i);
            }
        });

        bannerLayout = findViewById(R.id.bannerbottom_ll);
        adManager.loadBanner(bannerLayout);
        appsGrid = findViewById(R.id.recyel_view);
        RecyclerClickSupport.addTo(appsGrid)
                .setOnItemClickListener(new RecyclerClickSupport.ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView r, int position, View v) {
                        // cachedAds is read when the tap happens, so once onSuccess replaces the
                        // list, positions match the new adapter.
                        String packageName = AdManager.cachedAds.get(position).getPackageName();
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                });

        // Builds no grid when nothing is cached yet. The grid then stays empty until a fetch
        // succeeds.
        if (AdManager.cachedAds != null && AdManager.cachedAds.size() > 0) {
            AppsAdapter adapter = new AppsAdapter(getApplicationContext(), AdManager.cachedAds);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
            appsGrid.setLayoutManager(mLayoutManager);
            appsGrid.setItemAnimator(new DefaultItemAnimator());
            appsGrid.setAdapter(adapter);
        }

        // Runs after the cached list is shown, so the user sees the earlier data while the request
        // is in flight.
        maybeFetchSponsors();

    }

    @Override
    public void onBackPressed() {
        // Default back handling followed by finish closes this screen and returns to whatever is
        // below it in the task.
        super.onBackPressed();


        finish();
    }

    /**
     * If AdManager is missing or there is no network, no request is made and the cached list
     * stands.
     */
    public void maybeFetchSponsors() {
        if (adManager != null && adManager.isNetworkAvailable(getApplicationContext())) {
            fetchSponsors();

        }

    }

    public void fetchSponsors() {

        RequestParams params = new RequestParams();
        HttpClient client = new HttpClient(true, 80, 443);
        // 60000 ms sets a one-minute timeout on the request.
        client.setTimeout(60000);

        // The server receives this app's package name as pkg_name. The reply is still filtered
        // below to drop this app's own entry.
        params.put("pkg_name", getPackageName());

        String url = HttpClient.apiUrl("Api_Sponser.php");
        client.post(url, params, new SponsorResponseHandler());
    }


    class SponsorResponseHandler extends ResponseHandler {

        public SponsorResponseHandler() {
            super();
        }

        @Override
        public void onFinish() {
            super.onFinish();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Any exception inside this block is caught and dropped, including one from a
            // malformed reply. The previous list and adapter then stay in place.
            try {
                // Read into a list of its own, so cachedAds, which the grid's taps index, changes
                // only once the whole reply is read.
                ArrayList<AppInfo> apps = new ArrayList<>();

                String packageName = getPackageName();
                // Decodes with the platform default charset, which on Android is UTF-8.
                String str = new String(responseBody);

                // The body must be a top-level JSON array. For example,
                // [{"apppkg":"a.b","appname":"B","applogo":"x"}] yields one entry unless a.b is
                // this app's package name.
                JSONArray jsonArray = new JSONArray(str);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString throws JSONException if apppkg, appname or applogo is missing.
                    // That ends the loop, and cachedAds and the adapter stay as they were.
                    JSONObject obj = jsonArray.getJSONObject(i);

                    AppInfo appInfo = new AppInfo();

                    // skip this app's own entry
                    if (!packageName.equals(obj.getString("apppkg"))) {
                        appInfo.setPackageName(obj.getString("apppkg"));
                        appInfo.setAppName(obj.getString("appname"));
                        appInfo.setLogoUrl(obj.getString("applogo"));
                        apps.add(appInfo);
                    }
                }
                // The list is replaced only after every element has parsed. A fresh adapter is
                // then built from that same list, so taps and cells stay aligned.
                AdManager.cachedAds = apps;
                AppsAdapter adapter = new AppsAdapter(MoreAppActivity.this.getApplicationContext(), AdManager.cachedAds);
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
                appsGrid.setLayoutManager(mLayoutManager);
                appsGrid.setItemAnimator(new DefaultItemAnimator());
                appsGrid.setHasFixedSize(true);
                appsGrid.setAdapter(adapter);

            } catch (Exception er) {



            }
        }

        /**
         * A failure does nothing, so the grid keeps whatever it showed.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {

        }

    }
}
