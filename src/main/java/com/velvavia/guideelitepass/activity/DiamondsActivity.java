/*
 * Shows a fixed fullscreen page with a banner loaded by AdManager into rl_ads. The header arrow
 * and the system back button both start StartActivity and finish this screen.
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

public class DiamondsActivity extends AppCompatActivity {
   ImageView backButton;
    AdManager adManager;
    LinearLayout adLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests no title bar and fullscreen. The title request must come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_diamonds);


        // No listener is passed, so this screen reacts to no ad events.
        adManager = new AdManager(DiamondsActivity.this);

        adLayout = findViewById(R.id.rl_ads);
        adManager.loadBanner(adLayout);
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Repeats what onBackPressed does instead of calling it, so the two paths must be
                // changed together.
                Intent in = new Intent(DiamondsActivity.this, StartActivity.class);
                startActivity(in);
                finish();
            }
        });
     }

     /**
      * Only defers to the superclass, so nothing is refreshed on resume.
      */
     public void onResume() {
        super.onResume();
     }
    public void onBackPressed() {
        startActivity(new Intent(DiamondsActivity.this, StartActivity.class));
        finish();
    }


}
