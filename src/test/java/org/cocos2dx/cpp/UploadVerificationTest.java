/*
 * Uploads bank details with a picked image through Cocos2dxImagePicker.uploadBankDetails and
 * checks the game's uploadResponce callback. It covers a good answer, an image that cannot be
 * found, an error answer, an HTTP 500, an answer without an error field, and no server at all.
 * Each test first starts GameServer and picks a five-byte temp image, then empties the callback
 * list so only the upload's own callbacks are counted. The later cases put answering servers on
 * the same proxy setting in GameServer's place.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import game.GameServer;
import game.ShadowCocos2dxImagePicker;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UploadVerificationTest {

    private static final List<String> CALLS = ShadowCocos2dxImagePicker.CALLS;
    private GameServer server;
    private Activity activity;
    private File image;

    @Before
    public void pickImage() throws Exception {
        server = GameServer.start();
        activity = Game.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        image = File.createTempFile("pan", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        Game.pick(activity, Uri.fromFile(image));
        CALLS.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void uploadReachesTheServerAndItsAnswerTheGame() throws Exception {
        // Log entries from start-up are dropped, so the check below sees only the upload's logs.
        ShadowLog.clear();
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "ABCDE1234F", "123412341234");

        assertTrue(Game.await(() -> !CALLS.isEmpty()));
        // N marks no error; the server's message names the id and the image size, 5 bytes.
        assertEquals(List.of("uploadResponce(N, Verification of 42 received with an image of 5 bytes)"), CALLS);
        assertEquals(1, server.requests.size());
        // The image goes as multipart form data, under the temp file's own name.
        assertTrue(server.requests.get(0).startsWith("POST /addVerification multipart/form-data; boundary="));
        assertTrue(server.requests.get(0).contains("filename=\"" + image.getName() + "\""));
        // Neither the PAN nor the account number may appear in any log line.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("ABCDE1234F") || log.msg.contains("123412341234")));
    }

    @Test
    public void imageThatCouldNotBeFoundIsNotUploaded() throws Exception {
        Uri unknown = Uri.parse("content://media/images/7");
        // No content provider answers this Uri in this test, so no file path can be found for it.
        Game.pick(activity, unknown);
        CALLS.clear();

        Cocos2dxImagePicker.uploadBankDetails("42", unknown.toString(), "ABCDE1234F", "123412341234");

        // The failure is reported at once, without a wait, and nothing reaches the server.
        assertEquals(List.of("uploadResponce(Y, Somethings Went Wrong)"), CALLS);
        assertEquals(List.of(), server.requests);
    }

    @Test
    public void errorAnswersAndNoServer() throws Exception {
        // An empty PAN is still sent; the server answers with error Y and its reason.
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "", "123412341234");
        assertTrue(Game.await(() -> !CALLS.isEmpty()));
        assertEquals("uploadResponce(Y, panNo is missing)", CALLS.get(0));

        // GameServer is stopped so that the 500 server takes over the proxy port.
        server.stop();
        CALLS.clear();
        HttpServer failing = answering(500, "{\"error\":\"N\",\"msg\":\"ok\"}");
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "ABCDE1234F", "123412341234");
        assertTrue(Game.await(() -> !CALLS.isEmpty()));
        // A 500 reply gives Data Not Found, even though its body says N.
        assertEquals(List.of("uploadResponce(Y, Data Not Found)"), CALLS);
        failing.stop(0);

        CALLS.clear();
        HttpServer noError = answering(200, "{\"msg\":\"ok\"}");
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "ABCDE1234F", "123412341234");
        // An answer without an error field gives two callbacks; only the second, Somethings Went
        // Wrong, is checked.
        assertTrue(Game.await(() -> CALLS.size() == 2));
        assertEquals("uploadResponce(Y, Somethings Went Wrong)", CALLS.get(1));
        noError.stop(0);

        CALLS.clear();
        ShadowLog.clear();
        // noError has been stopped, so nothing listens on the proxy port and the call fails.
        Cocos2dxImagePicker.uploadBankDetails("42", image.getPath(), "ABCDE1234F", "123412341234");
        assertTrue(Game.await(() -> !CALLS.isEmpty()));
        assertEquals(List.of("uploadResponce(Y, Somethings Went Wrong)"), CALLS);
        // The failure is logged as an error under tag 123.
        assertTrue(ShadowLog.getLogsForTag("123").stream().anyMatch(log -> log.type == Log.ERROR));
    }

    /** A server that gives every request the same answer, reached through the proxy setting. The
     *  servers before it are stopped first: the client keeps its connections to them. */
    private static HttpServer answering(int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The whole uploaded body is consumed before the reply is sent.
            exchange.getRequestBody().readAllBytes();
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Only the port is set; requests follow the proxy setting to this server.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
