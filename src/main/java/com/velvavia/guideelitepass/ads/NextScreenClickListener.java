/*
 * Handles the rating dialog's Yes button by asking AdManager for one more interstitial, whose
 * outcome AdFlowCallback receives as "open_exit_next_screen".
 */
package com.velvavia.guideelitepass.ads;

import android.view.View;

class NextScreenClickListener implements View.OnClickListener {
    final AdFlowCallback flowCallback;

    NextScreenClickListener(AdFlowCallback flowCallback) {
        this.flowCallback = flowCallback;
    }

    @Override
    public void onClick(View v) {
        flowCallback.adManager.showInterstitial(0, "open_exit_next_screen", "0", true);
    }
}
