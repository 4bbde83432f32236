/*
 * Turns incoming Firebase messages that carry a notification payload into a system notification
 * that opens AppActivity, optionally with a large picture downloaded from the "picture" data
 * field; data-only messages produce nothing. Each refreshed registration token is saved in Pref
 * under "token", where GoogleUtils.getFirebaseToken reads it.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.skrgames.ludopremierleague.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class FirebaseMessageReceiver extends FirebaseMessagingService {


    /**
     * Per-instance counter shown as the notification number; it starts again at zero whenever the
     * service object is recreated.
     */
    private int numMessages = 0;


    public static final String FCM_PARAM = "picture";
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Log.d("FROM",remoteMessage.getFrom());


        if (notification != null) {
            sendNotification(notification,data);
        }
    }


    private void sendNotification(RemoteMessage.Notification messageBody, Map<String, String> data) {

        Bundle extras = new Bundle();
        // The picture URL, possibly null, also travels as an extra in the launch intent, so
        // AppActivity can read it.
        extras.putString(FCM_PARAM, data.get(FCM_PARAM));

        Intent resultIntent = new Intent(this, AppActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP brings an
        // existing AppActivity forward instead of stacking another.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtras(extras);
        // Request code 0 with UPDATE_CURRENT means every notification shares one PendingIntent
        // whose extras are overwritten by the newest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channel id "default" must match the channel created below for Android O and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default");
        notificationBuilder.setContentTitle(messageBody.getTitle());
        notificationBuilder.setContentText(messageBody.getBody());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentInfo("Hello");
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.titi));
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        // Pre-increment, so the first notification shows 1 and the second shows 2.
        notificationBuilder.setNumber(++numMessages);
        notificationBuilder.setSmallIcon(R.drawable.titi);

        // The image is fetched synchronously before posting; a bad URL, network error or decode
        // failure is caught and the notification is posted without the picture.
        try {
            String picture_url = data.get(FCM_PARAM);
            if (picture_url != null && !"".equals(picture_url)) {
                URL url = new URL(picture_url);
                InputStream pictureStream = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
                notiStyle.bigPicture(bigPicture);
                notiStyle.setSummaryText(messageBody.getBody());
                notificationBuilder.setStyle(notiStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android O; creating the same id again keeps the existing channel, so
        // repeating it on every message does not reset the user's channel settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel("default", CHANNEL_NAME, importance);
            notificationChannel.setDescription(CHANNEL_DESC);
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Fixed id 0 makes each new notification replace the previous one rather than adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }



    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Pref.setStringValue(this, "token", s);
    }

}
