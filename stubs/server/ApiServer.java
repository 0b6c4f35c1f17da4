// Stand-in for the ringtone app's API server (the real one is not available); JDK 17 only, no libraries.
//
// Run:   java stubs/server/ApiServer.java [port]      (port 0 or absent = pick a free port)
// Ready: prints "ApiServer listening on http://127.0.0.1:<port>/App/" on stdout; request logs go to stderr.
// Data:  the "data" directory beside this file (override with -Dapi.data=<dir>).
//
// Endpoints, relative to /App/:
//   GET       Allringtone/ringtone/cat          categories plus trending ringtones
//   GET       Allringtone/ringtone/cat/{id}     ringtones of one category (unknown id: empty list)
//   POST      sampleapp/api/appsdetail          form: packageName            -> app settings
//   POST      sampleapp/api/data                form: deviceId, packageName  -> promo apps
//   GET/HEAD  files/audio/{name}, files/images/{name}   static files (single byte ranges supported)

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    static final String PREFIX = "/App/";
    static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*");
    static final Pattern HOST = Pattern.compile("[A-Za-z0-9.-]+(:[0-9]{1,5})?|\\[[0-9A-Fa-f:.]+\\](:[0-9]{1,5})?");
    static final Pattern RANGE = Pattern.compile("bytes=([0-9]*)-([0-9]*)");
    static final int MAX_BODY = 64 * 1024;

    // ---------------------------------------------------------------- data

    record Category(String id, String name, String image) {}
    record Ringtone(String id, String cat, String name, boolean trending, String audio, long bytes) {}

    final Path dataDir;
    final Path audioDir;
    final Path imageDir;
    final List<Category> categories = new ArrayList<>();
    final List<Ringtone> ringtones = new ArrayList<>();
    final Map<String, Map<String, String>> settingsByPackage = new LinkedHashMap<>();
    final List<Map<String, String>> promoApps = new ArrayList<>();
    final Properties promoTop = new Properties();
    int boundPort;

    ApiServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.audioDir = dataDir.resolve("files/audio").toAbsolutePath().normalize();
        this.imageDir = dataDir.resolve("files/images").toAbsolutePath().normalize();
        load();
    }

    void load() throws IOException {
        Set<String> seen = new HashSet<>();
        for (Map<String, String> row : readTsv("categories.tsv", "id", "catname", "image")) {
            String id = row.get("id");
            if (!seen.add(id)) throw bad("categories.tsv", "duplicate id " + id);
            categories.add(new Category(id, row.get("catname"), requireFile("categories.tsv", imageDir, row.get("image"))));
        }
        Set<String> catIds = new HashSet<>(seen);
        seen.clear();
        for (Map<String, String> row : readTsv("ringtones.tsv", "id", "cat", "ringtonename", "trending", "audio")) {
            String id = row.get("id");
            if (!seen.add(id)) throw bad("ringtones.tsv", "duplicate id " + id);
            if (!catIds.contains(row.get("cat"))) throw bad("ringtones.tsv", "ringtone " + id + ": unknown category " + row.get("cat"));
            String trending = row.get("trending").toLowerCase(Locale.ROOT);
            if (!trending.equals("true") && !trending.equals("false")) throw bad("ringtones.tsv", "ringtone " + id + ": trending must be true or false");
            String audio = requireFile("ringtones.tsv", audioDir, row.get("audio"));
            ringtones.add(new Ringtone(id, row.get("cat"), row.get("ringtonename"), trending.equals("true"), audio,
                    Files.size(audioDir.resolve(audio))));
        }
        for (Map<String, String> row : readTsv("appsettings.tsv", "packageName", "id", "version", "isUpdate", "adsShow", "adsCount",
                "facebook.adsBanner", "facebook.adsInterstitial", "facebook.adsNative",
                "google.adsBanner", "google.adsInterstitial", "google.adsNative", "google.appId")) {
            if (settingsByPackage.put(row.get("packageName"), row) != null) throw bad("appsettings.tsv", "duplicate package " + row.get("packageName"));
        }
        seen.clear();
        for (Map<String, String> row : readTsv("promo_apps.tsv", "id", "name", "packageName", "shortDescription", "icon", "banner",
                "animated", "status", "ad_exit", "ad_interstitial", "ad_splash")) {
            if (!seen.add(row.get("id"))) throw bad("promo_apps.tsv", "duplicate id " + row.get("id"));
            requireFile("promo_apps.tsv", imageDir, row.get("icon"));
            requireFile("promo_apps.tsv", imageDir, row.get("banner"));
            promoApps.add(row);
        }
        try (InputStream in = Files.newInputStream(dataDir.resolve("promo.properties"))) {
            promoTop.load(in);
        }
        for (String key : List.of("ad_exit", "ad_interstitial", "ad_splash")) {
            try {
                Integer.parseInt(promoTop.getProperty(key, "0").trim());
            } catch (NumberFormatException e) {
                throw bad("promo.properties", key + " must be an integer");
            }
        }
    }

    /** Reads a tab-separated file: '#' lines and blank lines are skipped, the first other line is the header. */
    List<Map<String, String>> readTsv(String file, String... required) throws IOException {
        List<String> lines = Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8);
        List<Map<String, String>> rows = new ArrayList<>();
        String[] header = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cells = line.split("\t", -1);
            if (header == null) {
                header = cells;
                List<String> names = List.of(header);
                for (String r : required) if (!names.contains(r)) throw bad(file, "missing column " + r);
                continue;
            }
            if (cells.length != header.length) throw bad(file, "line " + (i + 1) + ": " + cells.length + " cells, header has " + header.length);
            Map<String, String> row = new LinkedHashMap<>();
            for (int c = 0; c < header.length; c++) row.put(header[c].trim(), cells[c].trim());
            for (String r : required) {
                if (row.get(r).isEmpty()) throw bad(file, "line " + (i + 1) + ": empty " + r);
            }
            rows.add(row);
        }
        if (header == null) throw bad(file, "no header line");
        return rows;
    }

    String requireFile(String file, Path dir, String name) {
        if (!SAFE_NAME.matcher(name).matches()) throw bad(file, "unsafe file name " + name);
        if (!Files.isRegularFile(dir.resolve(name))) throw bad(file, "missing file " + dir.resolve(name));
        return name;
    }

    static IllegalStateException bad(String file, String message) {
        return new IllegalStateException("data/" + file + ": " + message);
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            status = route(ex);
        } catch (BadRequest e) {
            status = sendJson(ex, 400, "{\"status\":400,\"message\":" + q(e.getMessage()) + "}");
        } catch (IOException | UncheckedIOException e) {
            status = -1; // client went away; nothing more to send
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                status = sendJson(ex, 500, "{\"status\":500,\"message\":\"internal error\"}");
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + " -> " + status);
            ex.close();
        }
    }

    int route(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod();
        if (raw == null || !raw.startsWith(PREFIX)) return notFound(ex);
        String[] seg = raw.substring(PREFIX.length()).split("/", -1);
        for (int i = 0; i < seg.length; i++) seg[i] = decodePathSegment(seg[i]);
        String base = baseUrl(ex);

        if (matches(seg, "Allringtone", "ringtone", "cat")) {
            if (!method.equals("GET")) return notAllowed(ex, "GET");
            return sendJson(ex, 200, categoryData(base));
        }
        if (seg.length == 4 && seg[0].equals("Allringtone") && seg[1].equals("ringtone") && seg[2].equals("cat") && !seg[3].isEmpty()) {
            if (!method.equals("GET")) return notAllowed(ex, "GET");
            return sendJson(ex, 200, categoryRingtones(base, seg[3]));
        }
        if (matches(seg, "sampleapp", "api", "appsdetail")) {
            if (!method.equals("POST")) return notAllowed(ex, "POST");
            return sendJson(ex, 200, appSettings(form(ex).get("packageName")));
        }
        if (matches(seg, "sampleapp", "api", "data")) {
            if (!method.equals("POST")) return notAllowed(ex, "POST");
            Map<String, String> form = form(ex);
            return sendJson(ex, 200, promoData(base, form.get("packageName"), form.get("deviceId")));
        }
        if (seg.length == 3 && seg[0].equals("files") && (seg[1].equals("audio") || seg[1].equals("images"))) {
            if (!method.equals("GET") && !method.equals("HEAD")) return notAllowed(ex, "GET, HEAD");
            Path dir = seg[1].equals("audio") ? audioDir : imageDir;
            return sendFile(ex, dir, seg[2]);
        }
        return notFound(ex);
    }

    static boolean matches(String[] seg, String... expected) {
        return java.util.Arrays.equals(seg, expected);
    }

    /** http://<Host header>/App/ when the Host header looks sane, else the bound address. */
    String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || !HOST.matcher(host.trim()).matches()) host = "127.0.0.1:" + boundPort;
        return "http://" + host.trim() + PREFIX;
    }

    // ---------------------------------------------------------------- answers

    String categoryData(String base) {
        StringBuilder sb = new StringBuilder("{\"cat\":[");
        for (int i = 0; i < categories.size(); i++) {
            Category c = categories.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"catImage\":").append(q(base + "files/images/" + c.image()))
              .append(",\"catname\":").append(q(c.name()))
              .append(",\"id\":").append(q(c.id())).append('}');
        }
        sb.append("],\"trendingRing\":");
        List<Ringtone> trending = new ArrayList<>();
        for (Ringtone r : ringtones) if (r.trending()) trending.add(r);
        appendRingtones(sb, base, trending);
        return sb.append(",\"status\":200}").toString();
    }

    String categoryRingtones(String base, String catId) {
        List<Ringtone> list = new ArrayList<>();
        for (Ringtone r : ringtones) if (r.cat().equals(catId)) list.add(r);
        StringBuilder sb = new StringBuilder("{\"data\":");
        appendRingtones(sb, base, list);
        return sb.append(",\"status\":200}").toString();
    }

    void appendRingtones(StringBuilder sb, String base, List<Ringtone> list) {
        sb.append('[');
        for (int i = 0; i < list.size(); i++) {
            Ringtone r = list.get(i);
            if (i > 0) sb.append(',');
            sb.append("{\"cat\":").append(q(r.cat()))
              .append(",\"id\":").append(q(r.id()))
              .append(",\"ringpath\":").append(q(base + "files/audio/" + r.audio()))
              .append(",\"ringtonename\":").append(q(r.name()))
              .append(",\"size\":").append(q(sizeText(r.bytes()))).append('}');
        }
        sb.append(']');
    }

    static String sizeText(long bytes) {
        return Math.max(1, Math.round(bytes / 1024.0)) + " KB";
    }

    String appSettings(String packageName) {
        if (packageName == null || packageName.isBlank()) return "{\"data\":null,\"status\":400}";
        Map<String, String> s = settingsByPackage.get(packageName.trim());
        if (s == null) return "{\"data\":null,\"status\":404}";
        return "{\"data\":{"
                + "\"adsCount\":" + q(s.get("adsCount"))
                + ",\"adsShow\":" + q(s.get("adsShow"))
                + ",\"facebook\":{\"adsBanner\":" + q(s.get("facebook.adsBanner"))
                + ",\"adsInterstitial\":" + q(s.get("facebook.adsInterstitial"))
                + ",\"adsNative\":" + q(s.get("facebook.adsNative")) + "}"
                + ",\"google\":{\"adsBanner\":" + q(s.get("google.adsBanner"))
                + ",\"adsInterstitial\":" + q(s.get("google.adsInterstitial"))
                + ",\"adsNative\":" + q(s.get("google.adsNative"))
                + ",\"appId\":" + q(s.get("google.appId")) + "}"
                + ",\"id\":" + q(s.get("id"))
                + ",\"isUpdate\":" + q(s.get("isUpdate"))
                + ",\"version\":" + q(s.get("version"))
                + "},\"status\":200}";
    }

    String promoData(String base, String packageName, String deviceId) {
        int adExit = Integer.parseInt(promoTop.getProperty("ad_exit", "0").trim());
        int adInterstitial = Integer.parseInt(promoTop.getProperty("ad_interstitial", "0").trim());
        int adSplash = Integer.parseInt(promoTop.getProperty("ad_splash", "0").trim());
        String head = "{\"ad_exit\":" + adExit + ",\"ad_interstitial\":" + adInterstitial + ",\"ad_splash\":" + adSplash;
        if (packageName == null || packageName.isBlank()) {
            return head + ",\"msg\":\"packageName is required\",\"splash\":[],\"status\":400}";
        }
        // deviceId is accepted but does not change the answer.
        StringBuilder sb = new StringBuilder(head).append(",\"msg\":").append(q(promoTop.getProperty("msg", "")))
                .append(",\"splash\":[");
        boolean first = true;
        for (Map<String, String> a : promoApps) {
            if (a.get("packageName").equals(packageName.trim())) continue; // never promote the asking app to itself
            if (!first) sb.append(',');
            first = false;
            sb.append("{\"ad_exit\":").append(q(a.get("ad_exit")))
              .append(",\"ad_interstitial\":").append(q(a.get("ad_interstitial")))
              .append(",\"ad_splash\":").append(q(a.get("ad_splash")))
              .append(",\"animated\":").append(q(a.get("animated")))
              .append(",\"appLink\":").append(q("https://play.google.com/store/apps/details?id=" + a.get("packageName")))
              .append(",\"banner\":").append(q(base + "files/images/" + a.get("banner")))
              .append(",\"icon\":").append(q(base + "files/images/" + a.get("icon")))
              .append(",\"id\":").append(q(a.get("id")))
              .append(",\"name\":").append(q(a.get("name")))
              .append(",\"packageName\":").append(q(a.get("packageName")))
              .append(",\"shortDescription\":").append(q(a.get("shortDescription")))
              .append(",\"status\":").append(q(a.get("status"))).append('}');
        }
        return sb.append("],\"status\":200}").toString();
    }

    // ---------------------------------------------------------------- responses

    static int sendJson(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return code;
    }

    static int notFound(HttpExchange ex) throws IOException {
        drain(ex);
        return sendJson(ex, 404, "{\"status\":404,\"message\":\"not found\"}");
    }

    static int notAllowed(HttpExchange ex, String allow) throws IOException {
        drain(ex);
        ex.getResponseHeaders().set("Allow", allow);
        return sendJson(ex, 405, "{\"status\":405,\"message\":\"method not allowed\"}");
    }

    int sendFile(HttpExchange ex, Path dir, String name) throws IOException {
        if (!SAFE_NAME.matcher(name).matches()) return notFound(ex);
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) return notFound(ex);
        long length = Files.size(file);
        long start = 0;
        long end = length - 1;
        int code = 200;
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", contentType(name));
        h.set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                try {
                    if (m.group(1).isEmpty()) {                 // bytes=-N : last N bytes
                        start = Math.max(0, length - Long.parseLong(m.group(2)));
                    } else {
                        start = Long.parseLong(m.group(1));
                        if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
                    }
                } catch (NumberFormatException e) {
                    start = length; // absurdly large number: unsatisfiable
                }
                if (start >= length || start > end) {
                    h.set("Content-Range", "bytes */" + length);
                    return sendJson(ex, 416, "{\"status\":416,\"message\":\"range not satisfiable\"}");
                }
                code = 206;
                h.set("Content-Range", "bytes " + start + "-" + end + "/" + length);
            }
            // Anything else (several ranges, other units) is ignored and the whole file is sent.
        }
        long count = end - start + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", Long.toString(count));
            ex.sendResponseHeaders(code, -1);
            return code;
        }
        ex.sendResponseHeaders(code, count);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[16 * 1024];
            long left = count;
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
        return code;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".ogg")) return "audio/ogg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- request helpers

    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    /**
     * Form fields from the body (x-www-form-urlencoded) merged over the query string. The body is parsed
     * as a form whatever Content-Type says, since the app's header interceptor also stamps
     * "Content-Type: application/json" on its requests.
     */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
                if (body.size() > MAX_BODY) throw new BadRequest("request body too large");
            }
        }
        parseForm(body.toString(StandardCharsets.UTF_8), fields);
        return fields;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new BadRequest("malformed form field");
            }
        }
    }

    static void drain(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        }
    }

    /** Percent-decodes one path segment ('+' stays a plus sign in paths). */
    static String decodePathSegment(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new BadRequest("malformed path");
        }
    }

    /** JSON string literal, or null for a null value. */
    static String q(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                case '\b' -> sb.append("\\b");
                case '\f' -> sb.append("\\f");
                default -> {
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
            }
        }
        return sb.append('"').toString();
    }

    // ---------------------------------------------------------------- startup

    static Path findDataDir() {
        String override = System.getProperty("api.data");
        if (override != null) return Paths.get(override);
        List<Path> candidates = new ArrayList<>();
        try {
            // In source-file mode this is the .java file; when compiled, the class directory.
            Path here = Paths.get(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add((Files.isDirectory(here) ? here : here.getParent()).resolve("data"));
        } catch (Exception ignored) {
            // fall back to the working directory below
        }
        candidates.add(Paths.get("stubs/server/data"));
        candidates.add(Paths.get("data"));
        for (Path p : candidates) if (Files.isRegularFile(p.resolve("ringtones.tsv"))) return p;
        return candidates.get(0);
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        if (args.length > 1) {
            System.err.println("usage: java stubs/server/ApiServer.java [port]");
            System.exit(2);
        }
        if (args.length == 1) {
            try {
                port = Integer.parseInt(args[0]);
                if (port < 0 || port > 65535) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                System.err.println("bad port: " + args[0] + " (0-65535; 0 = pick a free port)");
                System.exit(2);
            }
        }
        ApiServer api;
        Path dataDir = findDataDir();
        try {
            api = new ApiServer(dataDir);
        } catch (IOException | IllegalStateException e) {
            System.err.println("cannot load data from " + dataDir.toAbsolutePath() + ": " + e);
            System.exit(1);
            return;
        }
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (BindException e) {
            System.err.println("cannot bind 127.0.0.1:" + port + ": " + e.getMessage());
            System.exit(1);
            return;
        }
        server.createContext("/", api::handle);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        api.boundPort = server.getAddress().getPort();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop(0);
            pool.shutdownNow();
        }));
        System.err.println("data: " + dataDir.toAbsolutePath().normalize() + " (" + api.categories.size() + " categories, "
                + api.ringtones.size() + " ringtones, " + api.settingsByPackage.size() + " app settings, "
                + api.promoApps.size() + " promo apps)");
        System.out.println("ApiServer listening on http://127.0.0.1:" + api.boundPort + PREFIX);
        System.out.flush();
    }
}
