/*
 * Connects Google Sign-In to native game code. googleInit registers one activity-result listener,
 * builds and connects a client that requests the user's id and email, and tries a silent sign-in.
 * signIn starts the interactive flow, whose result comes back through onActivityResult. Both paths
 * go through handleSignInResult, which reports an account to native signinResponce or a status to
 * onConnectionFailedCall. signIn, signOut and revokeAccess use the client field that only
 * googleInit sets, so googleInit must run first.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.cocos2dx.lib.Cocos2dxHelper;

public class GoogleUtils implements  GoogleApiClient.OnConnectionFailedListener,PreferenceManager.OnActivityResultListener{

    /**
     * Request code for the interactive sign-in, distinct from the image picker's 31 so that both
     * listeners can share activity results.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Replaced by a fresh client on every googleInit call; the other methods use whichever client
     * was built last.
     */
    private static GoogleApiClient mGoogleApiClient;
    private static boolean initialized;


    /**
     * Reads the "token" value that FirebaseMessageReceiver.onNewToken saves through Pref.
     */
    public static String getFirebaseToken() {
        return Pref.getStringValue(
                Cocos2dxHelper.getActivity().getApplicationContext(),
                "token",
                null
        );
    }


    private static final int IMAGE_PICKER_ACTIVITY = 31;


    /**
     * Called with the account id, display name, photo URL and email; the photo URL is an empty
     * string when the account has none.
     */
    public static native void signinResponce(String id,String name,String photoUrl,String email);
    public static native void logoutResponce(int code,String msg);
    public static native void onConnectionFailedCall(int code,String msg);


    private static   String PERMISSIONS_STORAGE[] = { Manifest.permission.READ_EXTERNAL_STORAGE };
    private static  final int REQUEST_PERMISSION = 1;


    int REQUEST_CAMERA = 0;



    public GoogleUtils() {

    }


    @Override
    public boolean onActivityResult(int requestCode,  int resultCode, Intent data) {
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        Log.d("100","google signin call res  "+data+" rescode "+resultCode);
        // Only the sign-in request code is handled and marked consumed; everything else returns
        // false for other listeners, such as the image picker.
        if (requestCode == RC_SIGN_IN) {
            Log.d("100","google signin call");

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
            return true;
        }
        return false;
    }



    /**
     * Silent and interactive results arrive here alike, so an unsuccessful silent attempt also
     * reaches native code through onConnectionFailedCall with its status code and message.
     */
    private static void handleSignInResult(GoogleSignInResult result) {
        Log.d("100", "handleSignInResult:" + result.isSuccess()+" getStatus msg = "+result.getStatus().getStatusMessage()+" getcode = "+result.getStatus().getStatusCode());

        if (result.isSuccess()) {
            // Signed in successfully, pass the account details to native code.
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e("100", "display name: " + acct.getDisplayName());

            String id = acct.getId();

            Log.e("100", "display name: " + acct.getId());

            String personName = acct.getDisplayName();

            Log.e("100", "display name: 22 :: "+acct.getPhotoUrl());


            // getPhotoUrl is null for accounts without a picture, so an empty string is sent
            // instead.
            String personPhotoUrl = acct.getPhotoUrl()!=null?acct.getPhotoUrl().toString():"";

            Log.e("100", "display name: " + acct.getEmail());

            String email = acct.getEmail();

            Log.e("100", "Name: " + personName + ", email: " + email
                    + ", Image: " + personPhotoUrl+"");


            Log.e("100","DOne");

            signinResponce(id,personName,personPhotoUrl,email);

        } else {
            onConnectionFailedCall(result.getStatus().getStatusCode(), result.getStatus().getStatusMessage());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.getErrorMessage();
        // Connection failures share the onConnectionFailedCall callback with sign-in failures, so
        // native code sees both the same way.
        onConnectionFailedCall(connectionResult.getErrorCode(),connectionResult.getErrorMessage());
    }

    public static void googleInit(){

        // The listener is registered once, but each call still creates a new client and a new
        // connection-failure listener.
        if (!initialized) {
            initialized = true;
            Cocos2dxHelper.addOnActivityResultListener(new GoogleUtils());

        }

        // Configure sign-in to request the user's ID and email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(Cocos2dxHelper.getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addOnConnectionFailedListener(new GoogleUtils())
                .build();
        mGoogleApiClient.connect();



        // A cached result is handled at once; otherwise handleSignInResult runs later from the
        // callback, so native code is notified either way.
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            // A cached sign-in result is available right away.
            Log.d("100", "Got cached sign-in");
            GoogleSignInResult result = opr.get();
            handleSignInResult(result);
        } else {
            // Otherwise wait for the silent sign-in to complete.

            opr.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                @Override
                public void onResult(GoogleSignInResult googleSignInResult) {
                    handleSignInResult( googleSignInResult);
                }
            });
        }



    }


    private static void signIn() {
        Log.d("100","google signin call");
        // Needs googleInit first; the outcome returns through onActivityResult with request code
        // 7.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        Cocos2dxHelper.getActivity().startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private static void signOut() {

        // The sign-out status code and message are forwarded to native logoutResponce.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult( Status status) {

                        status.getStatusMessage();

                        logoutResponce(status.getStatusCode(),status.getStatusMessage());
                    }
                });



    }

    private static void revokeAccess() {

        // The revoke result is received but not reported to native code.
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult( Status status) {
                    }
                });
    }



}
