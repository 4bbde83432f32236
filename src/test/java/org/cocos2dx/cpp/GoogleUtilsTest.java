/*
 * Runs the Google sign-in calls the game makes and checks, in order, the callbacks it gets for a
 * fresh sign-in, a remembered account, sign-out, revoked access, a cancelled sign-in and a failed
 * connection. Callbacks are read from ShadowCocos2dxImagePicker.CALLS, which the other tests share
 * and which is emptied after the set-up's own calls.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import game.ShadowCocos2dxImagePicker;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleUtilsTest {

    private static final List<String> CALLS = ShadowCocos2dxImagePicker.CALLS;
    private Activity activity;

    /** Nobody is signed in: the sign-in service keeps its account from one test to the next. */
    @Before
    public void startSignedOut() throws Exception {
        activity = Game.start();
        GoogleUtils.googleInit();
        Game.call(GoogleUtils.class, "signOut");
        CALLS.clear();
    }

    @Test
    public void signInGivesTheAccountToTheGame() throws Exception {
        GoogleUtils.googleInit();
        // With nobody signed in, googleInit reports code 4 with SIGN_IN_REQUIRED.
        assertEquals(List.of("onConnectionFailedCall(4, SIGN_IN_REQUIRED)"), CALLS);
        CALLS.clear();

        // The sign-in screen is started with request code 7.
        assertEquals(7, Game.signIn(activity, new Intent().putExtra("id", "1077").putExtra("name", "Asha Rao")
                .putExtra("email", "asha@example.com").putExtra("photoUrl", "http://example.com/asha.png")));

        // The arguments reach the game in the order id, name, photo URL, email.
        assertEquals(List.of("signinResponce(1077, Asha Rao, http://example.com/asha.png, asha@example.com)"), CALLS);
    }

    @Test
    public void cachedAccountSignOutRevokeNoAccountAndConnectionFailure() throws Exception {
        Game.signIn(activity, new Intent().putExtra("id", "1077").putExtra("name", "Asha Rao").putExtra("email", "asha@example.com"));
        GoogleUtils.googleInit();
        // One callback comes from the sign-in result and one from googleInit finding the kept
        // account; with no photoUrl extra, the photo is an empty string.
        assertEquals(List.of("signinResponce(1077, Asha Rao, , asha@example.com)",
                "signinResponce(1077, Asha Rao, , asha@example.com)"), CALLS);

        CALLS.clear();
        Game.call(GoogleUtils.class, "signOut");
        GoogleUtils.googleInit();
        assertEquals(List.of("logoutResponce(0, SUCCESS)", "onConnectionFailedCall(4, SIGN_IN_REQUIRED)"), CALLS);

        Game.signIn(activity, new Intent().putExtra("id", "1077"));
        CALLS.clear();
        // revokeAccess adds no callback of its own: the two entries checked below come from
        // googleInit and from the cancelled sign-in.
        Game.call(GoogleUtils.class, "revokeAccess");
        GoogleUtils.googleInit();
        // A null result is sent back as RESULT_CANCELED, which the game sees as 12501 with
        // SIGN_IN_CANCELLED.
        Game.signIn(activity, null);
        assertEquals(List.of("onConnectionFailedCall(4, SIGN_IN_REQUIRED)",
                "onConnectionFailedCall(12501, SIGN_IN_CANCELLED)"), CALLS);

        CALLS.clear();
        // The client is read from a private static field; the failure's code and message reach the
        // game unchanged.
        Field client = GoogleUtils.class.getDeclaredField("mGoogleApiClient");
        client.setAccessible(true);
        ((GoogleApiClient) client.get(null)).fail(new ConnectionResult(7, "NETWORK_ERROR"));
        assertEquals(List.of("onConnectionFailedCall(7, NETWORK_ERROR)"), CALLS);
    }
}
