/*
 * Inflates the thank-you layout and sends both the close button and the Back key into
 * finishAffinity, which finishes this screen and the activities beneath it that share its
 * affinity.
 */
package com.velvavia.guideelitepass.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;

/**
 * The exit flow's last screen: a thank-you line. Its button and Back close the app.
 */
public class EndLastDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_last_dialog);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Super is never called, so Back cannot return to the exit screen; the test sees this
        // screen finishing.
        finishAffinity();
    }
}
