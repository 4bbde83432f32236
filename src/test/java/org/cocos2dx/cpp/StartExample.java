/*
 * Plays the game's side once, in order: it uploads a picked image, signs in and out, then receives
 * a push token and a message. A local GameServer answers the network calls and is stopped at the
 * end.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import game.GameServer;
import game.ShadowCocos2dxImagePicker;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: Android starts AppActivity, then the game's side calls the app once and
 * the callbacks it gets are printed ("game <- ..."). Run by `mvn -q test -Dtest=StartExample`
 * only; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void play() throws Exception {
        GameServer server = GameServer.start();
        Activity activity = Game.start();
        System.out.println("started " + activity.getClass().getName());

        // The permission is granted first, so Game.pick reaches the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File image = File.createTempFile("pan-card", ".png");
        Files.copy(Path.of("src/main/res/drawable/titi.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Game.pick(activity, Uri.fromFile(image));
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "ABCDE1234F", "123412341234");
        // Waits for two callbacks, the picker's result and the upload's answer, for at most ten
        // seconds, and goes on either way.
        Game.await(() -> ShadowCocos2dxImagePicker.CALLS.size() == 2);

        GoogleUtils.googleInit();
        Game.signIn(activity, new Intent().putExtra("id", "1077").putExtra("name", "Asha Rao")
                .putExtra("email", "asha@example.com"));
        Game.call(GoogleUtils.class, "signOut");

        // Built directly from the class, unlike FirebaseMessageReceiverTest, which finds the
        // service through the manifest.
        FirebaseMessageReceiver push = Robolectric.setupService(FirebaseMessageReceiver.class);
        push.onNewToken("push-token-1");
        // An empty data map, so the message has no picture.
        push.onMessageReceived(new RemoteMessage("sender", Map.of(), "Match ready", "Your table is open"));
        System.out.println("getFirebaseToken() = " + GoogleUtils.getFirebaseToken());
        server.stop();
    }
}
