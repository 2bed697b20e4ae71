/*
 * Stand-in for the app's service and its update server (not served here): one small HTTP server
 * on 127.0.0.1. Each area registers its endpoints with route(); the answers come from the state
 * the routes keep in memory, never from canned replies.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    /** One endpoint: answers a request whose body has been read as text. */
    public interface Route {
        Reply handle(HttpExchange exchange, String body) throws IOException, JSONException;
    }

    /** A status code, a content type and the body bytes. */
    public record Reply(int status, String contentType, byte[] body) {
        public static Reply json(int status, JSONObject json) {
            return new Reply(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        /** An error reply whose body carries the message under "error". */
        public static Reply error(int status, String message) {
            try {
                return json(status, new JSONObject().put("error", message));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final HttpServer http;
    // Keyed by "METHOD /path"; the query string is not part of the key.
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public void stop() {
        http.stop(0);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            reply = route == null ? Reply.error(404, "Not found") : route.handle(exchange, body);
        } catch (JSONException e) {
            reply = Reply.error(400, "Bad request");
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }
}
