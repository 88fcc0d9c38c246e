/*
 * Runs the two-step exit flow that AdManager hands over in showExitDialog, reacting to the event
 * names AdManager reports after each interstitial closes, fails or is skipped. On
 * "fullscreen_exit_start" it builds the rating dialog and asks AdManager for a native ad, which
 * AdLoadCallback puts into the dialog's container. It also starts a RatingCountdownTimer that
 * unlocks the Yes button. Yes goes through NextScreenClickListener, which shows another
 * interstitial; that one reports back here as "open_exit_next_screen", which opens
 * EndDialogActivity.
 */
package com.velvavia.guideelitepass.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.activity.EndDialogActivity;
import com.velvavia.guideelitepass.common.AdActionListener;
import com.velvavia.guideelitepass.common.AdLoadListener;

class AdFlowCallback implements AdActionListener {
    final AdManager adManager;
    final Activity activity;
    /** The rating dialog, closed before the activity finishes. */
    Dialog ratingDialog;

    AdFlowCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdAction(int code, String event, String fullEvent) {
        switch (event) {
            case "fullscreen_exit_start":
                // Resets the shared counter so RatingCountdownTimer labels Yes from 4 again each
                // time the dialog opens; the timer decrements it on every tick.
                adManager.countdownSeconds = 4;
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

                final View decorView = activity.getLayoutInflater().inflate(R.layout.app_rating_dialog, null);

                // AdLoadCallback reads this container from AdManager, so it must be set before
                // loadAdsWithFallback is called a few lines below.
                adManager.container = decorView.findViewById(R.id.nativead_ll);
                builder.setView(decorView);
                final Dialog dialog = ratingDialog = builder.create();
                final AdLoadListener adLoadListener = new AdLoadCallback(this);
                adManager.loadAdsWithFallback(activity, adLoadListener);
                TextView yesBtn = decorView.findViewById(R.id.yes);
                TextView noBtn = decorView.findViewById(R.id.no);
                yesBtn.setOnClickListener(new NextScreenClickListener(this));
                // Must come after setOnClickListener, which makes the view clickable again; only
                // the timer's onFinish enables Yes.
                yesBtn.setClickable(false);
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                CountDownTimer countDownTimer = new RatingCountdownTimer(this, 4000, 1000, yesBtn);

                countDownTimer.start();
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                break;

            case "open_exit_next_screen":

                Intent i = new Intent(activity, EndDialogActivity.class);
                // NEW_TASK with CLEAR_TASK removes this activity's task, so EndDialogActivity
                // becomes the only screen left.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                // ratingDialog is assigned in the "fullscreen_exit_start" branch, so this event is
                // expected only after the rating dialog has been shown.
                ratingDialog.dismiss();
                activity.finish();
                break;
        }
    }
}
