// Stand-in for the sign-in service. The sign-in screen's result Intent carries the account as the
// extras "id", "name", "email" and "photoUrl"; without "id" it is a cancelled sign-in. Silent
// sign-in answers the account last signed in; sign-out and revoke forget it. Each answers once the
// client is connected.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {

    private static final Status SUCCESS = new Status(0, "SUCCESS");
    private static GoogleSignInAccount signedIn;

    /**
     * The client is ignored here; the library builds the intent from the client's sign-in options.
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new GoogleSignInResult(null, new Status(12501, "SIGN_IN_CANCELLED"));
        }
        String photoUrl = data.getStringExtra("photoUrl");
        signedIn = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("name"),
                data.getStringExtra("email"), photoUrl == null ? null : Uri.parse(photoUrl));
        return new GoogleSignInResult(signedIn, SUCCESS);
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        return new OptionalPendingResult<>(client, signedIn == null
                ? new GoogleSignInResult(null, new Status(4, "SIGN_IN_REQUIRED"))
                : new GoogleSignInResult(signedIn, SUCCESS));
    }

    public OptionalPendingResult<Status> signOut(GoogleApiClient client) {
        signedIn = null;
        return new OptionalPendingResult<>(client, SUCCESS);
    }

    /**
     * Only signs out here; the library also withdraws the access the app was granted.
     */
    public OptionalPendingResult<Status> revokeAccess(GoogleApiClient client) {
        return signOut(client);
    }
}
