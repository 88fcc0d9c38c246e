/*
 * Shows the detail panel for one character. onCreate looks up fifteen LinearLayouts, l1 to l15,
 * hides them all, then makes visible only the one whose number matches
 * CharactersActivity.selectedCharacter. That static value is read once, at creation, so it
 * reflects the last tap on the characters screen. Any value outside 1 to 15, including the initial
 * 0, leaves every panel hidden. Back starts CharactersActivity again and closes this screen.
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

public class CharactersDetails extends AppCompatActivity {
    public LinearLayout panel13;
    public LinearLayout panel14;
    public LinearLayout panel15;
    public LinearLayout panel2;
    public LinearLayout panel3;
    public LinearLayout panel4;
    public LinearLayout panel5;
    public LinearLayout panel6;
    public LinearLayout panel7;
    public LinearLayout panel8;
    public LinearLayout panel9;
    AdManager adManager;
    LinearLayout adLayout;
    ImageView backButton;
    public LinearLayout panel1;
    public LinearLayout panel10;
    public LinearLayout panel11;
    public LinearLayout panel12;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_characters_details);

        // Built without a listener, because nothing on this screen waits for ad events.
        adManager = new AdManager(CharactersDetails.this);

        adLayout = findViewById(R.id.rl_ads);
        adManager.loadBanner(adLayout);
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Each id lN is paired with the field panelN. A layout lacking any of these ids leaves its
        // field null, and the hideAllPanels call below then throws a NullPointerException.
        panel1 = findViewById(R.id.l1);
        panel2 = findViewById(R.id.l2);
        panel3 = findViewById(R.id.l3);
        panel4 = findViewById(R.id.l4);
        panel5 = findViewById(R.id.l5);
        panel6 = findViewById(R.id.l6);
        panel7 = findViewById(R.id.l7);
        panel8 = findViewById(R.id.l8);
        panel9 = findViewById(R.id.l9);
        panel10 = findViewById(R.id.l10);
        panel11 = findViewById(R.id.l11);
        panel12 = findViewById(R.id.l12);
        panel13 = findViewById(R.id.l13);
        panel14 = findViewById(R.id.l14);
        panel15 = findViewById(R.id.l15);
        // Hiding everything first means a value with no matching case still gives a screen with
        // every panel gone.
        hideAllPanels();

        // Value N shows panelN; for example, 4 makes panel4 visible.
        switch (CharactersActivity.selectedCharacter) {
            case 1:
                hideAllPanels();
                panel1.setVisibility(View.VISIBLE);
                break;
            case 2:
                hideAllPanels();
                panel2.setVisibility(View.VISIBLE);
                break;
            case 3:
                hideAllPanels();
                panel3.setVisibility(View.VISIBLE);
                break;
            case 4:
                hideAllPanels();
                panel4.setVisibility(View.VISIBLE);
                break;
            case 5:
                hideAllPanels();
                panel5.setVisibility(View.VISIBLE);
                break;
            case 6:
                hideAllPanels();
                panel6.setVisibility(View.VISIBLE);
                break;
            case 7:
                hideAllPanels();
                panel7.setVisibility(View.VISIBLE);
                break;
            case 8:
                hideAllPanels();
                panel8.setVisibility(View.VISIBLE);
                break;
            case 9:
                hideAllPanels();
                panel9.setVisibility(View.VISIBLE);
                break;
            case 10:
                hideAllPanels();
                panel10.setVisibility(View.VISIBLE);
                break;
            case 11:
                hideAllPanels();
                panel11.setVisibility(View.VISIBLE);
                break;
            case 12:
                hideAllPanels();
                panel12.setVisibility(View.VISIBLE);
                break;
            case 13:
                hideAllPanels();
                panel13.setVisibility(View.VISIBLE);
                break;
            case 14:
                hideAllPanels();
                panel14.setVisibility(View.VISIBLE);
                break;
            case 15:
                hideAllPanels();
                panel15.setVisibility(View.VISIBLE);
                break;
            // Returns with every panel hidden. This happens, for example, when selectedCharacter
            // is still 0 because this screen opened before any tap.
            default:
                return;
        }

   }


    /**
     * GONE means hidden panels take up no layout space. Every panel field must already be
     * assigned before this is called.
     */
    public final void hideAllPanels() {
        this.panel1.setVisibility(View.GONE);
        this.panel2.setVisibility(View.GONE);
        this.panel3.setVisibility(View.GONE);
        this.panel4.setVisibility(View.GONE);
        this.panel5.setVisibility(View.GONE);
        this.panel6.setVisibility(View.GONE);
        this.panel7.setVisibility(View.GONE);
        this.panel8.setVisibility(View.GONE);
        this.panel9.setVisibility(View.GONE);
        this.panel10.setVisibility(View.GONE);
        this.panel11.setVisibility(View.GONE);
        this.panel12.setVisibility(View.GONE);
        this.panel13.setVisibility(View.GONE);
        this.panel14.setVisibility(View.GONE);
        this.panel15.setVisibility(View.GONE);
    }


    /**
     * Goes back by starting CharactersActivity anew, because that activity finished itself when it
     * opened this one.
     */
    public void onBackPressed() {
        startActivity(new Intent(CharactersDetails.this, CharactersActivity.class));
        finish();
    }
}
