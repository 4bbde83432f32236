package org.cocos2dx.cpp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    
    public static final String BASE_URL="http://game-portal.example:3003/";
    private static final OkHttpClient okHttpClient;
	static{
		

        OkHttpClient.Builder okhttpclinet = new OkHttpClient.Builder();
         okhttpclinet.connectTimeout(30L,TimeUnit.SECONDS);
         okhttpclinet.readTimeout(20L,TimeUnit.SECONDS);
         okhttpclinet.writeTimeout(20L,TimeUnit.SECONDS);

      okHttpClient = okhttpclinet.build();

	}
	
	private static Retrofit retrofit =null;

    public static Retrofit getClient(Context context){

       GsonBuilder gson2 = new GsonBuilder();
          gson2.setLenient();
        Gson gson = gson2.create();

        if (retrofit==null){
            Retrofit.Builder retrofitb = new Retrofit.Builder();
              retrofitb.client(okHttpClient);
              retrofitb.baseUrl(BASE_URL);
              retrofitb.addConverterFactory(GsonConverterFactory.create(gson));

              retrofit= retrofitb.build();
            }


        return retrofit;

    }

}
