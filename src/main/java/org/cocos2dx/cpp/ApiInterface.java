/*
 * Retrofit declaration of one multipart POST to addVerification that sends an id, an image part,
 * and PAN and Aadhaar numbers, answered as UploadImpsresponce.
 */
package org.cocos2dx.cpp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

	@Multipart
	@POST("addVerification")
	Call<UploadImpsresponce> Uploadimps(
               @Part("id") RequestBody id,
              @Part  MultipartBody.Part img,
              @Part("panNo") RequestBody panNo,
            @Part("aadharNo") RequestBody aadharNo

	);

}
