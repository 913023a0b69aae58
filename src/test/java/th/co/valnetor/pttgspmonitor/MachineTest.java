/*
 * Logs in through the real screens, opens machine lists from the drawer and checks the machine
 * overview, the per-type widgets, the check detail screen with its Detail and Comment tabs, and
 * the no-report cases, all against the seeded server. Static helpers are shared with other tests:
 * row waits for a list position and lets the looper lay it out, openMachine goes from a drawer
 * entry to the overview, awaitReport waits for the check report to be applied, and
 * openVibrationDetail continues to CheckDetailActivity. Some tests post LoadCheckEvent outcomes on
 * the default bus themselves to feed the overview a chosen report.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lylc.widget.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.CheckDetailActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineCommentFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineDetailFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineListFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Fargment.MachineOverviewFragment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Check;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.Check.Comment;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadCheckEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class MachineTest extends AppTestCase {

    /**
     * Waits until the adapter holds more than position items, then idles the main looper so the
     * RecyclerView lays out that row; findViewHolderForAdapterPosition gives null for a row not
     * yet laid out.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no such
     * view is under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a machine list from the drawer and taps the machine at that position. */
    static View openMachine(MainActivity main, int navId, int position) {
        MainDrawerTest.choose(main, navId);
        RecyclerView list = main.findViewById(R.id.recycler_view_machine_list);
        // Position must be within the list that the drawer entry loads, or row times out after
        // waitFor's ten seconds.
        row(list, position).itemView.findViewById(R.id.llMachineForm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainDrawerTest.shown(main) instanceof MachineOverviewFragment);
        // The fragment's root view is returned so callers can read its widgets and wait on the
        // report.
        return MainDrawerTest.shown(main).getView();
    }

    /** Waits until the overview has applied the server's check report. */
    static void awaitReport(View overview) {
        // The lubrication bar's percent text stays empty until the report is applied, so non-empty
        // text is the signal; for GT-101 it becomes "Sampling Date \n2026-11-20".
        waitFor(() -> text(overview.findViewById(R.id.lubricationStatusBar), R.id.tvStatusPercent).length() > 0);
    }

    /**
     * Works only for bars whose background is a plain colour; any other drawable fails the cast.
     */
    static int barColor(View statusBar, int barId) {
        return ((ColorDrawable) statusBar.findViewById(barId).getBackground()).getColor();
    }

    @Test
    public void gasTurbineListShowsMachinesAndOpensOverview() {
        MainActivity main = loginToMain().get();
        MainDrawerTest.choose(main, R.id.navMachineA);
        RecyclerView list = main.findViewById(R.id.recycler_view_machine_list);

        // Row 1 is taken first so the wait covers both machines before row 0 is read.
        View second = row(list, 1).itemView;
        View first = row(list, 0).itemView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("GT-101", text(first, R.id.machine_name));
        assertEquals("Frame 6B", text(first, R.id.machine_model));
        assertEquals("Last Update : 2026-11-28 09:15", text(first, R.id.machine_last_update));
        // Colours are compared as ints resolved from the app's colour resources, since the strip
        // background is a ColorDrawable.
        assertEquals(ContextCompat.getColor(main, R.color.colorRed),
                ((ColorDrawable) first.findViewById(R.id.machine_lowest_status).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(main, R.color.colorOrange),
                ((ColorDrawable) second.findViewById(R.id.machine_lowest_status).getBackground()).getColor());

        first.findViewById(R.id.llMachineForm).performClick();
        // Idling lets the fragment change from the tap take effect before the shown fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainDrawerTest.shown(main) instanceof MachineOverviewFragment);
        // The toolbar title becomes the machine's name.
        assertEquals("GT-101", MainDrawerTest.title(main));
    }

    @Test
    public void overviewShowsTheLatestCheckValues() {
        MainActivity main = loginToMain().get();
        View overview = openMachine(main, R.id.navMachineA, 0);
        // Without this wait the assertions could run before the report reaches the widgets.
        awaitReport(overview);

        CircularProgressBar running = overview.findViewById(R.id.runningHrProgressBar);
        assertEquals(75, running.getProgress());
        assertEquals("75%", running.getTitle());
        assertEquals("1200Hr", running.getSubTitle());
        assertEquals("88%", ((CircularProgressBar) overview.findViewById(R.id.performanceProgressBar)).getTitle());
        assertEquals("12%", text(overview, R.id.tvAnormalyStatusPercent));
        View vibration = overview.findViewById(R.id.vibrationStatusBar);
        assertEquals(ContextCompat.getColor(main, R.color.colorOrange), barColor(vibration, R.id.ivNormalBar));
        assertEquals(View.VISIBLE, vibration.findViewById(R.id.tvNormal).getVisibility());
        // Only the label of the current level is visible; the Good label is INVISIBLE, so it still
        // keeps its space in the bar.
        assertEquals(View.INVISIBLE, vibration.findViewById(R.id.tvGood).getVisibility());
        View lubrication = overview.findViewById(R.id.lubricationStatusBar);
        assertEquals("Sampling Date \n2026-11-20", text(lubrication, R.id.tvStatusPercent));
        assertEquals(ContextCompat.getColor(main, R.color.colorRed), barColor(lubrication, R.id.ivNeedActionBar));
        // GT-101 has two machine images, so the pager is shown with two pages.
        assertEquals(View.VISIBLE, overview.findViewById(R.id.viewPagerMachineImage).getVisibility());
        assertEquals(2, ((ViewPager) overview.findViewById(R.id.viewPagerMachineImage)).getAdapter().getCount());
    }

    @Test
    public void machineTypesShowTheirOwnWidgets() {
        MainActivity main = loginToMain().get();
        View expander = openMachine(main, R.id.navMachineC, 0);
        // Each overview is awaited first so the checks run on a filled screen.
        awaitReport(expander);
        assertEquals(View.GONE, expander.findViewById(R.id.framePerformance).getVisibility());
        assertEquals(View.GONE, expander.findViewById(R.id.frameAnormaly).getVisibility());
        assertEquals("82%", ((CircularProgressBar) expander.findViewById(R.id.runningHrProgressBar)).getTitle());
        assertEquals(View.VISIBLE, expander.findViewById(R.id.ivToolPicture).getVisibility());

        View gearBox = openMachine(main, R.id.navMachineD, 0);
        awaitReport(gearBox);
        // Here the progress row is hidden and the chart image is shown instead.
        assertEquals(View.GONE, gearBox.findViewById(R.id.formProgress).getVisibility());
        assertEquals(View.GONE, gearBox.findViewById(R.id.frameAnormaly).getVisibility());
        assertEquals(View.VISIBLE, gearBox.findViewById(R.id.ivChart).getVisibility());
    }

    /** Before any report a tap opens nothing, and an empty report shows no data. */
    @Test
    public void overviewWithoutAReportOpensNothing() {
        MainActivity main = loginToMain().get();
        MainDrawerTest.choose(main, R.id.navMachineA);
        // The list is loaded before the server stops, so only the overview's check request meets
        // the stopped server.
        View first = row(main.findViewById(R.id.recycler_view_machine_list), 0).itemView;
        server.stop();
        first.findViewById(R.id.llMachineForm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No awaitReport here: the report never arrives, so the overview is read as it first
        // shows.
        View overview = MainDrawerTest.shown(main).getView();

        overview.findViewById(R.id.vibrationStatusBar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).peekNextStartedActivity());

        // An empty success list posted straight on the bus drives the overview's no-report path
        // without the server.
        EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckSuccess(new ArrayList<Check>()));
        assertEquals("Don't have check report for this machine",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    /** A report that lacks a check type fills the other widgets, and that type's tap opens nothing. */
    @Test
    public void partialReportFillsOnlyItsOwnWidgets() {
        MainActivity main = loginToMain().get();
        View overview = openMachine(main, R.id.navMachineA, 0);
        awaitReport(overview);
        // Gson reads the unquoted names and single quotes leniently; value '64,' leaves nothing
        // after the comma, so the running bar shows "64%" with a bare "Hr", where the seed gave
        // "75%" and "1200Hr".
        ArrayList<Check> checks = new Gson().fromJson("[{machine_type_id: 1, type_id: 1, value: '64,', status: '1'},"
                        + " {machine_type_id: 1, type_id: 2, value: '50'}, {machine_type_id: 1, type_id: 5, value: '7', status: '0'}]",
                new TypeToken<ArrayList<Check>>() {}.getType());

        // The report is posted after the server's own, so these values replace the ones
        // awaitReport saw.
        EventBus.getDefault().post(new LoadCheckEvent.onLoadCheckSuccess(checks));

        CircularProgressBar running = overview.findViewById(R.id.runningHrProgressBar);
        assertEquals("64%", running.getTitle());
        assertEquals("Hr", running.getSubTitle());
        assertEquals("50%", ((CircularProgressBar) overview.findViewById(R.id.performanceProgressBar)).getTitle());
        assertEquals("7%", text(overview, R.id.tvAnormalyStatusPercent));
        overview.findViewById(R.id.vibrationStatusBar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** Taps the vibration bar of GT-101 and opens the check detail that it starts. */
    static ActivityController<CheckDetailActivity> openVibrationDetail(ActivityController<MainActivity> main) {
        View overview = openMachine(main.get(), R.id.navMachineA, 0);
        // awaitReport comes first because before a report arrives the vibration tap starts
        // nothing.
        awaitReport(overview);
        overview.findViewById(R.id.vibrationStatusBar).performClick();
        Intent intent = nextStarted(main.get());
        assertEquals(CheckDetailActivity.class.getName(), intent.getComponent().getClassName());
        // open pauses and stops MainActivity, so the returned controller sits on top of it and can
        // later be closed back to it.
        return open(main, CheckDetailActivity.class, intent);
    }

    @Test
    public void vibrationOpensCheckDetailOnItsPanel() {
        CheckDetailActivity detail = openVibrationDetail(loginToMain()).get();

        assertEquals("GT-101", String.valueOf(detail.getSupportActionBar().getTitle()));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // The tab labels are custom TextViews, so their text is read from each tab's custom view.
        assertEquals("Detail", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Comment", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // Both tab fragments are attached at once, so pageOf finds the Comment page later without
        // switching tabs.
        Fragment page = pageOf(detail, MachineDetailFragment.class);
        View panel = page.getView().findViewById(R.id.toolStatusBar);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Vibration", text(panel, R.id.tvTextIconStatusBar));
        assertEquals(View.GONE, page.getView().findViewById(R.id.formProgress).getVisibility());
        // The Detail page lists two machine pictures for this check.
        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recycler_view_machine_picture)).getAdapter().getItemCount());
    }

    static <T extends Fragment> T pageOf(CheckDetailActivity detail, Class<T> type) {
        // Returns the first attached fragment of the class, and fails the test when none is
        // attached.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    @Test
    public void newCommentJoinsTheListAndTheServersReport() {
        CheckDetailActivity detail = openVibrationDetail(loginToMain()).get();
        View comments = pageOf(detail, MachineCommentFragment.class).getView();
        RecyclerView list = comments.findViewById(R.id.recycler_view_comment);
        assertEquals(2, list.getAdapter().getItemCount());
        // The seed check already holds two comments, the first by Somchai Jaidee.
        assertEquals("Somchai Jaidee", text(row(list, 0).itemView, R.id.commentUsername));

        type(detail, R.id.etTextComment, "Vibration is back to normal");
        comments.findViewById(R.id.tvSendComment).performClick();

        // The reply to the send arrives later, so the test waits for the third row instead of
        // asserting at once.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Vibration is back to normal", text(row(list, 2).itemView, R.id.commentDetail));
        // A successful send clears the input field.
        assertEquals("", text(comments, R.id.etTextComment));
        Recorder recorder = record();
        // Reading the checks straight from the server with the logged-in token confirms the
        // comment was stored, not only shown.
        APIManager.getCheck(Utils.getToken(), 1);
        ArrayList<Check> checks = recorder.await(LoadCheckEvent.onLoadCheckSuccess.class).getResponse();
        // The third check's comment list ends with the new comment, so it is read from the last
        // index.
        ArrayList<Comment> stored = checks.get(2).getCommentList();
        assertEquals("Vibration is back to normal", stored.get(stored.size() - 1).getCommentDetail());
    }

    @Test
    public void emptyCommentIsRefused() {
        CheckDetailActivity detail = openVibrationDetail(loginToMain()).get();
        View comments = pageOf(detail, MachineCommentFragment.class).getView();

        // The comment field is left empty before the send tap.
        comments.findViewById(R.id.tvSendComment).performClick();

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Can't send this comment", ShadowToast.getTextOfLatestToast());
        // The refused comment adds no row; the count stays at the seed's two.
        assertEquals(2, ((RecyclerView) comments.findViewById(R.id.recycler_view_comment)).getAdapter().getItemCount());
    }

    @Test
    public void machineWithoutChecksShowsNoDataAndGoesBack() {
        MainActivity main = loginToMain().get();
        // Position 1 of the navMachineB list is a machine with no checks on the server.
        View overview = openMachine(main, R.id.navMachineB, 1);

        // The dialog appears once the empty report has arrived, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Don't have check report for this machine", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.tvNoData).getVisibility());

        // Dismissing the dialog sends the user back to the machine list, titled "Compressor".
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainDrawerTest.shown(main) instanceof MachineListFragment);
        assertEquals("Compressor", MainDrawerTest.title(main));
    }
}
