/*
 * Every request goes through send, which builds the URL from Config, picks the bearer token and
 * chooses a transport: bodyless requests go to the rn delegate when one is set, and all others go
 * to HttpURLConnection. check turns the raw status and bytes into either the body or an
 * ApiException, and json parses the bytes. The token is shared process-wide in one volatile field
 * set by setToken. Config.getApiUrl must have a value before any call, or send throws
 * IllegalStateException.
 */
package config;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The core's HTTP client: JSON over HTTP against {@link Config#getApiUrl()} + path, with
 * "Authorization: Bearer token" once a token is set. GETs go through the rn delegate when the SDK has set one.
 * A non-2xx answer throws {@link ApiException} (status, the body's "message"); a transport failure throws
 * ApiException with status 0 and the message "socket.connection.timeout".
 */
public abstract class Api {
    private Api() {}

    /** Gson for the core's structs: bound classes' refnum is not data. */
    public static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override public boolean shouldSkipField(FieldAttributes f) { return f.getName().equals("refnum"); }
        @Override public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();

    /**
     * Paired with status 0, this lets callers tell a transport failure from an HTTP error.
     */
    public static final String NETWORK_ERROR = "socket.connection.timeout";

    /**
     * Volatile so that a token set on one thread is seen by the background threads that send
     * requests.
     */
    private static volatile String token;

    public static void setToken(String bearer) { token = bearer; }

    public static String getToken() { return token; }

    public static JsonElement get(String path) { return json(send("GET", path, null, null)); }

    public static JsonElement post(String path, JsonElement body) {
        // A null body is sent as an empty JSON object, {}.
        return json(send("POST", path, GSON.toJson(body == null ? new JsonObject() : body).getBytes(StandardCharsets.UTF_8), "application/json"));
    }

    public static JsonElement postBytes(String path, byte[] body, String contentType) {
        return json(send("POST", path, body, contentType));
    }

    public static byte[] getBytes(String path) { return send("GET", path, null, null); }

    private static JsonElement json(byte[] data) {
        // An empty answer, such as a 204, becomes JsonNull instead of a parse error.
        return data.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
    }

    private static byte[] send(String method, String path, byte[] body, String contentType) {
        String url = Config.getApiUrl() + path;
        if (token == null) user.User.getCurrent(); // restores the saved user's token
        // With no token the bearer is empty, and the HttpURLConnection path then sends no
        // Authorization header.
        String bearer = token == null ? "" : token;
        // The route depends on body == null, not on the method, so every bodyless request takes
        // the delegate path when a delegate is set.
        if (body == null && rn.Rn.haveDelegate()) {
            rn.HttpGolangWarperResponce r = rn.Rn.get(url, bearer);
            if (r.getError() != null) throw new ApiException(0, r.getError().getMessage());
            return check((int) r.getStatusCode(), r.getData());
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(60000);
            c.setReadTimeout(60000);
            if (!bearer.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + bearer);
            c.setRequestProperty("Accept-Language", Config.getDefaultLocal());
            if (body != null) {
                c.setDoOutput(true);
                if (contentType != null) c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) { out.write(body); }
            }
            int status = c.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream; getErrorStream can
            // return null, which read turns into an empty array.
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] data = read(in);
            c.disconnect();
            return check(status, data);
        } catch (IOException e) {
            throw new ApiException(0, NETWORK_ERROR);
        }
    }

    private static byte[] check(int status, byte[] data) {
        // A null body from the delegate is treated as empty.
        if (data == null) data = new byte[0];
        if (status >= 200 && status < 300) return data;
        String message = new String(data, StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(message);
            if (e.isJsonObject() && e.getAsJsonObject().has("message")) message = e.getAsJsonObject().get("message").getAsString();
        } catch (RuntimeException ignored) {
            // not JSON: the body is the message
        }
        // For example, a 404 with the body {"message":"Not found"} gives "Not found", a plain-text
        // body is used as it is, and an empty body gives "HTTP 404".
        throw new ApiException(status, message.isEmpty() ? "HTTP " + status : message);
    }

    /** s encoded for a URL's query ("" for null). */
    public static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whole content of a stream (null: none). */
    public static byte[] read(InputStream in) throws IOException {
        if (in == null) return new byte[0];
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // The loop ends as soon as read returns no bytes, which is -1 at the end of the
            // stream.
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
