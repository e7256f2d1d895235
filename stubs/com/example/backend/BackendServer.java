/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine serving the three endpoints of MyUrl from its own data file (backend.json beside this
 * file: tiers, users with their tokens, the WeChat app and partner ids and the signing key), and
 * the files of this folder under /files/. start() runs it on a free port and points MyUrl's
 * setting (the system property taiji.backend) at it; call it before MyUrl is first read.
 */
package com.example.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {

    private static final String[] PERIOD_FIELDS = {"android_month", "android_quarter", "android_years"};
    private static final String[] PERIOD_NAMES = {"月卡", "季卡", "年卡"};
    private static BackendServer running;

    private final JsonObject data;
    private final HttpServer server;
    private final AtomicLong orders = new AtomicLong();
    private final SecureRandom random = new SecureRandom();
    private volatile Map<String, String> lastOrder;

    /** Starts the server once per class loader and points MyUrl's setting at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
            System.setProperty("taiji.backend", "http://127.0.0.1:" + running.server.getAddress().getPort() + "/");
        }
        return running;
    }

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/huiyunkamsg", exchange -> answer(exchange, tiers(exchange)));
        server.createContext("/kaitonghuiyaun", exchange -> answer(exchange, order(exchange, false)));
        server.createContext("/kaitonghuiyaun2", exchange -> answer(exchange, order(exchange, true)));
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The form fields and the token header of the last order received. */
    public Map<String, String> lastOrder() {
        return lastOrder;
    }

    private JsonObject tiers(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (!tokenAccepted(form.get("user_id"), exchange.getRequestHeaders().getFirst("token"))) {
            return reply(-1, "登录已失效");
        }
        JsonObject str = new JsonObject();
        str.add("list", data.getAsJsonArray("tiers"));
        JsonObject reply = reply(0, "ok");
        reply.add("str", str);
        return reply;
    }

    private JsonObject order(HttpExchange exchange, boolean wechat) throws IOException {
        Map<String, String> form = form(exchange);
        String token = exchange.getRequestHeaders().getFirst("token");
        Map<String, String> received = new HashMap<>(form);
        received.put("token", token);
        lastOrder = received;
        if (!tokenAccepted(form.get("user_id"), token)) {
            return reply(-1, "登录已失效");
        }
        JsonObject tier = null;
        for (JsonElement element : data.getAsJsonArray("tiers")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(form.get("member_id"))) {
                tier = element.getAsJsonObject();
            }
        }
        if (tier == null) {
            return reply(1, "会员卡不存在: " + form.get("member_id"));
        }
        int period = Arrays.asList("0", "1", "2").indexOf(form.get("level_type"));
        if (period < 0) {
            return reply(2, "开通年限无效: " + form.get("level_type"));
        }
        String price = tier.get(PERIOD_FIELDS[period]).getAsString();
        if (Double.parseDouble(price) <= 0) {
            return reply(3, tier.get("name").getAsString() + "没有" + PERIOD_NAMES[period]);
        }
        String tradeNo = System.currentTimeMillis() + "" + orders.incrementAndGet();
        JsonObject reply = reply(0, "ok");
        if (!wechat) {
            String subject = tier.get("name").getAsString() + PERIOD_NAMES[period];
            reply.addProperty("str", "out_trade_no=" + tradeNo + "&total_amount=" + price
                    + "&subject=" + URLEncoder.encode(subject, "UTF-8"));
            return reply;
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", data.get("appid").getAsString());
        fields.put("partnerid", data.get("partnerid").getAsString());
        fields.put("prepayid", "wx" + tradeNo);
        fields.put("noncestr", new BigInteger(128, random).toString(16));
        fields.put("timestamp", "" + System.currentTimeMillis() / 1000);
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        signed.append("key=").append(data.get("key").getAsString());
        JsonObject str = new Gson().toJsonTree(fields).getAsJsonObject();
        str.addProperty("sign", md5(signed.toString()));
        reply.add("str", str);
        return reply;
    }

    private boolean tokenAccepted(String userId, String token) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject known = user.getAsJsonObject();
            if (known.get("user_id").getAsString().equals(userId)) {
                return known.get("token").getAsString().equals(token);
            }
        }
        return false;
    }

    private static JsonObject reply(int errcode, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", errcode);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
