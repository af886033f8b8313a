// Stand-in for the app's server, which is not to be had here: serves POST dealerLogin on 127.0.0.1,
// checking the form's username and password against a small dealers list.
// Start: java stubs/server/dealerserver/DealerServer.java [port, 8080 by default]
package dealerserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DealerServer {

    /** username (mobile number), password, id, name */
    public static final String[][] DEALERS = {
            {"01711111111", "rahim123", "101", "Rahim Store"},
            {"01822222222", "karim456", "102", "Karim Traders"},
    };

    public static final AtomicInteger requests = new AtomicInteger();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dealerLogin", exchange -> {
            requests.incrementAndGet();
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] keyValue = pair.split("=", 2);
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            byte[] reply = login(form.getOrDefault("username", ""), form.getOrDefault("password", ""))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String login(String username, String password) {
        if (username.isEmpty()) return reply("1", "username is empty", "");
        if (password.isEmpty()) return reply("2", "password is empty", "");
        for (String[] dealer : DEALERS) {
            if (dealer[0].equals(username) && dealer[1].equals(password)) return reply("200", dealer[2], dealer[3]);
        }
        return reply("3", "wrong username or password", "");
    }

    private static String reply(String code, String message, String name) {
        return "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"name\":\"" + name + "\"}";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("dealerLogin stand-in on http://127.0.0.1:" + port + "/");
    }
}
