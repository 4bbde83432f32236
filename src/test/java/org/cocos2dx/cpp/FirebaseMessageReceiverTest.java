/*
 * Checks the push-message service the manifest registers. A message becomes notification 0 on the
 * channel "default", and tapping it opens AppActivity with the picture Uri. A picture that cannot
 * be loaded leaves out the big picture, and a new token is kept where the game reads it. The
 * service is looked up through the manifest's MESSAGING_EVENT entry, so set-up fails if that entry
 * is missing or names another class.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.skrgames.ludopremierleague.R;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {

    private FirebaseMessageReceiver receiver;
    private NotificationManager notifications;

    /** Starts the service that the manifest names for push messages, as Android does. */
    @Before
    public void startService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        receiver = (FirebaseMessageReceiver) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messagePostsANotificationWithItsPicture() throws Exception {
        // A file: URI to a real PNG in the project, so the picture points at a readable image.
        String picture = new File("src/main/res/drawable/titi.png").toURI().toString();
        receiver.onMessageReceived(new RemoteMessage("sender", Map.of("picture", picture), "Match ready", "Your table is open"));

        // Notification id 0 is looked up; the message posts under that id.
        Notification posted = shadowOf(notifications).getNotification(0);
        NotificationChannel channel = notifications.getNotificationChannel("default");
        assertEquals("FCM", channel.getName());
        assertEquals("Firebase Cloud Messaging", channel.getDescription());
        assertEquals("default", posted.getChannelId());
        assertEquals("Match ready", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your table is open", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.titi, posted.getSmallIcon().getResId());
        // Auto-cancel is set, so tapping removes the notification.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The saved Intent is the one behind the tap's PendingIntent; it carries the picture
        // string unchanged.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(picture, tap.getStringExtra("picture"));
        assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE));

        // The .gone suffix names a file that does not exist; the notification still replaces id 0,
        // but without the big picture.
        receiver.onMessageReceived(new RemoteMessage("sender", Map.of("picture", picture + ".gone"), "Again", "No picture"));
        posted = shadowOf(notifications).getNotification(0);
        assertEquals("Again", posted.extras.getString(Notification.EXTRA_TITLE));
        assertFalse(posted.extras.containsKey(Notification.EXTRA_PICTURE));

        // A message with no title and no body leaves notification 0 as it was, so the title is
        // still Again.
        receiver.onMessageReceived(new RemoteMessage("sender", Map.of("picture", picture), null, null));
        assertEquals("Again", shadowOf(notifications).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void tokenIsKeptForTheGame() throws Exception {
        Game.start();
        // There is no token before onNewToken; launching the app alone does not set one.
        assertNull(GoogleUtils.getFirebaseToken());

        receiver.onNewToken("push-token-1");

        assertEquals("push-token-1", GoogleUtils.getFirebaseToken());
    }
}
