/*
 * Lets native game code pick an image and upload it with identity details. openImage checks
 * storage permission, registers one result listener and builds the API service on first use, then
 * starts the system picker. onActivityResult stores the picked image's path in static fields and
 * passes its bytes, or null, to native ImagePickerResult. uploadBankDetails then sends that stored
 * image with the id, PAN and Aadhaar values as multipart data and reports through native
 * uploadResponce, so it relies on openImage and a pick having run first.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.cocos2dx.lib.Cocos2dxHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Cocos2dxImagePicker implements PreferenceManager.OnActivityResultListener {

    private static   String PERMISSIONS_STORAGE[] = { Manifest.permission.READ_EXTERNAL_STORAGE };
    private static  final int REQUEST_PERMISSION = 1;
    /**
     * Set on the first permitted openImage call so that the listener is registered, and
     * mAPIService built, only once.
     */
    private static boolean initialized;
    private static final int IMAGE_PICKER_ACTIVITY = 31;


    /**
     * Assigned only inside openImage's first permitted call, so uploadBankDetails needs openImage
     * to have run before it.
     */
    public static ApiInterface mAPIService;
    public static File file;
    public native void ImagePickerResult(byte[] imgBytes);


    /**
     * Reports an upload outcome to native code; this class passes "Y" as err for each local
     * failure and forwards the server's own flag on success.
     */
    public static native void uploadResponce(String err,String msg);


    int REQUEST_CAMERA = 0;
    public static   String imageFilePath;
    public static   void openImage() {
        // Without read permission this only requests it and returns; no picker opens, so the call
        // has to be repeated once the user grants access.
        if (ContextCompat.checkSelfPermission(Cocos2dxHelper.getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    Cocos2dxHelper.getActivity(),
                    PERMISSIONS_STORAGE,
                    REQUEST_PERMISSION
            );

        } else {
            if (!initialized) {
                initialized = true;
                Cocos2dxHelper.addOnActivityResultListener(new Cocos2dxImagePicker());
                mAPIService = ApiUtils.getAPIService(Cocos2dxHelper.getActivity());
            }


            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            Cocos2dxHelper.getActivity().startActivityForResult(photoPickerIntent, IMAGE_PICKER_ACTIVITY);
        }

    }





    /**
     * The path argument is only logged; the uploaded file comes from imageFilePath, which the last
     * picker result set.
     */
    public static   void uploadBankDetails(String id,String path,String panNo,String aadharNo){

        Log.d("123","id = "+id);
        Log.d("123","path = "+path);

        try {

            Log.d("123","uploadBankDetails01");

            // If no image has been picked, imageFilePath is null and the File constructor throws,
            // which is reported to native code as a failure before any request is built.
            file = new File(imageFilePath);
            Log.d("123","uploadBankDetails001");

        }catch (Exception e){
            Log.d("123","uploadBankDetails02");

            e.printStackTrace();
            uploadResponce("Y","Somethings Went Wrong");
            return;
        }


        Log.d("123","uploadBankDetails1");


        RequestBody fbody = RequestBody.create(MediaType.get("image/*"), file);
        Log.d("123","uploadBankDetails2");

        // This part is named "img" and carries the file name; ApiInterface declares it without a
        // name, so this name is the one sent.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), fbody);
        Log.d("123","uploadBankDetails3");

        RequestBody paramId = RequestBody.create(MultipartBody.FORM, id);

        Log.d("123","uploadBankDetails4");

        RequestBody paramPan = RequestBody.create(MultipartBody.FORM, panNo);

        Log.d("123","uploadBankDetails5");

        RequestBody paramAadhar = RequestBody.create(MultipartBody.FORM, aadharNo);
        Log.d("123","uploadBankDetails6");

        mAPIService.Uploadimps(paramId,body,paramPan,paramAadhar).enqueue(new Callback<UploadImpsresponce>() {
            @Override
            public void onResponse(Call<UploadImpsresponce> call,Response<UploadImpsresponce> response) {
                Log.d("123","uploadBankDetails6");

                UploadImpsresponce imps = response.body();

                if (response.isSuccessful()) {
                    Log.i("123", "post submitted to API.");

                    try{
                        Log.d("123","0");

                        Log.d("123","1 msg = "+imps.getMsg()+"error ="+imps.getError());

                        uploadResponce(imps.getError(),imps.getMsg());

                        if(imps.getError().equalsIgnoreCase("N")){
                            Log.d("123","2");
                        }
                        Log.d("123","3");

                    }catch (Exception e){

                        uploadResponce("Y","Somethings Went Wrong");
                        Log.d("123","4");
                        e.printStackTrace();
                    }
                    Log.d("123","5");

                }else{

                    uploadResponce("Y","Data Not Found");


                }
                Log.d("123","6");

            }

            @Override
            public void onFailure(Call<UploadImpsresponce> call, Throwable t) {

                Log.e("123", String.valueOf(t.getMessage()));
                uploadResponce("Y","Somethings Went Wrong");

            }
        });



    }





    public Cocos2dxImagePicker() {

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("img data 1 " +data);
        switch (requestCode) {
            case IMAGE_PICKER_ACTIVITY: {
                System.out.println("img data 11 " +data);

                if (resultCode == Activity.RESULT_OK) {
                    System.out.println("img data 12 " +data);

                    Uri imageUri = data.getData();
                    System.out.println("img data 2 " +imageUri);

                    imageFilePath=FilePath.getPath(Cocos2dxHelper.getActivity(), imageUri);

                    Log.d("123","image pathhh = "+imageFilePath);


                    // A null path makes the File constructor throw; that is only logged, leaving
                    // file at its previous value, and the bytes are still read from the Uri below.
                    try{
                        final String path= FilePath.getPath(Cocos2dxHelper.getActivity(), imageUri);

                       file =new File(path);

                        Log.d("123","fime was created");

                    }catch (Exception e){
                        Log.d("123","fime was not created");

                    }




                    try {
                        // Bytes come through the content resolver rather than the path, so this
                        // read does not depend on a path being found; a 25,000-byte image arrives
                        // in reads of 10,240, 10,240 and 4,520 bytes before read returns -1.
                        InputStream inputStream = Cocos2dxHelper.getActivity().getContentResolver().openInputStream(imageUri);
                        ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();

                        int bufferSize = 1024 * 10;
                        byte[] buffer = new byte[bufferSize];

                        int length = 0;
                        while ((length = inputStream.read(buffer)) != -1) {
                            byteBuff.write(buffer, 0, length);
                        }

                        inputStream.close();
                        ImagePickerResult(byteBuff.toByteArray());
                        return true;

                    }
                    catch (Exception e) {}

                }


                break;
            }
            default:
                return false;
        }

        System.out.println("img data 13 " +data);

        // Null tells native code that nothing was picked or that the bytes could not be read.
        ImagePickerResult(null);

        return false;
    }
}
