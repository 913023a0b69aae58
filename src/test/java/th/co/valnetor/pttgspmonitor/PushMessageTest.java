/*
 * Robolectric tests of push-message handling. A message with a notification part must post one
 * notification that opens MainActivity and show a dialog whose positive button starts
 * CheckActivity for the machine named in its data. A data-only message must still open that
 * dialog. The last test starts CheckActivity directly, once for a machine with no check report and
 * once for an unknown machine, and expects it to finish after a dialog or a toast. Messages are
 * built with RemoteMessage's constructor and handed to the service's onMessageReceived.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.lylc.widget.circularprogressbar.CircularProgressBar;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.CheckActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Firebase.PTTFirebaseMessagingService;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class PushMessageTest extends AppTestCase {

    @Test
    public void messageNotifiesAndItsDialogOpensTheMachinesReport() {
        ActivityController<MainActivity> main = loginToMain();

        // The data map carries machineId as a string; the dialog's button must turn it into the
        // int extra machineID.
        Robolectric.setupService(PTTFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage("GT-101 alarm", "Vibration needs a look", Collections.singletonMap("machineId", "1")));
        // Runs what the service posted to the main thread, such as the dialog, before the
        // notification and dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification, so the message must not be posted twice.
        assertEquals(1, notifications.size());
        assertEquals("GT-101 alarm", shadowOf(notifications.get(0)).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        // The AppCompat dialog's title view carries the appcompat alertTitle id, not a framework
        // id.
        assertEquals("GT-101 alarm", MachineTest.text(window, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Vibration needs a look", MachineTest.text(window, android.R.id.message));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = nextStarted(main.get());
        // 0 is the default for a missing extra, so it can't be mistaken for machine 1.
        assertEquals(1, intent.getIntExtra("machineID", 0));
        ActivityController<CheckActivity> check = open(main, CheckActivity.class, intent);
        // The check screen's title must become the expected one once its data loads, and its
        // overview's running-hours ring must then show 75%.
        waitFor(() -> "GT-101".equals(String.valueOf(check.get().getSupportActionBar().getTitle())));
        View overview = check.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        CircularProgressBar running = overview.findViewById(R.id.runningHrProgressBar);
        waitFor(() -> "75%".equals(running.getTitle()));

        // The check screen is finished before closing back to main. Main must again show the
        // dashboard title, with one title entry in Utils.
        check.get().finish();
        close(check, main);
        assertEquals("PTT Turbo health", MainDrawerTest.title(main.get()));
        assertEquals(1, Utils.getInstance().getTitleName().size());
    }

    @Test
    public void dataOnlyMessageOpensItsDialog() {
        ActivityController<MainActivity> main = loginToMain();

        Robolectric.setupService(PTTFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage(null, null, Collections.singletonMap("machineId", "3")));
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The int extra must follow the data's machineId, here 3.
        assertEquals(3, nextStarted(main.get()).getIntExtra("machineID", 0));
    }

    @Test
    public void checkActivityEndsWithNoDataOrAnErrorWhenThereIsNoReport() {
        loginToMain();
        // Started directly with an intent rather than from a dialog; machine 4 is expected to have
        // no check report.
        CheckActivity noChecks = Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("machineID", 4)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Don't have check report for this machine",
                MachineTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        // Dismissing the dialog is what must make the activity finish.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noChecks.isFinishing());

        // Machine 99 is expected to be unknown, which must end the activity with a toast instead
        // of a dialog.
        CheckActivity unknown = Robolectric.buildActivity(CheckActivity.class, new Intent().putExtra("machineID", 99)).setup().get();
        waitFor(unknown::isFinishing);
        assertEquals("Machine not found", ShadowToast.getTextOfLatestToast());
    }
}
