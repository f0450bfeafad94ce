// Stand-in for the app server: answers the room request (Urls.URL_ROOM) from a small table of
// rooms, on the loopback port of the haisen.base_url setting. Run on its own with
// java -Dhaisen.base_url=http://127.0.0.1:18765/ -cp target/classes appserver.AppServer
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    /** Room id to room name. */
    public static final Map<String, String> ROOMS = new HashMap<>();

    static {
        ROOMS.put("1001", "一号娃娃机");
        ROOMS.put("1002", "二号娃娃机");
    }

    public static HttpServer start() throws IOException {
        URI base = URI.create(System.getProperty("haisen.base_url"));
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 0);
        server.createContext(base.getPath() + "api/room/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String roomId = param(exchange.getRequestURI().getRawQuery(), "room_id");
                String name = ROOMS.get(roomId);
                String body = name == null
                        ? "{\"code\":-1,\"msg\":\"房间不存在\"}"
                        : "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":\"" + roomId + "\",\"name\":\"" + name + "\"}}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return server;
    }

    private static String param(String query, String key) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(key)) {
                    return URLDecoder.decode(kv[1], "UTF-8");
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("app server on " + System.getProperty("haisen.base_url"));
    }
}
