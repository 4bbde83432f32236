/*
 * Lazily creates and caches an ApiInterface2 proxy for a second base URL, using default Gson
 * conversion and Retrofit's own default HTTP client rather than ApiClient's. getInstance
 * separately caches an ApiClient2 object, which has no instance state.
 */
package org.cocos2dx.cpp;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {

	public static final String BASE_URL="http://api.game-portal.example/";
	private static ApiClient2 client;
	private static ApiInterface2 apiInterface2;

	public static ApiInterface2 getApiInterface(){

		if(apiInterface2==null){

			apiInterface2 = new Retrofit.Builder()
					.baseUrl(BASE_URL)
					.addConverterFactory(GsonConverterFactory.create())
					.build()
					.create(ApiInterface2.class);

		}
		return apiInterface2;
	}

	public static ApiClient2 getInstance(){
		if(client==null){

			client = new ApiClient2();

		}

		return client;
	}

}
