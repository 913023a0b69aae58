/*
 * Robolectric tests of the main screen after login. They cover the dashboard's tiles and feed
 * date, each drawer item, tile navigation with back and up, replies that arrive after the app
 * returns from the background, logout, page-view counting and token-refresh logging. The static
 * helpers read and drive a MainActivity: shown tells each test which fragment fills
 * fragment_container, and title is also used by PushMessageTest. Every test but the token-refresh
 * one starts from loginToMain, so each screen is reached already signed in.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.LoginActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.CriticalFeedFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.DashboardFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.KnowledgeFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineListFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadDashboardEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Firebase.PTTFirebaseInstanceIdService;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

import com.google.firebase.iid.FirebaseInstanceId;

public class MainDrawerTest extends AppTestCase {

    /**
     * Gives whatever fragment occupies fragment_container at the moment, or null if none has been
     * added.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String title(MainActivity main) {
        // String.valueOf turns a null title into the text "null" instead of throwing, so a missing
        // title fails the comparison rather than erroring.
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    static void choose(MainActivity main, int itemId) {
        NavigationView navigation = main.findViewById(R.id.navigationViewMain);
        // Runs the menu item's action as a tap in the drawer would, without opening the drawer; 0
        // passes no extra flags.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        // Runs the work the selection posted to the main looper before the caller asserts on the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String tileName(View root, int tileId) {
        // Each tile is a view holding its own tvToolName, so the lookup finds the tile first and
        // then the label inside it.
        return ((TextView) root.findViewById(tileId).findViewById(R.id.tvToolName)).getText().toString();
    }

    @Test
    public void dashboardShowsTilesAndLatestFeedDate() {
        MainActivity main = loginToMain().get();

        assertTrue(shown(main) instanceof DashboardFragment);
        assertEquals("PTT Turbo health", title(main));
        View root = shown(main).getView();
        assertEquals("Gas Turbine", tileName(root, R.id.toolGas));
        assertEquals("Compressor", tileName(root, R.id.toolCompressor));
        assertEquals("Expander", tileName(root, R.id.toolExpander));
        assertEquals("VOITH Gear BOX", tileName(root, R.id.toolGearBox));
        TextView date = root.findViewById(R.id.tvDashboardDate);
        // The date is only filled once the dashboard reply arrives, so the test polls for any text
        // before comparing it with the expected latest feed date.
        waitFor(() -> date.getText().length() > 0);
        assertEquals("2026-11-28 09:15", date.getText().toString());
        assertEquals("Somchai", ((TextView) main.headerView.findViewById(R.id.tvNavProfileName)).getText().toString());
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndTitle() {
        MainActivity main = loginToMain().get();
        // Each row holds a menu item id, the fragment class it must show and the action-bar title
        // it must set. The dashboard comes last, so the loop ends on the screen where it began.
        Object[][] items = {
                {R.id.navKnowledge, KnowledgeFragment.class, "Knowledge"},
                {R.id.navMachineA, MachineListFragment.class, "Gas Turbine"},
                {R.id.navMachineB, MachineListFragment.class, "Compressor"},
                {R.id.navMachineC, MachineListFragment.class, "Expander"},
                {R.id.navMachineD, MachineListFragment.class, "Voith"},
                {R.id.navFeeds, CriticalFeedFragment.class, "Critical Feeds"},
                {R.id.navDashBoard, DashboardFragment.class, "PTT Turbo health"},
        };
        for (Object[] item : items) {
            choose(main, (Integer) item[0]);
            assertEquals(item[1], shown(main).getClass());
            assertEquals(item[2], title(main));
            // The list of titles that Utils keeps must hold exactly one entry after every drawer
            // choice, so repeated choices can't pile up entries.
            assertEquals(1, Utils.getInstance().getTitleName().size());
        }
    }

    @Test
    public void tileOpensListAndBackOrUpReturnsToDashboard() {
        MainActivity main = loginToMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Runs the same round trip twice: first leaving with the back button, then with the action
        // bar's up item. Each pass starts from the dashboard that the previous one returned to.
        for (boolean useUp : new boolean[]{false, true}) {
            shown(main).getView().findViewById(R.id.toolCompressor).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(shown(main) instanceof MachineListFragment);
            assertEquals("Compressor", title(main));
            // While a machine list opened from a tile is shown, the drawer must be locked closed.
            // It must be unlocked again once the dashboard is back.
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));

            if (useUp) {
                // A RoboMenuItem with android.R.id.home stands for the up arrow and is handed
                // straight to onOptionsItemSelected.
                main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            } else {
                main.onBackPressed();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(main) instanceof DashboardFragment);
            assertEquals("PTT Turbo health", title(main));
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        }
    }

    /** A screen opened just before the app goes to the background shows its reply once the app is back. */
    @Test
    public void screensShowTheirReplyAfterTheAppComesBack() {
        ActivityController<MainActivity> main = loginToMain();
        // Each step opens a screen inside answerAfterComingBack. The waits that follow check that
        // the screen still fills in with the reply that arrived while the app was away.
        answerAfterComingBack(main, () -> choose(main.get(), R.id.navFeeds));
        RecyclerView feeds = main.get().findViewById(R.id.recycler_view_feed);
        waitFor(() -> feeds.getAdapter().getItemCount() > 0);

        answerAfterComingBack(main, () -> choose(main.get(), R.id.navMachineA));
        View row = MachineTest.row(main.get().findViewById(R.id.recycler_view_machine_list), 0).itemView;
        answerAfterComingBack(main, () -> {
            row.findViewById(R.id.llMachineForm).performClick();
            // Idling inside the step runs the work the click posted while still within
            // answerAfterComingBack, not after it.
            shadowOf(Looper.getMainLooper()).idle();
        });
        MachineTest.awaitReport(shown(main.get()).getView());

        answerAfterComingBack(main, () -> choose(main.get(), R.id.navDashBoard));
        TextView date = main.get().findViewById(R.id.tvDashboardDate);
        waitFor(() -> date.getText().length() > 0);
    }

    @Test
    public void logoutForgetsCredentialsAndEndsToken() {
        ActivityController<MainActivity> main = loginToMain();
        // Kept from before logout, so the same token can be tried against the server afterwards.
        String oldToken = Utils.getToken();

        // navLogout is clicked as a view in the activity, unlike the drawer items above, which go
        // through the menu.
        main.get().findViewById(R.id.navLogout).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        assertTrue(main.get().isFinishing());
        // The saved email must be gone from the "user" preferences, not left for the next start.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userEmail", null));
        main.pause().stop();
        Recorder recorder = record();
        // A direct call with the old token must now fail, which shows that logout ended the token
        // on the server and not only in the app.
        APIManager.getDashboard(oldToken);
        recorder.await(LoadDashboardEvent.onLoadDashboardError.class);
    }

    @Test
    public void comingBackToMainCountsOnePageView() {
        ActivityController<MainActivity> main = loginToMain();
        // Taken as a baseline, so only the view added by coming back to the screen is measured.
        int before = server.pageViews(EMAIL);

        main.pause().stop().restart().resume();

        // The count must reach exactly one more than the baseline; a restart that counts nothing,
        // or counts twice, fails to match.
        waitFor(() -> server.pageViews(EMAIL) == before + 1);
    }

    @Test
    public void tokenRefreshLogsTheDeviceToken() {
        // Cleared first, so only a log line written by this refresh can match.
        ShadowLog.clear();
        Robolectric.setupService(PTTFirebaseInstanceIdService.class).onTokenRefresh();

        // The service must log the same token that FirebaseInstanceId hands out, under the tag
        // "Firebase Token".
        assertTrue(ShadowLog.getLogsForTag("Firebase Token").stream().anyMatch(
                log -> log.msg.equals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken())));
    }
}
