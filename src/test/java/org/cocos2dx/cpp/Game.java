package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the tests and the example share: Android's start, and the game's side of the calls. */
final class Game {

    private Game() {
    }

    /** Starts the activity of the manifest's launcher entry, as Android does. */
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the engine is running when the test goes on.
        return Robolectric.buildActivity(activity, launch).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The main looper is idled each round so callbacks posted to the main thread run; without
        // it they stay queued.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met in the last round still counts.
        return condition.getAsBoolean();
    }

    /** The game's openImage, answered by the system picker with the given image. */
    static void pick(Activity activity, Uri image) {
        Cocos2dxImagePicker.openImage();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** The game's signIn, answered by the sign-in screen with the given result; gives the screen's
     *  request code. */
    static int signIn(Activity activity, Intent result) throws ReflectiveOperationException {
        call(GoogleUtils.class, "signIn");
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // A null result means the screen was left: RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(screen.intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return screen.requestCode;
    }

    /** Calls a private static of the app, as the game does through JNI. */
    static void call(Class<?> type, String method) throws ReflectiveOperationException {
        Method privateStatic = type.getDeclaredMethod(method);
        // The JNI entry points are private, so reflection has to open them.
        privateStatic.setAccessible(true);
        privateStatic.invoke(null);
    }
}
