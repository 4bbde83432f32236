package org.cocos2dx.cpp;

import h.c.b.g_2;

import o.m_2;
import o.p.a.a;

public class ApiClient2 {

	public static final String BASE_URL="http://api.game-portal.example/";
	private static ApiClient2 client;
	private static ApiInterface2 apiInterface2;

	public static ApiInterface2 getApiInterface(){

		g_2 gson2 = new g_2();
		gson2.c();
		gson2.b();

		if(apiInterface2==null){

			m_2.b retrofitb = new m_2.b();
			retrofitb.b(BASE_URL);
			retrofitb.a(a.d());

			m_2 retrofit= retrofitb.d();

			apiInterface2= retrofit.d(ApiInterface2.class);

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
