/*
 * Builds one shared Retrofit instance for the game-portal base URL and decodes JSON through a
 * lenient Gson. It sits on a single OkHttpClient, created in the static initializer, with a
 * 30-second connect timeout and 20-second read and write timeouts. ApiUtils turns it into an
 * ApiInterface.
 */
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
		

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30L,TimeUnit.SECONDS)
                .readTimeout(20L,TimeUnit.SECONDS)
                .writeTimeout(20L,TimeUnit.SECONDS)
                .build();

	}
	
	private static Retrofit retrofit =null;

    public static Retrofit getClient(Context context){

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Only the first call builds it; later calls return the cached instance, so the Gson made
        // above matters only on that first call.
        if (retrofit==null){
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            }


        return retrofit;

    }

}
