/*
 * Non-instantiable helper that makes an ApiInterface proxy from ApiClient's shared Retrofit
 * instance.
 */
package org.cocos2dx.cpp;

import android.content.Context;

public class ApiUtils {

    private ApiUtils(){}

    public static    ApiInterface getAPIService(Context context){
        return ApiClient.getClient(context).create(ApiInterface.class);
    }
}
