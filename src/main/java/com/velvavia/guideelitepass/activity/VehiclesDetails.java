/*
 * Opens full-screen without a title bar, loads a banner into the ads container, and shows one of
 * seven panels chosen by the static VehiclesActivity.selectedVehicle. That field must already hold
 * the chosen item when this screen is created.
 */
package com.velvavia.guideelitepass.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.ads.AdManager;

/**
 * Shows only the panel of VehiclesActivity.selectedVehicle (1 to 7) and hides the other six. The
 * back arrow and Back close it, back to the vehicles list beneath.
 */
public class VehiclesDetails extends AppCompatActivity {
    AdManager adManager;
    LinearLayout adLayout;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vehicles_details);

        adManager = new AdManager(VehiclesDetails.this);
        adLayout = findViewById(R.id.rl_ads);
        adManager.loadBanner(adLayout);
        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        int[] panels = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7};
        for (int i = 0; i < panels.length; i++) {
            // Panel i+1 shows only when it equals selectedVehicle. For example, 7 makes l7 visible
            // and sets l1 to l6 to GONE, and a value outside 1 to 7 hides all seven.
            findViewById(panels[i]).setVisibility(i + 1 == VehiclesActivity.selectedVehicle ? View.VISIBLE : View.GONE);
        }
    }
}
