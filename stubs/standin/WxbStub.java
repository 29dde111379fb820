package standin;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.util.DigestUtils;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * STAND-IN for the WXB web service, which can't be had here. Under the base URL
 * http://127.0.0.1:&lt;port&gt;/wxb/ (what Configure.getWxburl() gives) it serves POST orderPlaced and
 * checkoutSuccess: it takes the form field content and the query parameter token, checks that the token is
 * the MD5 of content + the app key it was started with, keeps and prints each accepted push, and answers
 * "token mismatch" as an error otherwise.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.WxbStub
 * -Dexec.args="port appKey".
 */
public class WxbStub {

    private final String appKey;
    /** each accepted push: its path and content */
    public final List<JSONObject> pushes = new CopyOnWriteArrayList<>();
    private HttpServer http;

    public WxbStub(String appKey) {
        this.appKey = appKey;
    }

    public WxbStub start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/wxb/", this::handle);
        http.start();
        System.out.println("WXB stand-in at " + baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/wxb/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/wxb/".length());
        String content = form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).get("content");
        String token = form(exchange.getRequestURI().getRawQuery()).get("token");
        int status = 200;
        JSONObject reply = new JSONObject().fluentPut("code", 0).fluentPut("msg", "ok");
        if (!path.equals("orderPlaced") && !path.equals("checkoutSuccess")) {
            status = 404;
            reply.fluentPut("code", 1).put("msg", "no such interface " + path);
        } else if (content == null || !DigestUtils.md5DigestAsHex((content + appKey).getBytes(UTF_8)).equals(token)) {
            status = 401;
            reply.fluentPut("code", 1).put("msg", "token mismatch");
        } else {
            pushes.add(new JSONObject().fluentPut("path", path).fluentPut("content", content));
        }
        System.out.println("WXB <- " + path + " token " + token + " " + content + " -> " + reply);
        byte[] body = reply.toJSONString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                map.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        new WxbStub(args[1]).start(Integer.parseInt(args[0]));
    }
}
