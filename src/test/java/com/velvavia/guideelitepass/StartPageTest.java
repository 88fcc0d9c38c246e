/*
 * Clicks StartPage's buttons and presses back in Robolectric, checking the intents each action
 * starts and how the exit dialog and its countdown behave. Each check builds a fresh page through
 * startPage. AdManager's static fields (appId, adNetwork, the native ids) are shared state that a
 * test sets to pick a branch. The ad stubs never fill, so the dialog's ad views and timer run
 * without any network.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.activity.EndDialogActivity;
import com.velvavia.guideelitepass.activity.PrivacyActivity;
import com.velvavia.guideelitepass.activity.StartPage;
import com.velvavia.guideelitepass.ads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartPageTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be found and clicked.
     */
    StartPage startPage() {
        return Robolectric.buildActivity(StartPage.class).setup().get();
    }

    @Test
    public void buttonsOpenTheirScreensRateAndShare() {
        StartPage page = startPage();
        page.findViewById(R.id.startbtn).performClick();
        assertEquals("HomeActvity", nextScreen(page));

        page = startPage();
        page.findViewById(R.id.more).performClick();
        assertEquals("MoreAppActivity", nextScreen(page));

        page.findViewById(R.id.rate).performClick();
        // Each getNextStartedActivity call pops one intent, so this sees only the rate click's
        // intent.
        Intent rate = shadowOf(page).getNextStartedActivity();
        assertEquals("market://details?id=com.velvavia.freediamonds.diamonds", rate.getDataString());

        page.findViewById(R.id.share).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(page.getString(R.string.app_name)));
    }

    @Test
    public void privacyOpensThePageAtTheServersUrlOrSaysThereIsNone() {
        StartPage page = startPage();
        page.findViewById(R.id.privacy).performClick();
        idleFor(100);
        // Before appId is set, the click must start no screen and must show the snackbar message
        // instead.
        assertNull(nextScreen(page));
        assertEquals("No data Found! Please Try Again", ((TextView) page.findViewById(R.id.snackbar_text)).getText().toString());

        AdManager.appId = "https://example.com/privacy";
        page.findViewById(R.id.privacy).performClick();
        // With a URL in appId, the intent is there at once, without idling.
        Intent privacy = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        // The screen is built from that intent, so its WebView must load the URL the intent
        // carried.
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        WebView web = screen.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backAsksForARatingWhoseYesWaitsForItsCountdownThenLeadsToTheExitScreen() {
        AdManager.adNetwork = "admob";
        AdManager.admobNativeId = "native";
        AdManager.facebookNativeId = "fb-native";
        StartPage page = startPage();
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Neither network fills the native ad; the Facebook one is rendered all the same.
        idleFor(1);
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.native_ad_call_to_action).getVisibility());
        TextView yes = dialog.findViewById(R.id.yes);
        // Idling adds up from the dialog: after 11 the Yes button reads 4 and is locked, after
        // 3011 it is still locked, and after 4011 it reads Yes and can be clicked.
        idleFor(10);
        assertEquals("4", yes.getText().toString());
        assertFalse(yes.isClickable());
        idleFor(3000);
        assertFalse(yes.isClickable());
        idleFor(1000);
        assertEquals("Yes", yes.getText().toString());
        assertTrue(yes.isClickable());
        yes.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(EndDialogActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals compares the whole flag set, so any extra flag on the intent fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(page.isFinishing());

        // A second page is built because the first is finishing; on this one No only closes the
        // dialog.
        page = startPage();
        page.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void plainExitDialogClosesOnNo() {
        StartPage page = startPage();
        // The dialog is shown directly with false, not through onBackPressed, and its No still
        // just dismisses it.
        new AdManager(page).showExitDialog(page, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
    }
}
