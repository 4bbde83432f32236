package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.GameServer;

import java.util.ArrayList;
import java.util.List;

import l.b0;
import l.v;
import o.b;
import o.d_2;
import o.l_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderIdTest {

    private final List<Object> answers = new ArrayList<>();
    private final d_2<Store> callback = new d_2<Store>() {
        @Override
        public void a(b<Store> call, l_2<Store> response) {
            answers.add(response);
        }

        @Override
        public void b(b<Store> call, Throwable t) {
            answers.add(t);
        }
    };
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void orderIdIsPostedAsItIsAndTheAnswerReadAsStore() throws Exception {
        String json = "{\"order_id\":\"SP-1001\",\"amount\":\"50\"}";
        ApiClient2.getApiInterface().getIdData(b0.d(v.c("application/json; charset=utf-8"), json)).j0(callback);

        assertTrue(Game.await(() -> !answers.isEmpty()));
        l_2<?> response = (l_2<?>) answers.get(0);
        assertTrue(response.c());
        assertNotNull((Store) response.a());
        assertEquals(List.of("POST /sabpaisa/store_orderid application/json; charset=utf-8\n" + json), server.requests);
        assertSame(ApiClient2.getInstance(), ApiClient2.getInstance());
    }

    @Test
    public void answerThatIsNotJsonIsAFailure() throws Exception {
        ApiClient2.getApiInterface().getIdData(b0.d(v.c("text/plain; charset=utf-8"), "order stored")).j0(callback);

        assertTrue(Game.await(() -> !answers.isEmpty()));
        assertTrue(answers.get(0) instanceof Throwable);
    }
}
