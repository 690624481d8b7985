/*
 * Replacement of the paywall REST API that the app reaches through API/Plugin, API/Read and
 * API/Write, for runs and tests on this machine. A JDK HttpServer on 127.0.0.1 serves only the
 * endpoints the app calls, from its own data file (stubs/paywall.json), and does their work:
 * accounts and sessions, package videos with filters, order and pages, playlists, and signed
 * voucher redemption. A refusal is an HTTP error status.
 */
package com.brarovo.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PaywallServer {
    static final int RECORDS_PER_PAGE = 4;

    final JsonObject data;
    final HttpServer server;
    /** Set while the device's network is down: every request then fails with 503. */
    volatile boolean down;

    /** Refusal of a request, answered with its HTTP status. */
    static class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Starts the server on a free port of 127.0.0.1 with the data of the given file. */
    public PaywallServer(String dataFile) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** The base address that the app's brarovo.api setting takes. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void exchange(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        int status = 200;
        JsonObject response = new JsonObject();
        try {
            JsonElement result = answer(exchange.getRequestURI().getPath(), form(exchange.getRequestBody()));
            response.addProperty("status", "success");
            response.addProperty("message", "");
            response.add("result", result);
        } catch (Refusal refusal) {
            status = refusal.status;
            response.addProperty("status", "error");
            response.addProperty("message", refusal.getMessage());
        }
        JsonObject body = new JsonObject();
        body.add("response", response);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.transferTo(bytes);
        Map<String, String> fields = new HashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    synchronized JsonElement answer(String path, Map<String, String> f) throws Refusal {
        switch (path) {
            case "/plugin/register":
                return register(f.get("email"), f.get("password"), f.get("repeat_password"), f.get("publisher_id"));
            case "/plugin/login":
                return login(f.get("username"), f.get("password"));
            case "/plugin/get_package_details":
                JsonObject details = new JsonObject();
                details.add("tariffs", find("packages", "id", f.get("package_id"), "Unknown package").get("tariffs"));
                return details;
            case "/plugin/get_package_videos":
                return packageVideos(f);
            case "/plugin/get_video_details":
                return find("videos", "id", f.get("video_id"), "Unknown video");
            case "/read/list_user_playlists":
                return playlists(f.get("token"), f.get("session_id"));
            case "/write/redeem_total_voucher":
                return redeem(f.get("data"), f.get("sig"), f.get("key"));
            default:
                throw new Refusal(404, "Unknown endpoint " + path);
        }
    }

    JsonObject find(String table, String key, String value, String missing) throws Refusal {
        for (JsonElement row : data.getAsJsonArray(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value))
                return row.getAsJsonObject();
        }
        throw new Refusal(404, missing);
    }

    JsonObject register(String email, String password, String repeatPassword, String publisherId) throws Refusal {
        if (!data.get("publisher_id").getAsString().equals(publisherId))
            throw new Refusal(403, "Unknown publisher");
        if (email == null || email.isEmpty() || password == null || password.isEmpty() || !password.equals(repeatPassword))
            throw new Refusal(400, "Email and two equal passwords are required");
        if (hasUser(email))
            throw new Refusal(409, "This email is already registered");
        return openSession(newUser(email, password));
    }

    boolean hasUser(String email) {
        try {
            find("users", "email", email, "");
            return true;
        } catch (Refusal refusal) {
            return false;
        }
    }

    JsonObject newUser(String email, String password) {
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(1000 + users.size()));
        user.addProperty("email", email);
        user.addProperty("username", email);
        user.addProperty("fullname", "");
        user.addProperty("password", password);
        user.addProperty("active", "1");
        user.add("playlists", new JsonArray());
        users.add(user);
        return user;
    }

    JsonObject login(String email, String password) throws Refusal {
        JsonObject user = find("users", "email", email, "Wrong username or password");
        if (!user.get("password").getAsString().equals(password))
            throw new Refusal(401, "Wrong username or password");
        return openSession(user);
    }

    JsonObject openSession(JsonObject user) {
        user.addProperty("session_id", UUID.randomUUID().toString());
        JsonObject info = new JsonObject();
        for (String key : new String[]{"session_id", "fullname", "username", "id", "email", "active"})
            info.add(key, user.get(key));
        JsonObject result = new JsonObject();
        result.add("user_info", info);
        return result;
    }

    JsonObject packageVideos(Map<String, String> f) throws Refusal {
        JsonObject pack = find("packages", "id", f.get("package_id"), "Unknown package");
        if (!data.get("publisher_id").getAsString().equals(f.get("publisher_id")))
            throw new Refusal(403, "Unknown publisher");
        String genre = f.get("custom_filter_by_genre");
        String title = f.get("custom_filter_by_title");
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement id : pack.getAsJsonArray("videos")) {
            JsonObject video = find("videos", "id", id.getAsString(), "Unknown video");
            JsonObject attributes = video.getAsJsonObject("custom_attributes");
            if (genre != null && !hasGenre(attributes.get("genres_en").getAsString(), genre))
                continue;
            if ("1".equals(f.get("filter_by_live")) && !"1".equals(video.get("live").getAsString()))
                continue;
            if (title != null && !video.get("title").getAsString().toLowerCase().contains(title.toLowerCase()))
                continue;
            videos.add(video);
        }
        String order = f.get("custom_order_by_order_priority");
        if (order != null) {
            int sign = order.equals("desc") ? -1 : 1;
            videos.sort((a, b) -> sign * Integer.compare(priority(a), priority(b)));
        }
        int perPage = f.containsKey("records_per_page") ? Integer.parseInt(f.get("records_per_page")) : RECORDS_PER_PAGE;
        int page = f.containsKey("page") ? Integer.parseInt(f.get("page")) : 1;
        JsonArray pageVideos = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(videos.size(), page * perPage); i++)
            pageVideos.add(videos.get(i));
        JsonObject result = new JsonObject();
        result.add("videos", pageVideos);
        result.addProperty("total_pages", String.valueOf(Math.max(1, (videos.size() + perPage - 1) / perPage)));
        return result;
    }

    static boolean hasGenre(String genres, String genre) {
        for (String g : genres.split(","))
            if (g.trim().equalsIgnoreCase(genre))
                return true;
        return false;
    }

    static int priority(JsonObject video) {
        return video.getAsJsonObject("custom_attributes").get("order_priority").getAsInt();
    }

    JsonObject playlists(String token, String sessionId) throws Refusal {
        boolean known = false;
        for (JsonElement readToken : data.getAsJsonArray("read_tokens"))
            known |= readToken.getAsString().equals(token);
        if (!known)
            throw new Refusal(403, "Unknown token");
        JsonObject user = find("users", "session_id", sessionId, "Session expired");
        JsonObject playlists = new JsonObject();
        playlists.add("playlists", user.get("playlists"));
        JsonObject result = new JsonObject();
        result.add("data", playlists);
        return result;
    }

    JsonObject redeem(String request, String sig, String publicKey) throws Refusal {
        String privateKey = find("keys", "public", publicKey, "Unknown key").get("private").getAsString();
        if (request == null || !sign(privateKey, request).equals(sig))
            throw new Refusal(403, "Bad signature");
        JsonObject fields = new JsonParser().parse(request).getAsJsonObject();
        JsonObject voucher = find("vouchers", "code", fields.get("voucher_code").getAsString(), "Unknown voucher");
        if (voucher.get("used").getAsBoolean())
            throw new Refusal(409, "Voucher already used");
        boolean tariff = false;
        for (JsonElement t : find("packages", "id", voucher.get("package_id").getAsString(), "Unknown package").getAsJsonArray("tariffs"))
            tariff |= t.getAsJsonObject().get("id").getAsString().equals(fields.get("item_id").getAsString());
        if (!tariff)
            throw new Refusal(400, "The voucher is not for this item");
        String email = fields.get("email").getAsString();
        if (email.isEmpty())
            throw new Refusal(400, "Email is required");
        voucher.addProperty("used", true);
        if (!hasUser(email))
            newUser(email, voucher.get("code").getAsString());
        return new JsonObject();
    }

    /** Base64 of the HMAC-SHA1 of the data under the private key. */
    static String sign(String privateKey, String request) throws Refusal {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(privateKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(request.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new Refusal(500, e.toString());
        }
    }
}
