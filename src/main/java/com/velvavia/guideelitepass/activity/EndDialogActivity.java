/*
 * Asks the user to confirm leaving and shows a grid of other apps taken from AdManager.cachedAds.
 * The Yes button starts unclickable and shows a countdown; when the timer ends it reads "Yes" and
 * accepts taps. Tapping Yes requests an interstitial tagged "last_exit_screen", and the ad
 * listener opens EndLastDialogActivity and finishes this screen when that event arrives. No and
 * back both go to StartPage. Tapping a grid item opens that app's store page, and falls back to
 * the web store address when no app handles market links.
 */
package com.velvavia.guideelitepass.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.ads.AppsAdapter;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.RecyclerClickSupport;
import com.velvavia.guideelitepass.common.AdActionListener;

public class EndDialogActivity extends AppCompatActivity implements View.OnClickListener {
    AdManager adManager;
    public TextView yesButton;
    public TextView noButton;
    public RecyclerView moreAppsGrid;
    /**
     * onTick both shows this value and decrements it, so the label reads 4 on the first tick, then
     * 3, and so on.
     */
    int secondsLeft = 4;
    CountDownTimer countDownTimer;
    AdActionListener actionListener = new AdActionListener() {
        @Override
        public void onAdAction(int code, String event, String fullEvent) {
            switch (event) {
                case "last_exit_screen":
                    Intent intent = new Intent(EndDialogActivity.this, EndLastDialogActivity.class);
                    startActivity(intent);
                    finish();


                    break;

            }
        }


    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backexit);

        adManager = new AdManager(EndDialogActivity.this, actionListener);

        this.yesButton = findViewById(R.id.yes);
        this.noButton = findViewById(R.id.no);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);

        // Must come after setOnClickListener, because registering a click listener makes the view
        // clickable again.
        this.yesButton.setClickable(false);
        // 4 × 1000 gives a 4000 ms timer that ticks every 1000 ms. The timer is kept in a field so
        // onDestroy can cancel it.
        countDownTimer = new CountDownTimer(this.secondsLeft * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                EndDialogActivity.this.yesButton.setText("" + EndDialogActivity.this.secondsLeft);
                EndDialogActivity.this.secondsLeft = EndDialogActivity.this.secondsLeft - 1;
            }

            public void onFinish() {
                EndDialogActivity.this.yesButton.setText("Yes");
                EndDialogActivity.this.yesButton.setClickable(true);
            }
        }.start();


        this.moreAppsGrid = findViewById(R.id.grid_More_Apps);
        RecyclerClickSupport.addTo(moreAppsGrid).setOnItemClickListener(new RecyclerClickSupport.ItemClickListener() {
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The position indexes AdManager.cachedAds directly, so the adapter below must be
                // built from that same list for taps to match the items shown.
                String packageName = AdManager.cachedAds.get(position).getPackageName();
                try {
                    EndDialogActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    EndDialogActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
        AppsAdapter adapter = new AppsAdapter(getApplicationContext(), AdManager.cachedAds);
        // Three columns, vertical, and false means the layout is not reversed.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        this.moreAppsGrid.setLayoutManager(manager);
        this.moreAppsGrid.setItemAnimator(new DefaultItemAnimator());
        this.moreAppsGrid.setHasFixedSize(true);
        this.moreAppsGrid.setAdapter(adapter);
      }




    /**
     * Any id other than yes or no does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.no) {
            if (id == R.id.yes) {
                adManager.showInterstitial(0, "last_exit_screen",
                        "0", true);

            }
        } else {
            startActivity(new Intent(this, StartPage.class));
            finish();
       }
    }

    public void onBackPressed() {
        startActivity(new Intent(this, StartPage.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the Yes button after the
        // activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
