/*
 * Vehicle picker. Seven vehicle views share this activity as their click listener, which records
 * the choice in the static selectedVehicle and then requests an interstitial tagged "go". When
 * actionListener sees that tag it opens VehiclesDetails and does not finish this screen. A banner
 * fills rl_ads, and both the on-screen back image and the system back key return to StartActivity.
 */
package com.velvavia.guideelitepass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.ads.AdManager;

public class VehiclesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public and static, so the last choice (1 to 7, or 0 before any tap) outlives this activity
     * and any class can read it without an intent extra.
     */
    public static int selectedVehicle = 0;
    LinearLayout adContainer;
    AdManager adManager;
    ImageView backButton;

    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            // Unlike StartActivity's listener, this one does not finish the current screen after
            // starting VehiclesDetails.
            if (event.equals("go")) {
                Intent intent = new Intent(VehiclesActivity.this, VehiclesDetails.class);
                VehiclesActivity.this.startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vehicles);
        adManager = new AdManager(this, actionListener);
        adContainer = findViewById(R.id.rl_ads);
        adManager.loadBanner(adContainer);
        findViewById(R.id.sportscar).setOnClickListener(this);
        findViewById(R.id.monstercar).setOnClickListener(this);
        findViewById(R.id.motorcycle).setOnClickListener(this);
        findViewById(R.id.amphibian).setOnClickListener(this);
        findViewById(R.id.militaryjeep).setOnClickListener(this);
        findViewById(R.id.tuktuk).setOnClickListener(this);
        findViewById(R.id.van).setOnClickListener(this);
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VehiclesActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(VehiclesActivity.this, StartActivity.class));
        VehiclesActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        // The value is set before the interstitial is requested, so it is already in place when
        // the "go" tag opens VehiclesDetails; tapping tuktuk, for example, stores 6. Any other
        // view id returns before the ad is requested.
        switch (v.getId()) {
            case R.id.amphibian:
                selectedVehicle = 4;
                break;
            case R.id.militaryjeep:
                selectedVehicle = 5;
                break;
            case R.id.monstercar:
                selectedVehicle = 2;
                break;
            case R.id.motorcycle:
                selectedVehicle = 3;
                break;
            case R.id.sportscar:
                selectedVehicle = 1;
                break;
            case R.id.tuktuk:
                selectedVehicle = 6;
                break;
            case R.id.van:
                selectedVehicle = 7;
                break;
            default:
                return;
        }
        adManager.showInterstitial(0, "go", "", true);
    }
}
