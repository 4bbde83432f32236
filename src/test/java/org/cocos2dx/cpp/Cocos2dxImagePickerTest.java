/*
 * Drives the image picker from the game's openImage call through Android's permission request and
 * the system picker's answer, checking what the game receives and which path is kept for uploads.
 * ShadowCocos2dxImagePicker.CALLS records the game's callbacks as text and is static, so it is
 * emptied before each test starts the launcher activity. The second test also checks FilePath
 * against a content provider registered under the media authority, and checks a result whose
 * request code belongs to no picker.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import game.ShadowCocos2dxImagePicker;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxImagePickerTest {

    private Activity activity;

    @Before
    public void start() throws Exception {
        ShadowCocos2dxImagePicker.CALLS.clear();
        activity = Game.start();
    }

    @Test
    public void pickedImageGoesToTheGameAndIsKeptForTheUpload() throws Exception {
        // With the read permission granted up front, openImage starts the picker at once instead
        // of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File image = File.createTempFile("picked", ".png");
        // A real PNG from the app's resources, copied to a temp file so that a file Uri can point
        // at it.
        byte[] bytes = Files.readAllBytes(new File("src/main/res/drawable/titi.png").toPath());
        Files.write(image.toPath(), bytes);

        Cocos2dxImagePicker.openImage();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertEquals(31, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // The game gets exactly one callback carrying all the file's bytes, written as
        // ImagePickerResult(N bytes) with N the length of the PNG.
        assertEquals(List.of("ImagePickerResult(" + bytes.length + " bytes)"), ShadowCocos2dxImagePicker.CALLS);
        assertArrayEquals(bytes, ShadowCocos2dxImagePicker.pickedImage);
        // For a file Uri, the kept path is the file's own path, which a later upload reads.
        assertEquals(image.getPath(), Cocos2dxImagePicker.imageFilePath);
    }

    @Test
    public void refusedPermissionCancelOtherRequestsAndContentUris() throws Exception {
        Cocos2dxImagePicker.openImage();
        // Without the permission, openImage asks for it with request code 1; the request shows up
        // as a started activity, and no picker follows it.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Cocos2dxImagePicker.openImage();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick still reaches the game, as a null image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("ImagePickerResult(null)"), ShadowCocos2dxImagePicker.CALLS);

        // Request code 32 is not the picker's 31, so the result is declined with false and the
        // game gets no new call, leaving the list at one entry.
        assertFalse(new Cocos2dxImagePicker().onActivityResult(32, Activity.RESULT_OK, new Intent()));
        assertEquals(1, ShadowCocos2dxImagePicker.CALLS.size());

        Robolectric.setupContentProvider(Images.class, "media");
        assertEquals("/sdcard/DCIM/7.png", FilePath.getPath(activity, Uri.parse("content://media/images/7")));
        // An http Uri is neither file nor content, so FilePath gives null.
        assertNull(FilePath.getPath(activity, Uri.parse("http://example.com/7.png")));
    }

    /** A content provider that answers the _data column, as the media store does. */
    public static class Images extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored; every query answers one _data row built
            // from the Uri's last path segment.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
