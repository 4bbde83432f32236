// Stand-in for the game's HTTP server, on 127.0.0.1 (JDK HttpServer). start() points the JVM's
// HTTP proxy (http.proxyHost, http.proxyPort) at it, so the app's hostnames reach it unchanged.
// POST /addVerification checks the multipart parts id, img, panNo and aadharNo; POST
// /sabpaisa/store_orderid answers the JSON it got; anything else is 404. Each request is kept in
// `requests` as "METHOD path content-type", a newline and the body.
package game;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

public final class GameServer {

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");

    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    private GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GameServer start() throws IOException {
        GameServer gameServer = new GameServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(gameServer.server.getAddress().getPort()));
        return gameServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        requests.add(route + " " + contentType + "\n" + new String(body, StandardCharsets.UTF_8));
        String answer = "{}";
        int status = 200;
        if (route.equals("POST /addVerification")) {
            answer = verify(contentType, body);
        } else if (route.equals("POST /sabpaisa/store_orderid")) {
            answer = new String(body, StandardCharsets.UTF_8);
        } else {
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String verify(String contentType, byte[] body) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary != null) {
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    Matcher name = NAME.matcher(String.valueOf(part.headers().get("Content-Disposition")));
                    if (name.find()) {
                        parts.put(name.group(1), part.body().readByteArray());
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        for (String name : new String[]{"id", "panNo", "aadharNo", "img"}) {
            if (parts.get(name) == null || parts.get(name).length == 0) {
                answer.addProperty("error", "Y");
                answer.addProperty("msg", name + " is missing");
                return answer.toString();
            }
        }
        answer.addProperty("error", "N");
        answer.addProperty("msg", "Verification of " + new String(parts.get("id"), StandardCharsets.UTF_8)
                + " received with an image of " + parts.get("img").length + " bytes");
        return answer.toString();
    }
}
