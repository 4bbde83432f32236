// Stand-in for the game's native (C++) side of GoogleUtils: a Robolectric shadow whose
// implementations of the native methods print each call and keep it in ShadowCocos2dxImagePicker.CALLS.
package game;

import org.cocos2dx.cpp.GoogleUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleUtils.class)
public class ShadowGoogleUtils {

    @Implementation
    protected static void signinResponce(String id, String name, String photoUrl, String email) {
        ShadowCocos2dxImagePicker.record("signinResponce(" + id + ", " + name + ", " + photoUrl + ", " + email + ")");
    }

    @Implementation
    protected static void logoutResponce(int code, String msg) {
        ShadowCocos2dxImagePicker.record("logoutResponce(" + code + ", " + msg + ")");
    }

    @Implementation
    protected static void onConnectionFailedCall(int code, String msg) {
        ShadowCocos2dxImagePicker.record("onConnectionFailedCall(" + code + ", " + msg + ")");
    }
}
