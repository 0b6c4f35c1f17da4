// Stand-in for the ringtone app's API server, which can't be had here; JDK 17 only, no libraries.
//
// Run from the project's root: java stubs/server/ApiServer.java [port]   (0 or none: a free port)
// Prints "ApiServer listening on http://127.0.0.1:<port>/App/" on stdout, then a line a request on stderr.
// Data: stubs/server/data (-Dapi.data=<dir> points elsewhere).
//
// Endpoints, relative to /App/ (anything else: 404):
//   GET   Allringtone/ringtone/cat          categories and trending ringtones
//   GET   Allringtone/ringtone/cat/{id}     ringtones of one category
//   POST  sampleapp/api/appsdetail          form field packageName -> that package's settings
//   POST  sampleapp/api/data                promo apps and the fields of promo.properties
//   GET   files/audio/{name}, files/images/{name}

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Serves the ringtone app's JSON answers and media files over HTTP from a data directory. The
 * constructor reads four tab-separated tables and a properties file into memory once; handle
 * strips the /App/ prefix, picks a builder method by route, and each builder assembles maps and
 * lists that json renders as text. A route that builds no JSON can still be answered from a file
 * under the data directory; otherwise the answer is 404. Audio sizes are read from disk on each
 * request, while table edits need a restart.
 */
public class ApiServer {

    static final String PREFIX = "/App/";

    final Path dataDir;
    final List<Map<String, String>> categories;
    final List<Map<String, String>> ringtones;
    final List<Map<String, String>> settings;
    final List<Map<String, String>> promoApps;
    final Properties promoTop = new Properties();

    ApiServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        categories = readTsv(dataDir.resolve("categories.tsv"));
        ringtones = readTsv(dataDir.resolve("ringtones.tsv"));
        settings = readTsv(dataDir.resolve("appsettings.tsv"));
        promoApps = readTsv(dataDir.resolve("promo_apps.tsv"));
        try (Reader in = Files.newBufferedReader(dataDir.resolve("promo.properties"))) {
            promoTop.load(in);
        }
    }

    /** Rows of a tab-separated file; '#' and blank lines are skipped, the first other line is the header. */
    static List<Map<String, String>> readTsv(Path file) throws IOException {
        // Copied into an ArrayList so removeIf works whatever list type readAllLines returns.
        List<String> lines = new ArrayList<>(Files.readAllLines(file));
        lines.removeIf(line -> line.isBlank() || line.startsWith("#"));
        // An empty file, or one with only comments, leaves no header line and throws
        // IndexOutOfBoundsException here.
        String[] header = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            // The -1 limit keeps trailing empty cells, so "a\t\t" gives three cells. A row with
            // fewer cells than the header throws ArrayIndexOutOfBoundsException, and extra cells
            // are ignored.
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int c = 0; c < header.length; c++) row.put(header[c], cells[c]);
            rows.add(row);
        }
        return rows;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        // A path outside /App/ keeps its leading slash, so it matches no route and fails the
        // "files/" test, giving 404.
        String route = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
        // Links in the answers point back at the address the app called.
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + PREFIX;
        String json = null;
        if (route.equals("Allringtone/ringtone/cat")) {
            json = categoryData(base);
        } else if (route.startsWith("Allringtone/ringtone/cat/")) {
            // The id is the last path segment, so ".../cat/5" and ".../cat/x/5" both select rows
            // whose cat column is the string "5".
            json = json(Map.of("data", ringtonesWhere(base, "cat", route.substring(route.lastIndexOf('/') + 1)), "status", 200));
        } else if (route.equals("sampleapp/api/appsdetail")) {
            // The HTTP method is never checked, so a GET to these routes is also answered; it just
            // carries no form body.
            json = appSettings(formField(ex, "packageName"));
        } else if (route.equals("sampleapp/api/data")) {
            json = promoData(base);
        }
        byte[] body = json != null ? json.getBytes(StandardCharsets.UTF_8) : null;
        // The raw, undecoded path is resolved, so "files/audio/a%20b.mp3" looks for a file
        // literally named that.
        if (route.startsWith("files/") && Files.isRegularFile(dataDir.resolve(route))) {
            body = Files.readAllBytes(dataDir.resolve(route));
        }
        int status = body != null ? 200 : 404;
        // A length of -1 tells HttpServer there is no body.
        ex.sendResponseHeaders(status, body != null ? body.length : -1);
        if (body != null) ex.getResponseBody().write(body);
        ex.close();
        // Logged after close, so the line appears only once the answer has been sent.
        System.err.println(ex.getRequestMethod() + " " + path + " -> " + status);
    }

    String categoryData(String base) {
        List<Object> cats = new ArrayList<>();
        for (Map<String, String> c : categories) {
            cats.add(Map.of("catImage", base + "files/images/" + c.get("image"), "catname", c.get("catname"), "id", c.get("id")));
        }
        // Map.of has no fixed iteration order, so the key order in this JSON can vary between
        // runs.
        return json(Map.of("cat", cats, "trendingRing", ringtonesWhere(base, "trending", "true"), "status", 200));
    }

    List<Object> ringtonesWhere(String base, String column, String value) {
        List<Object> list = new ArrayList<>();
        // Matching is exact string equality, so trending must be exactly "true". A column missing
        // from the header gives null and a NullPointerException.
        for (Map<String, String> r : ringtones) if (r.get(column).equals(value)) list.add(ringtone(base, r));
        return list;
    }

    /** A ringtone, sized from its audio file. */
    Map<String, Object> ringtone(String base, Map<String, String> r) {
        // A missing audio file has length 0 rather than throwing. Sizes round to whole KB with a
        // floor of 1: 1536 bytes gives 1.5, which rounds to "2 KB", and 300 bytes gives "1 KB".
        long bytes = dataDir.resolve("files/audio").resolve(r.get("audio")).toFile().length();
        return Map.of("cat", r.get("cat"), "id", r.get("id"), "ringpath", base + "files/audio/" + r.get("audio"),
                "ringtonename", r.get("ringtonename"), "size", Math.max(1, Math.round(bytes / 1024.0)) + " KB");
    }

    String appSettings(String packageName) {
        for (Map<String, String> s : settings) {
            // The first matching row wins. A null packageName matches nothing and yields the 404
            // JSON, though the HTTP status stays 200.
            if (!s.get("packageName").equals(packageName)) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            // Values stay strings, so json quotes them even when they look numeric.
            for (String key : List.of("adsCount", "adsShow", "id", "isUpdate", "version")) data.put(key, s.get(key));
            data.put("facebook", Map.of("adsBanner", s.get("facebook.adsBanner"),
                    "adsInterstitial", s.get("facebook.adsInterstitial"), "adsNative", s.get("facebook.adsNative")));
            data.put("google", Map.of("adsBanner", s.get("google.adsBanner"), "adsInterstitial", s.get("google.adsInterstitial"),
                    "adsNative", s.get("google.adsNative"), "appId", s.get("google.appId")));
            return json(Map.of("data", data, "status", 200));
        }
        return "{\"data\":null,\"status\":404}";
    }

    String promoData(String base) {
        List<Object> apps = new ArrayList<>();
        for (Map<String, String> row : promoApps) {
            // Every TSV column is copied through, then the three link fields are added or
            // overwritten with absolute URLs.
            Map<String, Object> app = new LinkedHashMap<>(row);
            app.put("appLink", "https://play.google.com/store/apps/details?id=" + row.get("packageName"));
            app.put("banner", base + "files/images/" + row.get("banner"));
            app.put("icon", base + "files/images/" + row.get("icon"));
            apps.add(app);
        }
        // A missing or non-numeric property makes Integer.valueOf throw NumberFormatException,
        // which fails the whole request.
        return json(Map.of("ad_exit", Integer.valueOf(promoTop.getProperty("ad_exit")),
                "ad_interstitial", Integer.valueOf(promoTop.getProperty("ad_interstitial")),
                "ad_splash", Integer.valueOf(promoTop.getProperty("ad_splash")),
                "msg", promoTop.getProperty("msg"), "splash", apps, "status", 200));
    }

    /** A field of the body's form; the app's header interceptor labels its forms "application/json". */
    static String formField(HttpExchange ex, String name) throws IOException {
        // The whole body is read and split on '&', and the first pair with that name is
        // URL-decoded; the Content-Type header is ignored.
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** JSON text of a map, list, number or string. */
    static String json(Object value) {
        // Map and List recurse, so nested structures render at any depth.
        if (value instanceof Map<?, ?> map) {
            return map.entrySet().stream().map(field -> json(field.getKey()) + ":" + json(field.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        if (value instanceof List<?> list) {
            return list.stream().map(ApiServer::json).collect(Collectors.joining(",", "[", "]"));
        }
        if (value instanceof Number) return value.toString();
        // Anything else, such as a Boolean, becomes a quoted string. Only backslashes and quotes
        // are escaped, so control characters pass through unchanged, and a null value throws
        // NullPointerException.
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, and the port printed below is the one actually
        // bound.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer api = new ApiServer(Path.of(System.getProperty("api.data", "stubs/server/data")));
        // A backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The one context "/" receives every path. With no executor set, requests are handled on
        // the server's dispatcher thread one at a time.
        server.createContext("/", api::handle);
        server.start();
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.getAddress().getPort() + PREFIX);
    }
}
