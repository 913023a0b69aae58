/*
 * Stand-in for the app's API server, which can't be had here. A small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path of UserService from the data in seed.json,
 * keeping each change (logins, comments, profile edits, uploads) in memory while it runs. It also
 * serves the images that its data and uploads name, so Glide can load them. It runs in-process
 * for the tests and the start, on 127.0.0.1 at the port the caller gives (0 for a free one).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    private static final Gson GSON = new Gson();

    private final HttpServer mServer;
    private final String mBase;
    private final JsonObject mData;
    /** Issued tokens that have not been ended, each with its user. */
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private final Map<String, String> mUploadTypes = new HashMap<>();
    private int mNextId = 1000;

    private ApiServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
        String seed = new String(readAll(ApiServer.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8);
        mData = GSON.fromJson(seed.replace("{base}", mBase), JsonObject.class);
        mServer.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.mServer.start();
        return server;
    }

    /** The address the app's base-URL setting takes, ending in a slash. */
    public String getBaseUrl() {
        return mBase + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** How many page views the server has counted for the user with this email. */
    public synchronized int pageViews(String email) {
        JsonObject user = findBy("users", "email", email);
        return user.has("page_views") ? user.get("page_views").getAsInt() : 0;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new HashMap<String, String>();
            if (path.equals("register")) {
                send(ex, 200, register(form));
                return;
            }
            if (path.equals("login")) {
                send(ex, 200, login(form));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = token == null ? null : mTokens.get(token);
            if (user == null) {
                send(ex, 401, result(401, "Unauthorized", null));
                return;
            }
            switch (path) {
                case "logout": send(ex, 200, logout(token, user, form)); break;
                case "pageview": send(ex, 200, pageView(token, user)); break;
                case "dashboard": send(ex, 200, dashboard()); break;
                case "machine": send(ex, 200, machine(form)); break;
                case "check": send(ex, 200, check(form)); break;
                case "add_comment": send(ex, 200, addComment(user, form)); break;
                case "knowledge": send(ex, 200, ok(mData.getAsJsonArray("knowledge"))); break;
                case "getfeed": send(ex, 200, feeds(form)); break;
                case "profile": send(ex, 200, ok(userJson(user, token))); break;
                case "profile/update": send(ex, 200, updateProfile(token, user, form)); break;
                case "profile/upload": send(ex, 200, upload(token, user, type, body)); break;
                default: send(ex, 404, result(404, "Not found", null));
            }
        } catch (RuntimeException e) {
            send(ex, 500, result(500, String.valueOf(e), null));
        }
    }

    private JsonObject register(Map<String, String> form) {
        if (findBy("users", "email", form.get("email")) != null) {
            return result(409, "This email is already registered", null);
        }
        if (form.get("password") == null || !form.get("password").equals(form.get("c_password"))) {
            return result(400, "The passwords don't match", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", mNextId++);
        for (String key : new String[]{"name", "last_name", "email", "password"}) {
            user.addProperty(key, form.get(key));
        }
        mData.getAsJsonArray("users").add(user);
        return ok(userJson(user, null));
    }

    private JsonObject login(Map<String, String> form) {
        JsonObject user = findBy("users", "email", form.get("email"));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return result(401, "Wrong email or password", null);
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, user);
        if (!user.has("device_tokens")) {
            user.add("device_tokens", new JsonArray());
        }
        user.getAsJsonArray("device_tokens").add(form.get("device_token"));
        return ok(userJson(user, token));
    }

    private JsonObject logout(String token, JsonObject user, Map<String, String> form) {
        mTokens.remove(token);
        if (user.has("device_tokens")) {
            JsonArray devices = user.getAsJsonArray("device_tokens");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (devices.get(i).isJsonPrimitive() && devices.get(i).getAsString().equals(form.get("device_token"))) {
                    devices.remove(i);
                }
            }
        }
        return ok(userJson(user, null));
    }

    private JsonObject pageView(String token, JsonObject user) {
        user.addProperty("page_views", (user.has("page_views") ? user.get("page_views").getAsInt() : 0) + 1);
        return ok(userJson(user, token));
    }

    /** One entry per feed with its machine's name, oldest first. */
    private JsonObject dashboard() {
        JsonArray entries = new JsonArray();
        for (JsonObject feed : sortedFeeds(false)) {
            JsonObject entry = new JsonObject();
            entry.add("feeds_id", feed.get("feeds_id"));
            entry.add("feeds_date", feed.get("feeds_date"));
            entry.add("machine_id", feed.get("machine_id"));
            entry.add("machine_name", findBy("machines", "machine_id", feed.get("machine_id").getAsString()).get("machine_name"));
            entries.add(entry);
        }
        return ok(entries);
    }

    /** The machines of one type, or the one machine of an id; each with its lowest check action. */
    private JsonObject machine(Map<String, String> form) {
        JsonArray machines = new JsonArray();
        if (form.containsKey("machine_id")) {
            JsonObject machine = findBy("machines", "machine_id", form.get("machine_id"));
            if (machine == null) {
                return result(404, "No such machine", null);
            }
            machines.add(machineJson(machine));
        } else {
            for (JsonObject machine : all("machines")) {
                if (machine.get("machine_type").getAsString().equals(form.get("type"))) {
                    machines.add(machineJson(machine));
                }
            }
        }
        return ok(machines);
    }

    private JsonObject machineJson(JsonObject machine) {
        JsonObject out = machine.deepCopy();
        int lowest = 0;
        for (JsonObject check : checksOf(machine.get("machine_id").getAsString())) {
            int action = check.get("action").getAsInt();
            lowest = lowest == 0 ? action : Math.min(lowest, action);
        }
        out.addProperty("last_status", lowest);
        return out;
    }

    private JsonObject check(Map<String, String> form) {
        JsonObject machine = findBy("machines", "machine_id", form.get("machine_id"));
        List<JsonObject> checks = checksOf(form.get("machine_id"));
        if (machine == null || checks.isEmpty()) {
            return result(404, "No check report for this machine", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject check : checks) {
            JsonObject copy = check.deepCopy();
            copy.add("machine_type_id", machine.get("machine_type"));
            out.add(copy);
        }
        return ok(out);
    }

    private JsonObject addComment(JsonObject user, Map<String, String> form) {
        JsonObject check = findBy("checks", "check_id", form.get("check_id"));
        String text = form.get("comment_text");
        if (check == null) {
            return result(404, "No such check", null);
        }
        if (text == null || text.trim().isEmpty()) {
            return result(400, "The comment is empty", null);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", mNextId++);
        comment.addProperty("comment_detail", text);
        comment.addProperty("comment_date", now.format(DateTimeFormatter.ISO_LOCAL_DATE));
        comment.addProperty("comment_time", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        comment.add("profile_image", user.get("profile_image"));
        comment.add("name", user.get("name"));
        comment.add("last_name", user.get("last_name"));
        check.getAsJsonArray("comments").add(comment);
        return ok(comment);
    }

    /** Newest first, one page of the given size (page 1 first). */
    private JsonObject feeds(Map<String, String> form) {
        List<JsonObject> feeds = sortedFeeds(true);
        int limit = form.containsKey("limit") ? Integer.parseInt(form.get("limit")) : feeds.size();
        int page = form.containsKey("page") ? Integer.parseInt(form.get("page")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(page * limit, feeds.size()); i++) {
            out.add(feeds.get(i));
        }
        return ok(out);
    }

    private JsonObject updateProfile(String token, JsonObject user, Map<String, String> form) {
        String name = form.get("name");
        String email = form.get("email");
        if (name == null || name.trim().isEmpty() || email == null || email.trim().isEmpty()) {
            return result(400, "Name and email are required", null);
        }
        JsonObject holder = findBy("users", "email", email);
        if (holder != null && holder != user) {
            return result(409, "This email belongs to another user", null);
        }
        for (String key : new String[]{"name", "last_name", "phone_number", "email", "password"}) {
            if (form.containsKey(key)) {
                user.addProperty(key, form.get(key));
            }
        }
        return ok(userJson(user, token));
    }

    /** Keeps the first file part of a multipart body and makes it the user's picture. */
    private JsonObject upload(String token, JsonObject user, String type, byte[] body) {
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return result(400, "No file", null);
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                String name = "upload-" + mNextId++;
                byte[] bytes = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
                mUploads.put(name, bytes);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        mUploadTypes.put(name, line.substring(13).trim());
                    }
                }
                user.addProperty("profile_image", mBase + "/uploads/" + name);
                return ok(userJson(user, token));
            }
            start = next;
        }
        return result(400, "No file", null);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "image/png";
        if (path.startsWith("uploads/")) {
            String name = path.substring(8);
            bytes = mUploads.get(name);
            type = mUploadTypes.getOrDefault(name, "application/octet-stream");
        } else if (path.startsWith("images/") && !path.contains("..")) {
            InputStream in = ApiServer.class.getResourceAsStream(path);
            bytes = in == null ? null : readAll(in);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user as replies carry it: without the password and the server's own bookkeeping. */
    private static JsonObject userJson(JsonObject user, String token) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("device_tokens");
        out.remove("page_views");
        out.addProperty("token", token);
        return out;
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : mData.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject findBy(String table, String key, String value) {
        for (JsonObject row : all(table)) {
            if (row.has(key) && row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    private List<JsonObject> checksOf(String machineId) {
        List<JsonObject> checks = new ArrayList<>();
        for (JsonObject check : all("checks")) {
            if (check.get("machine_id").getAsString().equals(machineId)) {
                checks.add(check);
            }
        }
        return checks;
    }

    private List<JsonObject> sortedFeeds(boolean newestFirst) {
        List<JsonObject> feeds = all("feeds");
        Comparator<JsonObject> byDate = Comparator.comparing(feed -> feed.get("feeds_date").getAsString());
        feeds.sort(newestFirst ? byDate.reversed() : byDate);
        return feeds;
    }

    private static JsonObject ok(JsonElement data) {
        return result(200, "OK", data);
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("success", code);
        meta.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
