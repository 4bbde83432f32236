// Stand-in for the game's native (C++) side of Cocos2dxImagePicker: a Robolectric shadow whose
// implementations of the native methods print each call and keep it, in order.
package game;

import org.cocos2dx.cpp.Cocos2dxImagePicker;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(Cocos2dxImagePicker.class)
public class ShadowCocos2dxImagePicker {

    /** Every native call of the app, in order, with the image that ImagePickerResult last got.
     *  Retrofit answers on its own thread off Android, so the list is synchronized. */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    public static byte[] pickedImage;

    static void record(String call) {
        System.out.println("game <- " + call);
        CALLS.add(call);
    }

    @Implementation
    protected void ImagePickerResult(byte[] imgBytes) {
        pickedImage = imgBytes;
        record("ImagePickerResult(" + (imgBytes == null ? "null" : imgBytes.length + " bytes") + ")");
    }

    @Implementation
    protected static void uploadResponce(String err, String msg) {
        record("uploadResponce(" + err + ", " + msg + ")");
    }
}
