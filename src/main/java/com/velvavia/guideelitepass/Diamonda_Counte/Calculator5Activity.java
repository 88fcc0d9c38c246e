/*
 * Turns a whole number typed by the user into an amount 60 times as large and shows the result in
 * a pop-up dialog, with a banner ad on the screen. Each tap on the submit image reads the text
 * field and rejects blank or unparsable input with a toast. Otherwise it fills and shows a new
 * dialog, whose OK button closes it.
 */
package com.velvavia.guideelitepass.Diamonda_Counte;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.ads.AdManager;

public class Calculator5Activity extends AppCompatActivity {

    EditText amountInput;
    ImageView submitButton;
    Button okButton;
    /**
     * Holds the dialog from the latest submit. The OK listener reads this field when tapped, so it
     * closes whichever dialog was built last.
     */
    Dialog dialog;
    AdManager adHelper;

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed () {//back button
        // CLEAR_TOP with SINGLE_TOP brings an existing counter screen lower in the task to the
        // front and removes the screens above it, this one included. super is not called, so the
        // default back handling never runs.
        Intent a = new Intent(Calculator5Activity.this, Diamonda_Counter_Actvity.class);
        a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adHelper = new AdManager(this);
        LinearLayout adLayout = findViewById(R.id.rl_ads);
        adHelper.loadBanner(adLayout);

        submitButton = findViewById(R.id.rl_submit);
        amountInput = findViewById(R.id.usd);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank input gets a toast, and so does text that does not parse as an int below.
                if(amountInput.getText().toString().isEmpty()){
                    Toast.makeText(Calculator5Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is built before parsing, so on invalid input it is created but
                    // never shown.
                    dialog = new Dialog(Calculator5Activity.this);
                    dialog.setContentView(R.layout.calculator_dialog2);
                    int inputQuantity;
                    try {
                        inputQuantity = Integer.parseInt(amountInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(Calculator5Activity.this, "Please Enter Valid Value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double pricePerDiamond_ML = 60;
                    // The int is widened to double before the multiply, so large inputs cannot
                    // overflow. For example, 5 gives 300.0, and -1 gives -60.0 because a leading
                    // minus sign parses.
                    double result = inputQuantity * pricePerDiamond_ML;
                    TextView txt_msg = dialog.findViewById(R.id.txt_msg);
                    // String.valueOf on a double always prints a fractional part, so 300 appears
                    // as 300.0.
                    txt_msg.setText("If you are an advanced member you will get: " + String.valueOf(result) + "ML Diamonds");

                    okButton = dialog.findViewById(R.id.rl_ok);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }
        });

    }
}
