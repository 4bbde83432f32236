/*
 * Retrofit declaration of one POST to sabpaisa/store_orderid with a caller-built body, answered as
 * Store.
 */
package org.cocos2dx.cpp;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface2 {

@POST("sabpaisa/store_orderid")
    Call<Store> getIdData(
    @Body RequestBody jsonObject

	);

}
