package org.cocos2dx.cpp;

import l.b0;
import l.w;

import o.b;
import o.q.j_2;
import o.q.m_2;
import o.q.o_2;

public interface ApiInterface {

	@j_2
	@m_2("addVerification")
	b<UploadImpsresponce> Uploadimps(
               @o_2("id") b0 id,
              @o_2  w.b img,
              @o_2("panNo") b0 panNo,
            @o_2("aadharNo") b0 aadharNo

	);

}
