package org.cocos2dx.cpp;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {

	public static final String BASE_URL="http://api.game-portal.example/";
	private static ApiClient2 client;
	private static ApiInterface2 apiInterface2;

	public static ApiInterface2 getApiInterface(){

		GsonBuilder gson2 = new GsonBuilder();
		gson2.setLenient();
		gson2.create();

		if(apiInterface2==null){

			Retrofit.Builder retrofitb = new Retrofit.Builder();
			retrofitb.baseUrl(BASE_URL);
			retrofitb.addConverterFactory(GsonConverterFactory.create());

			Retrofit retrofit= retrofitb.build();

			apiInterface2= retrofit.create(ApiInterface2.class);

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
