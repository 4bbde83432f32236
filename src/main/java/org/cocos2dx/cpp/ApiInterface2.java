package org.cocos2dx.cpp;

import l.b0;

import o.b;
import o.q.a;
import o.q.m_2;

public interface ApiInterface2 {

@m_2("sabpaisa/store_orderid")
    b<Store> getIdData(
    @a b0 jsonObject

	);

}
