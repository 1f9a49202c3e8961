// Stands in for the app's server (the school service behind MyUrl and the hard-coded hosts), which
// does not exist, and for its SMS service (codes go to stderr and to smsCode). It answers every host:
// the app reaches it through belvoro.server or http.proxyHost, and it routes by path alone, ignoring
// case. State lives in memory, copied from seed.json at start and by reset().
//
// The seed keeps clean names of its own; the handlers map them to the keys each bean reads
// (typos included). Tables: provinces (id, name, cities[id, name, districts[id, name]]; ids unique
// over all levels), schools (id, name, provinceId, cityId, districtId, logo, images[], address),
// subjects (id, name, image), homeMore (name, image of the 8th home subject), grades (id, name),
// classes (id, gradeId, name; the same for every school), teachers (id, name, image, schoolId,
// subjectId, star, introduce, glory; region is the school's), courses (id, title, subjectId, gradeId,
// schoolId, teacherId, price, vipPrice, playPrice, vid, playAuth, file, image, createTime), comments
// (id, courseId, userId, content, score 1..3, time), messages (id, userId, teacherId, content, time,
// answer, answerTime), activities (id, title, schoolId, teacherId, integral, total, image, content,
// linkman, releaseTime, startTime, endTime, detail), signups (id, userId, activityId, code, integral,
// time), banners (id, image, url), goodsClasses (id, name), goods (id, name, classId, image, images[],
// points, price, stock, sales, createTime, detail), addresses (id, userId, name, phone, provinceId,
// cityId, districtId, detail, isDefault), orders (id, serialNum, userId, goodsId, num, points, total,
// state 0 pending / 1 done, time, consignee, phone, address, remark), memberLevels (level, name,
// monthPrice, months), memberOrders (id, userId, level, price, months, time), pointsLog (id, userId,
// project, integral, isJuset 0 out / 1 in, time), users (id, phone, password, nickname, image,
// identity "0" registered / "1" certified student / "2" teacher, inviteCode, referrerId, points,
// approve "0".."3", realName, sex, birthday, schoolId, gradeId, classId, studentNumber, teacherId,
// cls, cards[level "1".."4", start, end], paidCourses[], browse[]; onlyId once logged in), protocol.
// Images are relative paths ("upload/course/1.png"); url() makes the absolute ones. Times are
// "yyyy-MM-dd HH:mm" (dates "yyyy-MM-dd"), so they compare as text with now().
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {

    /** One endpoint: returns the whole answer (built with ok/fail/answer/obj), written out by Gson. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler (or by Req.me) to answer ResultCode 1 with this Msg. */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** A file of a multipart request. */
    public static class Part {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its form fields, files and user. */
    public class Req {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();

        /** The form field, or "" when absent. */
        public String p(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        /** The form field as an int, or def when absent or not a number. */
        public int n(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The file sent under that name, or null. */
        public Part file(String name) {
            return files.get(name);
        }

        /** The user of userId, or null (its onlyId, when sent, has been checked already). */
        public JsonObject user() {
            return p("userId").isEmpty() ? null : byId("users", p("userId"));
        }

        /** The user of userId; refuses with "请先登录" when there is none. */
        public JsonObject me() {
            JsonObject u = user();
            if (u == null) {
                throw new Refused("请先登录");
            }
            return u;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String HOST = "http://www.edu-site.example/";
    private static JsonObject seed;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Random random = new Random();
    private final AtomicInteger inFlight = new AtomicInteger();
    private JsonObject state;
    private int uploadCount;

    private StandInServer() throws IOException {
        loadSeed();
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts answering. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The requests being answered now (a test waits for none before it closes its screens). */
    public int inFlight() {
        return inFlight.get();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** State back to the seed; issued codes, sessions and uploads are dropped; each path has its own handler again. */
    public synchronized void reset() {
        state = seed.deepCopy();
        codes.clear();
        uploads.clear();
        routes.clear();
        AccountApi.register(this);
        HomeApi.register(this);
        ClassApi.register(this);
        ActivityApi.register(this);
        MineApi.register(this);
        MemberApi.register(this);
        MallApi.register(this);
    }

    /** The last SMS code issued to that phone, or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** Registers the handler of a path ("loginRegister/login"; matched ignoring case). */
    public void on(String path, Handler h) {
        routes.put(clean(path).toLowerCase(Locale.ROOT), h);
    }

    // ---- state (handlers run one at a time, under the server's lock) ----

    /** The whole state, e.g. state().get("protocol"). */
    public JsonObject state() {
        return state;
    }

    /** The records of a table (the live objects; use add/remove to change the table itself). */
    public List<JsonObject> table(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The records whose key equals value, compared as text. */
    public List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (s(o, key).equals(text(value))) {
                list.add(o);
            }
        }
        return list;
    }

    /** The first record whose key equals value, or null. */
    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> list = where(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The record of that id, or null. */
    public JsonObject byId(String table, Object id) {
        return find(table, "id", id);
    }

    /** The next free id of a table (the largest id + 1). */
    public int nextId(String table) {
        int max = 0;
        for (JsonObject o : table(table)) {
            max = Math.max(max, n(o, "id"));
        }
        return max + 1;
    }

    /** Appends a record, with the next id when it has none; returns it. */
    public JsonObject add(String table, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", nextId(table));
        }
        state.getAsJsonArray(table).add(rec);
        return rec;
    }

    /** Removes a record from its table. */
    public void remove(String table, JsonObject rec) {
        state.getAsJsonArray(table).remove(rec);
    }

    /** The name of a province, city or district by id ("" when none). */
    public String regionName(Object id) {
        String key = text(id);
        for (JsonObject p : table("provinces")) {
            if (s(p, "id").equals(key)) {
                return s(p, "name");
            }
            for (JsonElement c : p.getAsJsonArray("cities")) {
                if (s(c.getAsJsonObject(), "id").equals(key)) {
                    return s(c.getAsJsonObject(), "name");
                }
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                    if (s(d.getAsJsonObject(), "id").equals(key)) {
                        return s(d.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    /** Issues a new 6-digit SMS code to a phone, logs it for the tester and keeps it. */
    public String sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log("SMS " + phone + " code " + code);
        return code;
    }

    /** Keeps an uploaded file under folder (served back by GET); returns its relative path. */
    public String store(String folder, Part f) {
        String name = f.filename == null ? "" : f.filename;
        int dot = name.lastIndexOf('.');
        String path = folder + "/" + System.currentTimeMillis() + "_" + (++uploadCount)
                + (dot < 0 ? ".jpg" : name.substring(dot).toLowerCase(Locale.ROOT));
        uploads.put(path, f);
        return path;
    }

    // ---- answers and helpers ----

    /** Any answer: {"ResultCode", "Msg", "Data", "Total"}; data is a JsonElement, record, list or null. */
    public static JsonObject answer(int code, String msg, Object data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", code);
        o.addProperty("Msg", msg);
        o.add("Data", GSON.toJsonTree(data));
        o.addProperty("Total", total);
        return o;
    }

    /** Success; Total is the size of a list Data, else 0. Status-only answers pass null. */
    public static JsonObject ok(String msg, Object data) {
        JsonElement d = GSON.toJsonTree(data);
        return answer(0, msg, d, d.isJsonArray() ? d.getAsJsonArray().size() : 0);
    }

    /** Success with its own Total (the count before paging). */
    public static JsonObject ok(String msg, Object data, int total) {
        return answer(0, msg, data, total);
    }

    /** Refused: ResultCode 1 with the reason, Data null. */
    public static JsonObject fail(String msg) {
        return answer(1, msg, null, 0);
    }

    /** A JSON object from key/value pairs: obj("schoolId", 3, "schoolName", "…"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A field as text ("" when absent or null; numbers as written in the seed). */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** A field as an int (0 when absent or not a number). */
    public static int n(JsonObject o, String key) {
        return (int) d(o, key);
    }

    /** A field as a double (0 when absent or not a number). */
    public static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows of the requested page: fields page (from 1) and rows or pageSize (10 by default). */
    public static <T> List<T> page(List<T> all, Req r) {
        int size = r.n("rows", r.n("pageSize", 10));
        int from = Math.max(r.n("page", 1) - 1, 0) * Math.max(size, 0);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 0), all.size())));
    }

    /** Whether text contains query, ignoring case; an empty query matches all. */
    public static boolean has(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** The absolute URL of a relative path, for the fields the app loads as they are. */
    public static String url(String relative) {
        return HOST + relative;
    }

    static void log(String line) {
        System.err.println("[standin] " + line);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        inFlight.incrementAndGet();
        try {
            String path = clean(ex.getRequestURI().getPath());
            if ("GET".equals(ex.getRequestMethod())) {
                download(ex, path, line);
                return;
            }
            Req r = new Req();
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r.fields);
            }
            Handler h = routes.get(path.toLowerCase(Locale.ROOT));
            JsonElement a = h == null ? fail("接口不存在") : answer(h, r);
            JsonObject o = a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
            log(line + " -> " + (h == null ? "404" : o.has("ResultCode") ? s(o, "ResultCode") : "code " + s(o, "code")));
            sendJson(ex, h == null ? 404 : 200, a);
        } catch (Exception e) {
            log(line + " -> failed: " + e);
            e.printStackTrace();
            sendJson(ex, 500, fail("服务器繁忙，请稍后再试"));
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private synchronized JsonElement answer(Handler h, Req r) throws Exception {
        JsonObject u = r.user();
        if (u != null && r.fields.containsKey("onlyId")
                && (s(u, "onlyId").isEmpty() || !s(u, "onlyId").equals(r.p("onlyId")))) {
            return answer(3, "您的账号已在其他设备登录，请重新登录", null, 0);
        }
        try {
            return GSON.toJsonTree(h.handle(r));
        } catch (Refused e) {
            return fail(e.getMessage());
        }
    }

    private void download(HttpExchange ex, String path, String line) throws IOException {
        Part file;
        JsonObject course = null;
        synchronized (this) {
            file = uploads.get(path);
            for (JsonObject c : table("courses")) {
                if (s(c, "file").equals(path)) {
                    course = c;
                }
            }
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (file != null) {
            send(ex, 200, file.type == null ? "application/octet-stream" : file.type, file.bytes);
        } else if (lower.matches(".*\\.(png|jpg|jpeg|gif|bmp|webp)")) {
            send(ex, 200, "image/png", picture(path));
        } else if (course != null) {
            String text = "《" + s(course, "title") + "》课程附件\n课堂笔记与练习，供课后复习使用。\n";
            send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else {
            log(line + " -> 404");
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(line + " -> 200");
    }

    /** A small PNG of one colour derived from the path, made once per path. */
    private synchronized byte[] picture(String path) throws IOException {
        byte[] png = pictures.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            pictures.put(path, png);
        }
        return png;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static void parseForm(String body, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) {
                into.put(name, URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        byte[] delim = ("\r\n--" + param(type, "boundary")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String disposition = "";
            String partType = null;
            for (String h : new String(body, start + 2, headEnd - start - 2, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = h.indexOf(':');
                String key = colon < 0 ? "" : h.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                if (key.equals("content-disposition")) {
                    disposition = h.substring(colon + 1);
                } else if (key.equals("content-type")) {
                    partType = h.substring(colon + 1).trim();
                }
            }
            String name = param(disposition, "name");
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null && !name.isEmpty()) {
                String filename = param(disposition, "filename");
                if (filename != null) {
                    r.files.put(name, new Part(filename, partType, content));
                } else {
                    r.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + name + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header.trim());
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) {
            out.write(buf, 0, k);
        }
        return out.toByteArray();
    }

    /** A path without leading, trailing or doubled slashes. */
    private static String clean(String path) {
        return path == null ? "" : path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static String text(Object v) {
        if (v instanceof JsonElement) {
            return ((JsonElement) v).isJsonPrimitive() ? ((JsonElement) v).getAsString() : "";
        }
        if (v instanceof Integer || v instanceof Long) {
            return String.valueOf(v);
        }
        return v == null ? "" : v.toString();
    }

    private static synchronized void loadSeed() throws IOException {
        if (seed == null) {
            try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(in).getAsJsonObject();
            }
        }
    }
}
