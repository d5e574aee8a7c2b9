package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static apiserver.ApiServer.obj;
import static apiserver.ApiServer.str;

/**
 * The report, template, picture, upload and PDF routes of the API server stand-in.
 *
 * Reports (table "reports", data/reports.json) and templates ("templates", data/templates.json) are the JSON the core's
 * report.Struct reads: {id, proovCode, templateId, categoryId, title: {lang: text}, dropoff, fullDropoff, showGeolocPDF,
 * state: dropin|dropoff|history, finishedAt, dropoffFinishedAt, updatedAt, geoloc, matrix, parts: [...], processes: [...]}.
 * Pictures are files named by their path ("pictures/x.jpg", "items/1/front.jpg": data/files/ or received ones).
 *   GET  /reports/{code}             the report of a proov code
 *   GET  /reports/{code}/exist       {exist}
 *   GET  /reports/{code}/pdf         PDF built from the stored report
 *   GET  /templates                  [{id, title, categoryId}]
 *   GET  /templates/{id}             the template
 *   GET  /templates/{id}/report      a new report (no proov code yet, drop-in) from the template
 *   GET  /pictures?path=P            picture bytes
 *   GET  /images/{id}                cached image (overlay) bytes: data/files/images/{id}.png
 *   POST /uploads {key, proovCode}   {url, proovCode}: a one-time URL to send the upload package to; a package without
 *                                    a proov code is a new report, which gets its code here (403 without the right to
 *                                    create, as GET /rights/create answers)
 *   POST|PUT /uploads/{ticket}       (open, the ticket is the secret) the package: zip of report.json + pictures/...;
 *                                    stores the pictures, and the report with its step under the ticket's proov code
 *                                    → {proovCode, state}; 409 if the stored report is at a later step
 *   GET  /documents/{name}           (open) PDF of data/files/documents/{name}.txt (terms, privacy, ...)
 *   GET  /forms/{name}               (open) HTML page of a web-view field: data/files/forms/{name}.html
 */
final class ReportRoutes {
    private ReportRoutes() {}

