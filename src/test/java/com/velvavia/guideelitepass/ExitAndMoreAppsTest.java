/*
 * Exercises the more-apps grid and the exit flow against a stub server and AdManager.cachedAds.
 * The first test checks the sponsor request, that this app's own package is left out, that a tap
 * opens the tapped app's market page, and that a later reply leaves an existing grid unchanged.
 * The second test walks the exit screen's No and its countdown-gated Yes into the last screen.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvavia.freediamonds.diamonds.R;
import com.velvavia.guideelitepass.activity.EndDialogActivity;
import com.velvavia.guideelitepass.activity.EndLastDialogActivity;
import com.velvavia.guideelitepass.activity.MoreAppActivity;
import com.velvavia.guideelitepass.activity.StartPage;
import com.velvavia.guideelitepass.ads.AdManager;
import com.velvavia.guideelitepass.ads.AppInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExitAndMoreAppsTest extends AppTestBase {

    @Test
    public void moreAppsGridListsTheServersAppsButThisOneAndOpensTheTappedAppsStorePage() throws Exception {
        serve(200, "[{\"apppkg\":\"com.example.one\",\"appname\":\"One\",\"applogo\":\"http://127.0.0.1:9/1.png\"},"
                + "{\"apppkg\":\"com.velvavia.freediamonds.diamonds\",\"appname\":\"Self\",\"applogo\":\"http://127.0.0.1:9/s.png\"},"
                + "{\"apppkg\":\"com.example.two\",\"appname\":\"Two\",\"applogo\":\"http://127.0.0.1:9/2.png\"}]");
        MoreAppActivity screen = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyel_view);
        // Three apps come back, but this app's own package is dropped, so two rows remain.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);

        assertEquals("/Api_Sponser.php pkg_name=com.velvavia.freediamonds.diamonds", requests.get(0));
        assertEquals("Two", ((TextView) grid.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
        // Position 1 is Two, not Self, which shows that positions follow the filtered list.
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.two", shadowOf(screen).getNextStartedActivity().getDataString());

        // A later reply with an entry that lacks its fields, to StartPage and to the grid again,
        // leaves the apps the grid shows, and that a tap looks up, as they were.
        serve(200, "[{\"apppkg\":\"com.example.three\",\"appname\":\"Three\",\"applogo\":\"http://127.0.0.1:9/3.png\"},"
                + "{\"apppkg\":\"com.example.four\"}]");
        // The entry for com.example.four has no appname and no applogo.
        MoreAppActivity again = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyel_view);
        // StartPage sends a sponsor request too, so together with the new grid's request the
        // server counts three.
        Robolectric.buildActivity(StartPage.class).setup();
        // Two rows would appear with either reply, so only the tap below shows which list the grid
        // holds.
        waitFor(() -> requests.size() == 3 && shown.getChildCount() == 2);
        // Both replies arrive and are handled.
        Thread.sleep(500);
        // Runs whatever the late replies posted to the main looper before the tap.
        idleFor(1);
        shown.getChildAt(1).performClick();
        // Still com.example.two: the second row belongs to the first reply, not to
        // com.example.four.
        assertEquals("market://details?id=com.example.two", shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitScreenGoesBackOnNoAndOnYesAfterItsCountdownToTheLastScreenWhichClosesTheApp() {
        AppInfo app = new AppInfo();
        app.setPackageName("com.example.one");
        app.setAppName("One");
        app.setLogoUrl("http://127.0.0.1:9/1.png");
        // Seeds the cached sponsor list directly, so the exit screen's grid needs no server.
        AdManager.cachedAds.add(app);

        EndDialogActivity exit = Robolectric.buildActivity(EndDialogActivity.class).setup().get();
        RecyclerView grid = exit.findViewById(R.id.grid_More_Apps);
        assertEquals(1, grid.getChildCount());
        exit.findViewById(R.id.no).performClick();
        assertEquals("StartPage", nextScreen(exit));
        // No both opens StartPage and finishes the exit screen.
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(EndDialogActivity.class).setup().get();
        TextView yes = exit.findViewById(R.id.yes);
        // Yes stays unclickable until its countdown ends, which 4000 ms of looper time covers.
        assertFalse(yes.isClickable());
        idleFor(4000);
        assertTrue(yes.isClickable());
        yes.performClick();
        assertEquals("EndLastDialogActivity", nextScreen(exit));

        EndLastDialogActivity last = Robolectric.buildActivity(EndLastDialogActivity.class).setup().get();
        last.findViewById(R.id.close).performClick();
        // finishAffinity leaves the last screen finishing.
        assertTrue(last.isFinishing());
    }
}
