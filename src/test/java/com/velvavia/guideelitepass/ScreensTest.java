/*
 * Drives the app's screens through Robolectric. Every activity in the manifest must end up with a
 * Facebook banner after AdMob fails, menu buttons must open the expected screens, and list items
 * must show exactly one details panel. The three calculators must put their result in a dialog or
 * a message in a toast. Each helper builds fresh activities, so one check never sees another's
 * state.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.Diamonda_Counte.Calculator4Activity;
import com.velvavia.guideelitepass.Diamonda_Counte.Calculator5Activity;
import com.velvavia.guideelitepass.Diamonda_Counte.CalculatorActivity;
import com.velvavia.guideelitepass.Diamonda_Counte.Diamonda_Counter_Actvity;
import com.velvavia.guideelitepass.activity.CharactersActivity;
import com.velvavia.guideelitepass.activity.CharactersDetails;
import com.velvavia.guideelitepass.activity.HomeActvity;
import com.velvavia.guideelitepass.activity.StartActivity;
import com.velvavia.guideelitepass.activity.VehiclesActivity;
import com.velvavia.guideelitepass.activity.VehiclesDetails;
import com.velvavia.guideelitepass.ads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends AppTestBase {

    /**
     * setup takes the activity through create, start and resume, so onCreate's banner and
     * listeners are in place.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps each button of screen in turn and names the screen each one opened. */
    static String opened(Class<? extends Activity> screen, int... buttons) {
        List<String> names = new ArrayList<>();
        for (int button : buttons) {
            // A fresh activity per button keeps each nextScreen result to the one intent that tap
            // started.
            Activity activity = start(screen);
            activity.findViewById(button).performClick();
            names.add(nextScreen(activity));
        }
        return String.join(" ", names);
    }

    @Test
    public void everyScreenOfTheManifestStartsWithItsBanner() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // Loops over every activity the manifest declares, so a new screen is checked without
        // editing the test.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(app, PackageManager.GET_ACTIVITIES).activities) {
            // The splash puts back the saved ids when the server fails, so each screen gets them anew.
            AdManager.adNetwork = "admob";
            AdManager.admobBannerId = "banner";
            AdManager.facebookBannerId = "fb-banner";
            // Loaded by name from the manifest and narrowed to Activity, so any declared class can
            // be started.
            Activity screen = start(Class.forName(info.name).asSubclass(Activity.class));
            idleFor(100);
            // AdMob's banner reports no fill, and Facebook's takes its place in the container.
            for (int id : new int[] {R.id.rl_ads, R.id.bannerbottom_ll}) {
                ViewGroup container = screen.findViewById(id);
                // A screen may have either banner container or neither; a missing id is skipped,
                // not failed.
                if (container != null) {
                    // One child, and that a Facebook AdView, means nothing else stays in the
                    // container.
                    assertEquals(info.name, 1, container.getChildCount());
                    assertEquals(info.name, AdView.class, container.getChildAt(0).getClass());
                }
            }
        }
    }

    @Test
    public void menusOpenTheirScreens() {
        // Each string lists, in button order, the simple names of the screens that opened.
        assertEquals("StartActivity Diamonda_Counter_Actvity", opened(HomeActvity.class, R.id.iv_diamonds, R.id.iv_diamonds_clc));
        assertEquals("TipsActivity WeaponsActivity VehiclesActivity CharactersActivity DiamondsActivity",
                opened(StartActivity.class, R.id.trip, R.id.weapons, R.id.vehicles, R.id.character, R.id.diamonds));
        assertEquals("CalculatorActivity Calculator4Activity Calculator5Activity",
                opened(Diamonda_Counter_Actvity.class, R.id.calc_btn4, R.id.calc_btn5, R.id.calc_btn6));
    }

    /** The panels that show on details once item of list is tapped. */
    static String panelsShown(Class<? extends Activity> list, int item, Class<? extends Activity> details) {
        Activity activity = start(list);
        activity.findViewById(item).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tapped item must start the matching details class, and that same intent then builds
        // the details screen.
        assertEquals(details.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(details, intent).setup().get();
        // Ids absent from a layout give null and are skipped, so one list of fifteen serves both
        // details screens.
        int[] panels = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7, R.id.l8, R.id.l9, R.id.l10,
                R.id.l11, R.id.l12, R.id.l13, R.id.l14, R.id.l15};
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < panels.length; i++) {
            View panel = screen.findViewById(panels[i]);
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                shown.add("l" + (i + 1));
            }
        }
        return shown.toString();
    }

    @Test
    public void aTappedCharacterOrVehicleShowsItsPanelAlone() {
        // The kla item maps to panel l12 and van to l7; any other panel showing as well would be
        // added to the list and fail the check.
        assertEquals("[l12]", panelsShown(CharactersActivity.class, R.id.kla, CharactersDetails.class));
        assertEquals("[l7]", panelsShown(VehiclesActivity.class, R.id.van, VehiclesDetails.class));
    }

    /** What the calculator's dialog says for input, or its toast when there is no dialog. */
    static String calculate(Class<? extends Activity> calculator, String input) {
        // Reset so that a dialog or toast from an earlier call cannot be mistaken for this call's.
        ShadowDialog.reset();
        ShadowToast.reset();
        Activity activity = start(calculator);
        ((EditText) activity.findViewById(R.id.usd)).setText(input);
        activity.findViewById(R.id.rl_submit).performClick();
        // No dialog means the input was refused and the message went to a toast.
        if (ShadowDialog.getLatestDialog() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void calculatorsShowTheirResultOrAskForAValue() {
        // The expected strings fix both the wording and the decimal format, for example 12.5 and
        // 350.0 printed from doubles.
        assertEquals("Buying This Much Diamonds will cost: 12.5 Dollars", calculate(CalculatorActivity.class, "1000"));
        assertEquals("If you play in ML Rank you will get: 350.0ML Diamonds", calculate(Calculator4Activity.class, "10"));
        assertEquals("If you are an advanced member you will get: 600.0ML Diamonds", calculate(Calculator5Activity.class, "10"));
        assertEquals("Please Enter Value", calculate(CalculatorActivity.class, ""));
        // Ten nines do not fit an int.
        assertEquals("Please Enter Valid Value", calculate(CalculatorActivity.class, "9999999999"));
        // Each calculator refuses the overflowing value with the same toast instead of a dialog.
        assertEquals("Please Enter Valid Value", calculate(Calculator4Activity.class, "9999999999"));
        assertEquals("Please Enter Valid Value", calculate(Calculator5Activity.class, "9999999999"));
    }
}
