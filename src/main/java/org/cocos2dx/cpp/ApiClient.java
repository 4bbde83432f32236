package org.cocos2dx.cpp;

import android.content.Context;

import h.c.b.f_2;
import h.c.b.g_2;

import java.util.concurrent.TimeUnit;

import l.x;

import o.m_2;
import o.p.a.a;

public class ApiClient {
    
    public static final String BASE_URL="http://game-portal.example:3003/";
    private static final x okHttpClient;
	static{
		

        x.b okhttpclinet = new x.b();
         okhttpclinet.c(30L,TimeUnit.SECONDS);
         okhttpclinet.d(20L,TimeUnit.SECONDS);
         okhttpclinet.e(20L,TimeUnit.SECONDS);

      okHttpClient = okhttpclinet.a();

	}
	
	private static m_2 retrofit =null;

    public static m_2 getClient(Context context){

       g_2 gson2 = new g_2();
          gson2.c();
        f_2 gson = gson2.b();

        if (retrofit==null){
            m_2.b retrofitb = new m_2.b();
              retrofitb.f(okHttpClient);
              retrofitb.b(BASE_URL);
              retrofitb.a(a.e(gson));

              retrofit= retrofitb.d();
            }


        return retrofit;

    }

}
