/*
 * Builds its view in code rather than from a layout: a titleless dialog whose horizontal
 * LinearLayout holds a ProgressBar followed by a TextView, both padded by 16dp converted to
 * pixels. setType and setMessage change those two views after construction, and the caller shows
 * and dismisses the dialog.
 */
package com.velvavia.guideelitepass.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The wait dialog AdManager shows while an interstitial loads: a spinner beside a message.
 */
public class LoadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        // Converts 16dp to pixels; at density 2.0 it is 32, and the cast drops any fraction.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(activity);
        messageView = new TextView(activity);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(progressBar);
        layout.addView(messageView);
        setContentView(layout);
    }

    /**
     * 0 is the spinner that turns until the dialog is dismissed; any other type shows it still.
     */
    public void setType(int type) {
        progressBar.setIndeterminate(type == 0);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
