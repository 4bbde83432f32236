/*
 * Posts an order through ApiClient2's getIdData to a local GameServer, then checks what the server
 * received and how the callback is answered: a JSON reply becomes a Store, and a reply that is not
 * JSON becomes a failure.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.GameServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderIdTest {

    /**
     * Synchronized because the callback may add to it on a thread other than the one polling it.
     */
    private final List<Object> answers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Both outcomes are recorded, so the wait ends on success and on failure alike.
     */
    private final Callback<Store> callback = new Callback<Store>() {
        @Override
        public void onResponse(Call<Store> call, Response<Store> response) {
            answers.add(response);
        }

        @Override
        public void onFailure(Call<Store> call, Throwable t) {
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
        // A RequestBody parameter is sent unchanged, so the server sees the caller's own media
        // type and bytes.
        ApiClient2.getApiInterface().getIdData(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)).enqueue(callback);

        assertTrue(Game.await(() -> !answers.isEmpty()));
        Response<?> response = (Response<?>) answers.get(0);
        assertTrue(response.isSuccessful());
        assertNotNull((Store) response.body());
        // GameServer records each request as method, path and content type, then a newline and the
        // body.
        assertEquals(List.of("POST /sabpaisa/store_orderid application/json; charset=utf-8\n" + json), server.requests);
        // ApiClient2 hands out one shared instance.
        assertSame(ApiClient2.getInstance(), ApiClient2.getInstance());
    }

    @Test
    public void answerThatIsNotJsonIsAFailure() throws Exception {
        ApiClient2.getApiInterface().getIdData(RequestBody.create(MediaType.get("text/plain; charset=utf-8"), "order stored")).enqueue(callback);

        assertTrue(Game.await(() -> !answers.isEmpty()));
        // The reply cannot be read as a Store, so the converter throws and onFailure gets the
        // Throwable.
        assertTrue(answers.get(0) instanceof Throwable);
    }
}
