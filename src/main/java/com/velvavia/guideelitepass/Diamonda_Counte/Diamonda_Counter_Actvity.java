/*
 * Hub screen that shows a banner ad and three buttons. Each button asks AdManager for an
 * interstitial tagged with an event name instead of opening a screen itself. The navigation lives
 * in calcListener, which is handed to AdManager at creation: when an event name reaches it, its
 * switch opens the matching calculator. The back key and the on-screen back image both open
 * HomeActvity and finish this screen.
 */
package com.velvavia.guideelitepass.Diamonda_Counte;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.activity.HomeActvity;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.common.AdActionListener;

public class Diamonda_Counter_Actvity extends AppCompatActivity {

    ImageView backButton,calcBtn4,calcBtn5,calcBtn6;

    private AdManager adHelper;

    @Override
    public void onBackPressed() {
        // This starts a home screen and finishes, so the counter does not stay under it on the
        // stack.
        startActivity(new Intent(Diamonda_Counter_Actvity.this, HomeActvity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_diamonda__counter__actvity);

        // calcListener is set by an instance field initializer, which runs during construction, so
        // it is already assigned when it is passed here.
        adHelper = new AdManager(this, calcListener);
        LinearLayout adLayout = findViewById(R.id.rl_ads);
        adHelper.loadBanner(adLayout);

        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Diamonda_Counter_Actvity.this, HomeActvity.class));
                finish();
            }
        });

        //btn1
        calcBtn4 = findViewById(R.id.calc_btn4);
        calcBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three buttons differ only in this tag. It must match a case label in
                // calcListener, or the tap opens nothing.
                adHelper.showInterstitial(0,"calc_btn4","0",true);
            }
        });
        //btn2
        calcBtn5 = findViewById(R.id.calc_btn5);
        calcBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(0,"calc_btn5","0",true);
            }
        });
        //btn3
        calcBtn6 = findViewById(R.id.calc_btn6);
        calcBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(0,"calc_btn6","0",true);
            }
        });

    }

    /**
     * The tags and screens do not share numbers: calc_btn4 opens CalculatorActivity, calc_btn5
     * opens Calculator4Activity, and calc_btn6 opens Calculator5Activity. Any other event name
     * matches no case and does nothing, while a null event would throw when switched on. The code
     * and fullEvent arguments are not read.
     */
    AdActionListener calcListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            switch (event){
                case "calc_btn4":
                    startActivity(new Intent(Diamonda_Counter_Actvity.this, CalculatorActivity.class));
                    break;
                case "calc_btn5":
                    startActivity(new Intent(Diamonda_Counter_Actvity.this, Calculator4Activity.class));
                    break;
                case "calc_btn6":
                    startActivity(new Intent(Diamonda_Counter_Actvity.this, Calculator5Activity.class));
                    break;
            }

        }
    };
}