    private static final List<String> STEPS = List.of("dropin", "dropoff", "history");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer s) {
        Map<String, String> tickets = new HashMap<>();
        Set<String> created = new HashSet<>();
        s.on("GET", "/reports/{code}", r -> served(s, report(s, r.param("code")).deepCopy()));
        s.on("GET", "/reports/{code}/exist", r -> obj("exist", s.find("reports", "proovCode", r.param("code")) != null));
        s.on("GET", "/reports/{code}/pdf", r -> new ApiServer.Reply(200, "application/pdf", pdf(reportLines(report(s, r.param("code"))))));
        s.on("GET", "/templates", r -> {
            JsonArray out = new JsonArray();
            synchronized (s) {
                for (JsonElement e : s.table("templates")) {
                    JsonObject t = e.getAsJsonObject();
                    out.add(obj("id", t.get("id"), "title", t.get("title"), "categoryId", t.get("categoryId")));
                }
            }
            return out;
        });
        s.on("GET", "/templates/{id}", r -> served(s, template(s, r.id("id")).deepCopy()));
        s.on("GET", "/templates/{id}/report", r -> {
            JsonObject t = template(s, r.id("id")).deepCopy();
            t.addProperty("templateId", r.id("id"));
            t.addProperty("id", 0);
            t.addProperty("proovCode", "");
            t.addProperty("state", "dropin");
            t.addProperty("updatedAt", now());
            return served(s, t);
        });
        s.on("GET", "/pictures", r -> {
            String path = r.query("path", "");
            byte[] b = s.file(path);
            if (b == null) throw new ApiServer.Fail(404, "no picture " + path);
            return new ApiServer.Reply(200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
        });
        s.on("GET", "/images/{id}", r -> {
            byte[] b = s.file("images/" + r.id("id") + ".png");
            if (b == null) throw new ApiServer.Fail(404, "no image " + r.param("id"));
            return new ApiServer.Reply(200, "image/png", b);
        });
        s.on("POST", "/uploads", r -> {
            JsonObject body = r.json();
            String code = str(body, "proovCode");
            synchronized (s) {
                if (code.isEmpty()) {
                    if (!s.rightToCreate(r.userId).get("allowed").getAsBoolean()) throw new ApiServer.Fail(403, "this account may not create reports");
                    do code = newCode(); while (s.find("reports", "proovCode", code) != null || created.contains(code));
                    created.add(code);
                } else if (!created.contains(code)) {
                    report(s, code);
                }
            }
            String ticket = s.secret();
            synchronized (tickets) {
                tickets.put(ticket, code);
            }
            return obj("url", s.url() + "/uploads/" + ticket, "proovCode", code);
        });
        ApiServer.Route receive = r -> {
            String code;
            synchronized (tickets) {
                code = tickets.remove(r.param("ticket"));
                if (code == null) throw new ApiServer.Fail(404, "unknown or used upload URL");
            }
            return receive(s, r.body(), code);
        };
        s.open("POST", "/uploads/{ticket}", receive);
        s.open("PUT", "/uploads/{ticket}", receive);
        s.open("GET", "/documents/{name}", r -> {
            byte[] b = r.param("name").matches("[a-z0-9-]+") ? s.file("documents/" + r.param("name") + ".txt") : null;
            if (b == null) throw new ApiServer.Fail(404, "no document " + r.param("name"));
            return new ApiServer.Reply(200, "application/pdf", pdf(List.of(new String(b, StandardCharsets.UTF_8).split("\r?\n"))));
        });
        s.open("GET", "/forms/{name}", r -> {
            byte[] b = r.param("name").matches("[a-z0-9-]+") ? s.file("forms/" + r.param("name") + ".html") : null;
            if (b == null) throw new ApiServer.Fail(404, "no form " + r.param("name"));
            return new ApiServer.Reply(200, "text/html; charset=utf-8", b);
        });
    }

    private static JsonObject report(ApiServer s, String code) {
        JsonObject rep = s.find("reports", "proovCode", code);
        if (rep == null) throw new ApiServer.Fail(404, "no report with proov code " + code);
        return rep;
    }

    private static JsonObject template(ApiServer s, long id) {
        JsonObject t = s.find("templates", "id", id);
        if (t == null) throw new ApiServer.Fail(404, "no template " + id);
        return t;
    }

    /** As sent to the app: web-view URLs given as paths ("/forms/...") point at this server. */
    private static JsonObject served(ApiServer s, JsonObject rep) {
        for (JsonObject info : fields(rep, "infos")) {
            JsonObject params = info.getAsJsonObject("params");
            JsonObject web = params == null ? null : params.getAsJsonObject("webview");
            if (web != null && str(web, "url").startsWith("/")) web.addProperty("url", s.url() + str(web, "url"));
        }
        return rep;
    }

    /** Applies an upload package: stores its pictures and its report (at the same or a later step). */
    private static JsonObject receive(ApiServer s, byte[] zip, String code) throws IOException {
        JsonObject rep = null;
        Map<String, byte[]> pictures = new HashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().equals("report.json")) {
                    JsonElement j = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
                    if (!j.isJsonObject()) throw new ApiServer.Fail(400, "report.json is not a report");
                    rep = j.getAsJsonObject();
                } else if (e.getName().startsWith("pictures/") && !e.getName().contains("..")) {
                    pictures.put(e.getName(), b);
                } else {
                    throw new ApiServer.Fail(400, "unexpected entry " + e.getName());
                }
            }
        }
        if (rep == null) throw new ApiServer.Fail(400, "the package has no report.json");
        int step = STEPS.indexOf(str(rep, "state"));
        if (step < 0) throw new ApiServer.Fail(400, "unknown step " + str(rep, "state"));
        synchronized (s) {
            JsonObject stored = s.find("reports", "proovCode", code);
            if (stored != null && STEPS.indexOf(str(stored, "state")) > step)
                throw new ApiServer.Fail(409, "report " + code + " is already at step " + str(stored, "state"));
            for (Map.Entry<String, byte[]> p : pictures.entrySet()) s.putFile(p.getKey(), p.getValue());
            rep.remove("pending");
            rep.addProperty("updatedAt", now());
            JsonArray reports = s.table("reports");
            rep.addProperty("proovCode", code);
            if (stored == null) {
                rep.addProperty("id", s.nextId("reports"));
                reports.add(rep);
            } else {
                rep.add("id", stored.get("id"));
                for (int i = 0; i < reports.size(); i++) if (reports.get(i) == stored) reports.set(i, rep);
            }
            return obj("proovCode", code, "state", str(rep, "state"));
        }
    }

    private static String newCode() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
        return b.toString();
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()); }

    // ---- PDF of a report ----

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> fields(JsonObject rep, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject part : list(rep, "parts")) l.addAll(list(part, key));
        return l;
    }

    private static String title(JsonObject o) {
        JsonObject t = o.getAsJsonObject("title");
        if (t == null || t.size() == 0) return str(o, "name");
        return t.has("en") ? str(t, "en") : t.entrySet().iterator().next().getValue().getAsString();
    }

    /** A field's value as shown: list entry ids become their titles. */
    private static String shown(JsonObject field, String value) {
        JsonObject params = field.getAsJsonObject("params");
        if (value.isEmpty() || params == null || !str(field, "type").equals("list")) return value;
        List<String> out = new ArrayList<>();
        for (String id : value.split(","))
            for (JsonObject e : list(params, "list")) if (str(e, "id").equals(id.trim())) out.add(title(e));
        return String.join(", ", out);
    }

    private static List<String> reportLines(JsonObject rep) {
        List<String> l = new ArrayList<>();
        l.add(title(rep) + " - " + str(rep, "proovCode"));
        l.add("Step: " + str(rep, "state") + "   Updated: " + str(rep, "updatedAt"));
        if (!str(rep, "finishedAt").isEmpty()) l.add("Drop-in finished: " + str(rep, "finishedAt"));
        if (!str(rep, "dropoffFinishedAt").isEmpty()) l.add("Drop-off finished: " + str(rep, "dropoffFinishedAt"));
        JsonObject g = rep.getAsJsonObject("geoloc");
        if (g != null) l.add("Location: " + str(g, "latitude") + ", " + str(g, "longitude"));
        for (JsonObject part : list(rep, "parts")) {
            l.add("");
            l.add(title(part).toUpperCase(Locale.ROOT));
            for (String key : new String[]{"infos", "checklists"})
                for (JsonObject f : list(part, key)) {
                    String in = shown(f, str(f, "value")), off = shown(f, str(f, "dropoffValue"));
                    l.add("  " + title(f) + ": " + in + (off.isEmpty() ? "" : "  /  drop-off: " + off));
                }
            if (!str(part, "note").isEmpty()) l.add("  Comment: " + str(part, "note"));
            if (!str(part, "dropoffNote").isEmpty()) l.add("  Drop-off comment: " + str(part, "dropoffNote"));
            for (JsonObject sp : list(part, "supports"))
                l.add("  " + title(sp) + ": " + (str(sp, "picture").isEmpty() ? "no photo" : "photo") + (str(sp, "dropoffPicture").isEmpty() ? "" : ", drop-off photo"));
            if (!str(part, "signature").isEmpty()) l.add("  Signed at drop-in");
            if (!str(part, "dropoffSignature").isEmpty()) l.add("  Signed at drop-off");
        }
        l.add("");
        l.add("PHOTOS");
        for (JsonObject p : list(rep, "processes")) {
            l.add("  " + title(p) + ": " + (str(p, "picture").isEmpty() ? "no photo" : "photo") + (str(p, "dropoffPicture").isEmpty() ? "" : ", drop-off photo"));
            for (String key : new String[]{"damages", "dropoffDamages"})
                for (JsonObject d : list(p, key)) {
                    String answers = d.has("answers") ? String.join(" - ", ApiServer.GSON.fromJson(d.get("answers"), String[].class)) : "";
                    l.add("    " + (key.equals("damages") ? "Damage" : "Drop-off damage") + " " + (d.has("index") ? d.get("index").getAsLong() + 1 : 0)
                            + ": " + answers + (str(d, "description").isEmpty() ? "" : " " + str(d, "description")));
                }
        }
        return l;
    }

    /** A minimal PDF (A4 pages of Helvetica text lines). */
    static byte[] pdf(List<String> lines) {
        int perPage = 55, pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 14 TL 50 800 Td\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage)))
                text.append('(').append(line.replaceAll("\\p{Cntrl}", " ").replaceAll("[^\\x00-\\xFF]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            text.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
