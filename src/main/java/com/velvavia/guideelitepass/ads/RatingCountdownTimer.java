/*
 * Counts down on the rating dialog's Yes button. Each tick shows AdManager's shared
 * countdownSeconds and then decrements it. When the timer ends it labels the button Yes and makes
 * it clickable.
 */
package com.velvavia.guideelitepass.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

class RatingCountdownTimer extends CountDownTimer {
    final AdFlowCallback flowCallback;
    final TextView textView;

    RatingCountdownTimer(AdFlowCallback flowCallback, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.flowCallback = flowCallback;
        this.textView = textView;
    }

    @Override
    public void onTick(long l) {

        textView.setText("" + flowCallback.adManager.countdownSeconds);
        flowCallback.adManager.countdownSeconds--;
    }

    @Override
    public void onFinish() {
        // Yes stays unclickable until here, so the second interstitial can start only after the
        // timer's full duration.
        textView.setText("Yes");
        textView.setClickable(true);
    }
}
