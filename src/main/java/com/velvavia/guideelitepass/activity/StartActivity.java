/*
 * Menu screen with five image buttons. Each button requests an interstitial tagged with a section
 * name instead of opening its screen directly. The activity's AdActionListener gets that tag back,
 * maps it to a section number, starts the matching activity and finishes this one. A banner is
 * loaded into rl_ads on creation, and back goes to HomeActvity rather than to the previous screen.
 */
package com.velvavia.guideelitepass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.ads.AdManager;

public class StartActivity extends AppCompatActivity {
    ImageView diamondsButton;
    LinearLayout adContainer;
    AdManager adManager;
    ImageView characterButton;
    ImageView vehiclesButton;
    ImageView tripButton;
    ImageView weaponsButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // actionListener is a field initialised when the instance is constructed, before onCreate
        // runs, so it is ready here even though it is declared further down.
        adManager = new AdManager(this, actionListener);
        adContainer = (LinearLayout) findViewById(R.id.rl_ads);
        adManager.loadBanner(adContainer);
        tripButton = (ImageView) findViewById(R.id.trip);
        tripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag must match a case in actionListener; a tag with no case shows the ad and
                // then opens nothing.
                adManager.showInterstitial(0, "trip", "", true);
            }
        });
        weaponsButton = (ImageView) findViewById(R.id.weapons);
        weaponsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "weapons", "", true);
            }
        });
        vehiclesButton = (ImageView) findViewById(R.id.vehicles);
        vehiclesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "vehicles", "", true);
            }
        });
        characterButton = (ImageView) findViewById(R.id.character);
        characterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "character", "", true);
            }
        });
        diamondsButton = (ImageView) findViewById(R.id.diamonds);
        diamondsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adManager.showInterstitial(0, "diamonds", "", true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActvity and finishes this screen, whatever activity came before.
        startActivity(new Intent(StartActivity.this, HomeActvity.class));
        StartActivity.this.finish();
    }

    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            // Two-step mapping, tag to number and then number to activity: "weapons" gives 1,
            // which starts WeaponsActivity, while an unknown tag keeps -1 and hits the default
            // branch so nothing opens. The code and fullEvent arguments are not used.
            int c = -1;
            switch (event) {
                case "diamonds":
                    c = 4;
                    break;
                case "trip":
                    c = 0;
                    break;
                case "weapons":
                    c = 1;
                    break;
                case "character":
                    c = 3;
                    break;
                case "vehicles":
                    c = 2;
                    break;
            }
            Intent intent;
            switch (c) {
                case 0:
                    // The "trip" tag leads to TipsActivity. Every branch finishes this activity
                    // after starting the next, so a section screen must restart StartActivity
                    // itself to come back, as VehiclesActivity's onBackPressed does.
                    intent = new Intent(StartActivity.this, TipsActivity.class);
                    StartActivity.this.startActivity(intent);
                    StartActivity.this.finish();
                    return;
                case 1:
                    intent = new Intent(StartActivity.this, WeaponsActivity.class);
                    StartActivity.this.startActivity(intent);
                    StartActivity.this.finish();
                    return;
                case 2:
                    intent = new Intent(StartActivity.this, VehiclesActivity.class);
                    StartActivity.this.startActivity(intent);
                    StartActivity.this.finish();
                    return;
                case 3:
                    intent = new Intent(StartActivity.this, CharactersActivity.class);
                    StartActivity.this.startActivity(intent);
                    StartActivity.this.finish();
                    return;
                case 4:
                    intent = new Intent(StartActivity.this, DiamondsActivity.class);
                    StartActivity.this.startActivity(intent);
                    StartActivity.this.finish();
                    return;
                default:
                    return;
            }
        }
    };
}
