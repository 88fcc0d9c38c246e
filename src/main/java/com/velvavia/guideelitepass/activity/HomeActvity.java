/*
 * Home menu with two image buttons, each requesting an interstitial with its own tag, "start" or
 * "diamond". The ad listener maps those tags to StartActivity and Diamonda_Counter_Actvity and
 * starts them without finishing this screen, so back from them returns here. The header arrow and
 * the back button both go to StartPage and finish this screen. A banner from AdManager fills
 * rl_ads.
 */
package com.velvavia.guideelitepass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.Diamonda_Counte.Diamonda_Counter_Actvity;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.common.AdActionListener;

public class HomeActvity extends AppCompatActivity {

    private AdManager adManager;
    ImageView diamondsButton;
    ImageView diamondsClickButton;
    ImageView backButton;

    /**
     * Any tag other than these two is ignored. Each case string must match a tag passed to
     * showInterstitial below.
     */
    AdActionListener actionListener = new AdActionListener() {

        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            switch (event) {
                case "start":
                    Intent in = new Intent(HomeActvity.this, StartActivity.class);
                    startActivity(in);
                    break;
                case "diamond":
                    Intent in1 = new Intent(HomeActvity.this, Diamonda_Counter_Actvity.class);
                    startActivity(in1);
                    break;
            }

        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the fullscreen flag is set here; unlike the other screens, no title-bar feature is
        // requested.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_actvity);

        adManager = new AdManager(HomeActvity.this, actionListener);

        LinearLayout rl_ads = findViewById(R.id.rl_ads);


        adManager.loadBanner(rl_ads);
        diamondsButton = findViewById(R.id.iv_diamonds);
        backButton = findViewById(R.id.imgBack);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(HomeActvity.this, StartPage.class);
                startActivity(i);
                finish();

            }
        });


        diamondsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "start" is the tag the listener maps to StartActivity. The other arguments are
                // passed to AdManager as they stand.
                adManager.showInterstitial(0, "start",
                        "0", true);

            }
        });

        diamondsClickButton = findViewById(R.id.iv_diamonds_clc);

        diamondsClickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "diamond" is the tag the listener maps to Diamonda_Counter_Actvity.
                adManager.showInterstitial(0, "diamond",
                        "0", true);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, which normally finishes this activity, and then
        // starts StartPage.
        super.onBackPressed();

        Intent i = new Intent(HomeActvity.this, StartPage.class);
        startActivity(i);
        finish();
    }
}
