/*
 * Receives Firebase Cloud Messaging messages and turns them into local effects. A message's
 * notification part becomes a system notification that opens MainActivity when tapped. Its data
 * part is parsed for a machine id and broadcast on the default EventBus as an OnRecieveMessage
 * event. The two branches run independently, so one message can do both.
 */
package th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.CheckActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Activity.MainActivity;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.OnRecieveMessage;
import th.co.valnetor.pttgspmonitor.R;

public class PTTFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Never reassigned, so every notification is posted under id 1 and replaces any earlier one
     * from this service still on screen.
     */
    private int mId = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification.getTitle();
            String content = notification.getBody();

            sendSimpleNotification(title, content);
        }
        // A message carrying only data, with no notification part, shows nothing and only posts
        // the event.
        if (remoteMessage.getData().size() > 0) {
            handleNow(remoteMessage);
        }
    }

    /**
     * Like the two-argument variant below, but a tap opens CheckActivity and carries the machine
     * id as an int extra named "machineID".
     */
    private void sendSimpleNotification(String title, String content, int machineId) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentText(content);

        Intent resultIntent = new Intent(this, CheckActivity.class);
        resultIntent.putExtra("machineID", machineId);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Puts the manifest-declared parent chain of MainActivity ahead of the target intent, so
        // Back from the opened screen walks through those parents.
        stackBuilder.addParentStack(MainActivity.class);

        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(mId, mBuilder.build());
    }


    /**
     * Expects a "machineId" entry holding a decimal integer; any other text makes Integer.parseInt
     * throw NumberFormatException. The title and body come from the notification part, not from
     * the data map; a message without that part posts the event with neither.
     */
    private void handleNow(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        // A missing key gives null here, and parseInt(null) also throws NumberFormatException,
        // ending the handler before any event is posted.
        String machineId = data.get("machineId");
        int ID = Integer.parseInt(machineId);
        // Only subscribers registered with the default bus at this moment receive the event.
        EventBus.getDefault().post(new OnRecieveMessage(notification == null ? null : notification.getTitle(),
                notification == null ? null : notification.getBody(), ID));
    }

    private void sendSimpleNotification(String title, String content) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentText(content);

        // Tapping opens MainActivity with no extras, so nothing from the message reaches it
        // through the intent.
        Intent resultIntent = new Intent(this, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addParentStack(MainActivity.class);

        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // mId allows you to update the notification later on.
        mNotificationManager.notify(mId, mBuilder.build());
    }


}
