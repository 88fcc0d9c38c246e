/*
 * Shows a grid of fifteen character images and records which one was tapped in the static
 * selectedCharacter, as a number from 1 to 15. A tap then asks AdManager to show an interstitial
 * tagged "go". This activity does not navigate from the tap itself: the ad listener opens
 * CharactersDetails and finishes this screen when an event named "go" arrives. CharactersDetails
 * reads selectedCharacter to choose its panel, so the number must be stored before that event
 * fires. Back, from the header arrow or the system button, goes to StartActivity and closes this
 * screen.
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
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.common.AdActionListener;

public class CharactersActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so CharactersDetails can read it without an intent extra. It keeps the last value
     * across instances and stays 0 until a character is tapped.
     */
    public static int selectedCharacter;
    AdManager adManager;
    LinearLayout adLayout;
    ImageView backButton;
    /**
     * Only the "go" event is handled, and any other event string falls through the switch and does
     * nothing. Because this screen finishes when it opens the details, CharactersDetails has to
     * restart it on back, which its own onBackPressed does.
     */
    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            switch (event) {
                case "go":
                    Intent intent = new Intent(CharactersActivity.this, CharactersDetails.class);
                    startActivity(intent);
                    finish();


                    break;

            }
        }


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be dropped before setContentView, because the
        // window rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask so the status bar is
        // hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_characters);
        // The listener passed here is the route by which ad events reach this activity. The banner
        // and the interstitial below both use this one instance.
        adManager = new AdManager(CharactersActivity.this, actionListener);

        adLayout = findViewById(R.id.rl_ads);
        adManager.loadBanner(adLayout);


        // The header arrow routes through onBackPressed, so both back paths share one destination.
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Every image uses this activity as its listener, so onClick tells them apart by view id.
        // An image added to the layout needs both a registration here and a case in onClick.
        ImageView hayato = (ImageView) findViewById(R.id.hayato);
        hayato.setOnClickListener(this);

        ImageView moco = (ImageView) findViewById(R.id.moco);
        moco.setOnClickListener(this);

        ImageView wukong = (ImageView) findViewById(R.id.wukong);
        wukong.setOnClickListener(this);

        ImageView antonio = (ImageView) findViewById(R.id.antonio);
        antonio.setOnClickListener(this);

        ImageView andrew = (ImageView) findViewById(R.id.andrew);
        andrew.setOnClickListener(this);

        ImageView kelly = (ImageView) findViewById(R.id.kelly);
        kelly.setOnClickListener(this);

        ImageView olivia = (ImageView) findViewById(R.id.olivia);
        olivia.setOnClickListener(this);

        ImageView ford = (ImageView) findViewById(R.id.ford);
        ford.setOnClickListener(this);

        ImageView nikita = (ImageView) findViewById(R.id.nikita);
        nikita.setOnClickListener(this);

        ImageView misha = (ImageView) findViewById(R.id.misha);
        misha.setOnClickListener(this);

        ImageView maxim = (ImageView) findViewById(R.id.maxim);
        maxim.setOnClickListener(this);

        ImageView kla = (ImageView) findViewById(R.id.kla);
        kla.setOnClickListener(this);

        ImageView paloma = (ImageView) findViewById(R.id.paloma);
        paloma.setOnClickListener(this);

        ImageView miguel = (ImageView) findViewById(R.id.miguel);
        miguel.setOnClickListener(this);

        ImageView caroline = (ImageView) findViewById(R.id.caroline);
        caroline.setOnClickListener(this);
    }

    /**
     * Maps the tapped view id to a number. For example, tapping the kelly image stores 6, which
     * CharactersDetails turns into panel6.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hayato:
                selectedCharacter = 1;
                break;
            case R.id.moco:
                selectedCharacter = 2;
                break;
            case R.id.wukong:
                selectedCharacter = 3;
                break;
            case R.id.antonio:
                selectedCharacter = 4;
                break;
            case R.id.andrew:
                selectedCharacter = 5;
                break;
            case R.id.kelly:
                selectedCharacter = 6;
                break;
            case R.id.olivia:
                selectedCharacter = 7;
                break;
            case R.id.ford:
                selectedCharacter = 8;
                break;
            case R.id.nikita:
                selectedCharacter = 9;
                break;
            case R.id.misha:
                selectedCharacter = 10;
                break;
            case R.id.maxim:
                selectedCharacter = 11;
                break;
            case R.id.kla:
                selectedCharacter = 12;
                break;
            case R.id.paloma:
                selectedCharacter = 13;
                break;
            case R.id.miguel:
                selectedCharacter = 14;
                break;
            case R.id.caroline:
                selectedCharacter = 15;
                break;
            // An unknown id returns early, leaving selectedCharacter unchanged and requesting no
            // ad.
            default:
                return;

        }

        // The "go" tag must match the case in actionListener. The other arguments are passed to
        // AdManager as they stand.
        adManager.showInterstitial(0, "go",
                "", true);
    }

    @Override
    public void onBackPressed() {
        // Starts StartActivity explicitly instead of calling super, so back lands on that screen
        // rather than on whatever is below in the task.
        startActivity(new Intent(CharactersActivity.this, StartActivity.class));
        finish();
    }


}
