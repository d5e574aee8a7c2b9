// Stand-in for the vendor's API server (Talvivo's backend), which can't be had: a small working replacement on
// the JDK's com.sun.net.httpserver, JSON via Gson, listening on 127.0.0.1 only. It keeps its data in memory,
// seeded from a data folder (stubs/api-server/data/), and answers what the core (001_report) asks. Sign-in is a
// plain stand-in (the client id/secret pair it was started with → bearer token); the VIN OCR reads a barcode/QR
// code in the image with zxing. The report/template/picture/upload/PDF routes are in ReportRoutes.
//
// Protocol (JSON bodies and answers; errors are {"message": "..."} with a 4xx status; every route but
// /oauth/* needs "Authorization: Bearer <accessToken>"):
//   POST /oauth/token            {grantType: "client_credentials", clientId, clientSecret}
//                                | {grantType: "refresh_token", refreshToken}
//                                | {grantType: "double_auth", grantToken, token}
//                                → {accessToken, refreshToken, idToken} or, for a user with multipleAuth,
//                                  {grant: {grantToken, id, lastName, webviewURL}}
//   GET  /oauth/double-auth?grant=G   HTML page that hands the page's authentication token to the app
//                                     (JavaScript bridge authenticationToken.setValue)
//   GET  /users/me               the signed-in user (users.json row)
//   GET  /rights/create          {allowed, paymentNeeded, credits} from rights.json
//   GET  /items?find=&offset=&limit=   {find, offset, limit, haveMore,
//                                      items: [items with their infos, without processes/supports/checklists]}
//   GET  /items/{id}             full item (infos, processes, supports, checklists, damages)
//   GET  /contacts?find=         {contacts: [{id, userId, identifier, infos: [{name, value}]}]}
//   (item pictures, e.g. "items/1/front.jpg", are files of data/files/, served by ReportRoutes' GET /pictures?path=)
//   GET  /categories/{id}/image  category image bytes (categories.json "image" → data/files/)
//   GET  /vin/{vin}              {vin, valid, wmi, maker, country, modelYear, serial} computed from the VIN
//   POST /services/ocr/vin       body: image bytes → {result: VIN read from a barcode/QR code in it, or ""}
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Year;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ApiServer {
    /** Gson for routes' JSON. */
    public static final Gson GSON = new Gson();
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    private static final String YEARS = "ABCDEFGHJKLMNPRSTVWXY123456789";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final File dataDir;
    private final String clientId;
    private final String clientSecret;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, String> grants = new HashMap<>();
    private final List<Object[]> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    /** A route's answer: JsonElement → 200 JSON, byte[] → 200 octets, {@link Reply} as is, null → 204. */
    public interface Route {
        Object answer(Request r) throws Exception;
    }

    /** An answer with its own status and content type. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.type = contentType;
            this.body = body;
        }
    }

    /** Thrown by a route: answers {"message": message} with this status. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: path parameters ({name} in the pattern), query, body, signed-in user. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Id of the user the bearer token belongs to (0 on open routes). */
        public final long userId;
        private final Map<String, String> params;
        private final Map<String, String> query = new HashMap<>();
        private final HttpExchange ex;
        private byte[] body;

        Request(HttpExchange ex, Map<String, String> params, long userId) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.params = params;
            this.userId = userId;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                else if (!kv.isEmpty()) query.put(decode(kv), "");
            }
        }

        /** Path parameter; Fail 400 if absent. */
        public String param(String name) {
            String v = params.get(name);
            if (v == null) throw new Fail(400, "missing " + name);
            return v;
        }

        /** Path parameter as a number; Fail 400 if not one. */
        public long id(String name) {
            try {
                return Long.parseLong(param(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, name + " is not a number");
            }
        }

        /** Query parameter, or def. */
        public String query(String name, String def) { return query.getOrDefault(name, def); }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        public byte[] body() throws IOException {
            if (body == null) body = readAll(ex.getRequestBody());
            return body;
        }

        /** Body as a JSON object; Fail 400 if it is not one. */
        public JsonObject json() throws IOException {
            try {
                JsonElement e = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new Fail(400, "body is not a JSON object");
        }
    }

    private ApiServer(HttpServer http, File dataDir, String clientId, String clientSecret) {
        this.http = http;
        this.dataDir = dataDir;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port), seeded from dataDir's *.json tables. */
    public static ApiServer start(int port, File dataDir, String clientId, String clientSecret) {
        try {
            return start(new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), dataDir, clientId, clientSecret));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ApiServer start(ApiServer s) throws IOException {
        File[] seeds = s.dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds != null) for (File f : seeds) {
            s.tables.put(f.getName().substring(0, f.getName().length() - 5),
                    JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray());
        }
        s.routes();
        ReportRoutes.register(s);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL of this server, e.g. for URLs handed to clients. */
    public String url() { return "http://127.0.0.1:" + port(); }

    public File dataDir() { return dataDir; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds a route that needs a valid bearer token; pattern: "/reports/{code}/pictures". */
    public void on(String method, String pattern, Route route) { routes.add(new Object[]{method, pattern, route, true}); }

    /** Adds a route open without token (e.g. a signed upload URL: check its own secret). */
    public void open(String method, String pattern, Route route) { routes.add(new Object[]{method, pattern, route, false}); }

    /** The live rows of a table (seeded from dataDir/name.json; empty if none). Lock on the server to change it. */
    public synchronized JsonArray table(String name) { return tables.computeIfAbsent(name, n -> new JsonArray()); }

    /** First row of table whose member key equals value (compared as strings), or null. */
    public synchronized JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** 1 + the highest "id" of the table. */
    public synchronized long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsLong() : 0);
        return max + 1;
    }

    /** A stored file: one put by putFile, else dataDir/files/name; null if none. */
    public synchronized byte[] file(String name) throws IOException {
        byte[] b = files.get(name);
        if (b != null) return b;
        File f = new File(new File(dataDir, "files"), name);
        return name.contains("..") || !f.isFile() ? null : Files.readAllBytes(f.toPath());
    }

    public synchronized void putFile(String name, byte[] data) { files.put(name, data); }

    /** A random URL-safe secret (tokens, upload keys). */
    public String secret() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** JSON object from name/value pairs (values: JsonElement, String, Number, Boolean, null). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Member as a string ("" if absent or null). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            Object answer = null;
            boolean found = false;
            for (Object[] r : routes) {
                Map<String, String> params = match((String) r[1], ex.getRequestURI().getPath());
                if (params == null || !r[0].equals(ex.getRequestMethod())) continue;
                found = true;
                long user = (Boolean) r[3] ? user(ex) : 0;
                answer = ((Route) r[2]).answer(new Request(ex, params, user));
                break;
            }
            if (!found) throw new Fail(404, "no route " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            if (answer == null) {
                status = 204;
                out = new byte[0];
            } else if (answer instanceof Reply) {
                status = ((Reply) answer).status;
                type = ((Reply) answer).type;
                out = ((Reply) answer).body;
            } else if (answer instanceof byte[]) {
                type = "application/octet-stream";
                out = (byte[]) answer;
            } else {
                out = GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(obj("message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(obj("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private static Map<String, String> match(String pattern, String path) {
        String[] p = pattern.split("/"), a = path.split("/");
        if (p.length != a.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{")) params.put(p[i].substring(1, p[i].length() - 1), decode(a[i]));
            else if (!p[i].equals(a[i])) return null;
        }
        return params;
    }

    private synchronized long user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (user == null) throw new Fail(401, "unauthorized");
        return user;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    // ---- sign-in, user, rights, items, contacts, categories, VIN ----

    private void routes() {
        open("POST", "/oauth/token", r -> signIn(r.json()));
        open("GET", "/oauth/double-auth", this::doubleAuthPage);
        on("GET", "/users/me", r -> user(r.userId));
        on("GET", "/rights/create", r -> rightToCreate(r.userId));
        on("GET", "/items", this::items);
        on("GET", "/items/{id}", r -> {
            JsonObject item = find("items", "id", r.id("id"));
            if (item == null || item.get("ownerId").getAsLong() != r.userId) throw new Fail(404, "item not found");
            return item;
        });
        on("GET", "/contacts", r -> {
            String find = r.query("find", "").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            synchronized (this) {
                for (JsonElement e : table("contacts")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("userId").getAsLong() == r.userId && c.toString().toLowerCase(Locale.ROOT).contains(find)) out.add(c);
                }
            }
            return obj("contacts", out);
        });
        on("GET", "/categories/{id}/image", r -> {
            JsonObject c = find("categories", "id", r.id("id"));
            byte[] image = c == null || str(c, "image").isEmpty() ? null : file(str(c, "image"));
            if (image == null) throw new Fail(404, "no image for category " + r.param("id"));
            return new Reply(200, "image/png", image);
        });
        on("GET", "/vin/{vin}", r -> decodeVin(r.param("vin").toUpperCase(Locale.ROOT)));
        on("POST", "/services/ocr/vin", r -> obj("result", readVin(r.body())));
    }

    /** {allowed, paymentNeeded, credits}: whether the user may create a report (rights.json). */
    JsonObject rightToCreate(long userId) {
        JsonObject right = find("rights", "userId", userId);
        boolean create = right != null && right.get("createReport").getAsBoolean();
        long credits = right == null || !right.has("credits") ? -1 : right.get("credits").getAsLong();
        return obj("allowed", create && credits != 0, "paymentNeeded", create && credits == 0, "credits", credits);
    }

    private JsonObject user(long id) {
        JsonObject u = find("users", "id", id);
        if (u == null) throw new Fail(404, "user not found");
        return u;
    }

    private synchronized JsonObject signIn(JsonObject body) {
        String grant = str(body, "grantType");
        long userId;
        if (grant.equals("client_credentials")) {
            if (!clientId.equals(str(body, "clientId")) || !clientSecret.equals(str(body, "clientSecret"))) throw new Fail(401, "invalid client");
            JsonArray users = table("users");
            if (users.size() == 0) throw new Fail(401, "no user");
            JsonObject u = users.get(0).getAsJsonObject();
            userId = u.get("id").getAsLong();
            if (u.has("multipleAuth") && u.get("multipleAuth").getAsBoolean()) {
                String g = secret();
                grants.put(g, "");
                return obj("grant", obj("grantToken", g, "id", userId, "lastName", str(u, "lastName"), "webviewURL", url() + "/oauth/double-auth?grant=" + g));
            }
        } else if (grant.equals("refresh_token")) {
            Long u = refreshTokens.remove(str(body, "refreshToken"));
            if (u == null) throw new Fail(401, "invalid refresh token");
            userId = u;
        } else if (grant.equals("double_auth")) {
            String token = grants.get(str(body, "grantToken"));
            if (token == null || token.isEmpty() || !token.equals(str(body, "token"))) throw new Fail(401, "invalid authentication token");
            grants.remove(str(body, "grantToken"));
            userId = table("users").get(0).getAsJsonObject().get("id").getAsLong();
        } else {
            throw new Fail(400, "unsupported grantType " + grant);
        }
        String access = secret(), refresh = secret();
        tokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return obj("accessToken", access, "refreshToken", refresh, "idToken", String.valueOf(userId));
    }

    private Reply doubleAuthPage(Request r) {
        String token;
        synchronized (this) {
            String g = r.query("grant", "");
            if (!grants.containsKey(g)) throw new Fail(400, "unknown grant");
            token = secret();
            grants.put(g, token);
        }
        String html = "<!DOCTYPE html><html><body><p>Confirm the sign-in on this device.</p>"
                + "<button onclick=\"authenticationToken.setValue('" + token + "')\">Confirm</button></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject items(Request r) {
        String find = r.query("find", "").toLowerCase(Locale.ROOT);
        int offset, limit;
        try {
            offset = Integer.parseInt(r.query("offset", "0"));
            limit = Integer.parseInt(r.query("limit", "20"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "offset and limit are numbers");
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (this) {
            for (JsonElement e : table("items")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("ownerId").getAsLong() != r.userId) continue;
                StringBuilder text = new StringBuilder(str(i, "value") + " " + str(i, "name") + " " + str(i, "refStr"));
                if (i.has("infos")) for (JsonElement f : i.getAsJsonArray("infos")) text.append(' ').append(str(f.getAsJsonObject(), "value"));
                if (text.toString().toLowerCase(Locale.ROOT).contains(find)) found.add(i);
            }
        }
        JsonArray page = new JsonArray();
        for (int k = Math.max(0, offset); k < Math.min(found.size(), offset + limit); k++) {
            JsonObject light = found.get(k).deepCopy();
            for (String heavy : new String[]{"processes", "supports", "checklists", "damages"}) light.remove(heavy);
            page.add(light);
        }
        return obj("find", r.query("find", ""), "offset", offset, "limit", limit, "items", page, "haveMore", offset + limit < found.size());
    }

    private JsonObject decodeVin(String vin) {
        if (!VIN.matcher(vin).matches()) throw new Fail(400, "not a VIN: " + vin);
        String wmi = vin.substring(0, 3);
        JsonObject maker = find("wmi", "wmi", wmi);
        if (maker == null) maker = find("wmi", "wmi", wmi.substring(0, 2));
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int v = Character.isDigit(c) ? c - '0' : "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ".indexOf(c) % 10;
            sum += v * weights[i];
        }
        char check = sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11);
        int index = YEARS.indexOf(vin.charAt(9)), year = 0;
        if (index >= 0) {
            int latest = Year.now().getValue() + 1;
            year = 1980 + index;
            while (year + 30 <= latest) year += 30;
        }
        return obj("vin", vin, "valid", vin.charAt(8) == check, "wmi", wmi,
                "maker", maker == null ? "" : str(maker, "maker"), "country", maker == null ? "" : str(maker, "country"),
                "modelYear", year, "serial", vin.substring(11));
    }

    private static String readVin(byte[] image) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
        if (img == null) throw new Fail(400, "not an image");
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))), hints).getText();
            Matcher m = VIN.matcher(text.toUpperCase(Locale.ROOT));
            return m.find() ? m.group() : "";
        } catch (NotFoundException e) {
            return "";
        }
    }
}
