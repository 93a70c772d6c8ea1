// Stand-in for the product's own servers (the `*.example` hosts in the code): config, promo config,
// server events, event tracking, consent applies and vendor list, ML personalization, purchase
// validation and the EUID exchange, answered on 127.0.0.1 from what each request sends and from the
// JSON files of one folder. The product reaches it when the system property `lorrafen.hosts` holds
// its url() (see app.gzip.HostOverrideInterceptor). It keeps every request it receives.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Files read from the folder given at start, each on every request (a missing one answers 404):
 * {@code config.json} (POST /api/v1/init), {@code promo_config.json} (POST /api/v2/config),
 * {@code events.json} (the array that GET /events wraps, unless a test put one),
 * {@code vendor_list.json} or {@code vendor_list_<lang>.json} (GET /api/v2/vendor_list), and any
 * other file by its path for a GET (e.g. {@code <appId>/<key>/config.csv}, promo images).
 */
public final class ProductServer {

    /** One request as received; a gzip body is unzipped. Header names match in any case. */
    public record Received(String method, String path, Map<String, List<String>> headers, String body) {
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private interface Handler {
        void handle(Received request, HttpExchange exchange) throws IOException;
    }

    /** Where GDPR applies: the EU, the rest of the EEA, and the UK. */
    private static final Set<String> GDPR_COUNTRIES = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO",
            "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB");

    private final HttpServer http;
    private final Path dir;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, String> euids = new ConcurrentHashMap<>();
    private volatile String events;

    private ProductServer(HttpServer http, Path dir) {
        this.http = http;
        this.dir = dir;
    }

    /** Starts on 127.0.0.1 at the port (0 = any free one), answering from the files in dir. */
    public static ProductServer start(int port, Path dir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ProductServer server = new ProductServer(http, dir);
        server.route("/api/v1/init", (r, e) -> server.versioned(r, e, "config.json", "x-easy-etag", "x-easy-etag"));
        server.route("/api/v2/config", (r, e) -> server.versioned(r, e, "promo_config.json", "x-easy-etag", "x-easy-etag"));
        server.route("/events", server::events);
        server.route("/track", (r, e) -> send(e, 200, null));
        server.route("/pack", (r, e) -> send(e, 200, null));
        server.route("/api/v1/personalization", (r, e) -> send(e, 200, null));
        server.route("/api/v2/applies", server::applies);
        server.route("/api/v2/vendor_list", server::vendorList);
        server.route("/validator", ProductServer::validator);
        server.route("/", (r, e) -> server.versioned(r, e, r.path().substring(1).replaceFirst("\\?.*", ""), "ETag", "If-None-Match"));
        http.start();
        return server;
    }

    /** Its base URL, {@code http://127.0.0.1:PORT}: the value for the {@code lorrafen.hosts} property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Every request received so far, oldest first. */
    public List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The requests received so far whose path starts with the given one. */
    public List<Received> received(String path) {
        List<Received> matching = new ArrayList<>();
        for (Received request : received) {
            if (request.path().startsWith(path)) matching.add(request);
        }
        return matching;
    }

    /** Sets the JSON array of events that GET /events answers, in place of events.json. */
    public void putEvents(String eventsArray) {
        events = eventsArray;
    }

    /** Replaces config.json, the remote config that POST /api/v1/init answers from now on. */
    public void putConfig(String config) throws IOException {
        Files.writeString(dir.resolve("config.json"), config);
    }

    public void stop() {
        http.stop(0);
    }

    /** {@code java server.ProductServer PORT DIR}: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0]), Paths.get(args[1])).url());
    }

    private void route(String path, Handler handler) {
        http.createContext(path, exchange -> {
            try {
                Received request = receive(exchange);
                received.add(request);
                String deviceId = deviceId(request);
                // The EUID is made on a device's first request and kept for its later ones; one
                // that the device sends replaces it.
                if (deviceId != null) {
                    String sent = request.header("x-easy-euid");
                    if (sent != null && !sent.isEmpty()) euids.put(deviceId, sent);
                    exchange.getResponseHeaders().set("x-easy-euid",
                            euids.computeIfAbsent(deviceId, id -> UUID.randomUUID().toString()));
                }
                handler.handle(request, exchange);
            } finally {
                exchange.close();
            }
        });
    }

    private static Received receive(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(exchange.getRequestHeaders());
        return new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(), headers,
                new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The installation id, else the advertising id, that the request names in a header or body. */
    private static String deviceId(Received request) {
        for (String name : new String[]{"X-Easy-Installation-Id", "X-Easy-Advertising-Id", "x-easy-adid"}) {
            String value = request.header(name);
            if (value != null && !value.isEmpty()) return value;
        }
        JsonObject body = json(request.body());
        JsonObject ids = body != null && body.has("external_ids") ? body.getAsJsonObject("external_ids") : null;
        JsonElement id = ids != null ? ids.get("installation_id") : null;
        return id != null && id.isJsonPrimitive() && !id.getAsString().isEmpty() ? id.getAsString() : null;
    }

    /** Answers a file with a tag made from its content, or 304 when the request sends that tag. */
    private void versioned(Received request, HttpExchange exchange, String name, String tagHeader,
                           String requestTagHeader) throws IOException {
        byte[] content = read(name);
        if (content == null) {
            send(exchange, 404, null);
            return;
        }
        String tag = tag(content);
        exchange.getResponseHeaders().set(tagHeader, tag);
        String type = name.endsWith(".json") ? "application/json" : URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        send(exchange, tag.equals(request.header(requestTagHeader)) ? 304 : 200, content);
    }

    private void events(Received request, HttpExchange exchange) throws IOException {
        String array = events;
        if (array == null) {
            byte[] file = read("events.json");
            array = file == null ? "[]" : new String(file, StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, ("{\"events\":" + array + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The region (X-Easy-Applies: 1 GDPR, 2 US/California, 0 other) is the one a sync body reports,
     * else the one of the country in Accept-Language, else of this machine's locale; the ePrivacy
     * version and style are the ones the request sends, and the vendor list version is the file's.
     */
    private void applies(Received request, HttpExchange exchange) throws IOException {
        JsonObject body = json(request.body());
        JsonObject ads = body != null && body.has("consent_ads") ? body.getAsJsonObject("consent_ads") : null;
        int region;
        if (ads != null && ads.has("applies") && ads.get("applies").getAsInt() >= 0) {
            region = ads.get("applies").getAsInt();
        } else {
            String country = country(request.header("Accept-Language"));
            region = GDPR_COUNTRIES.contains(country) ? 1 : "US".equals(country) ? 2 : 0;
        }
        JsonObject vendorList = json(new String(orEmpty(read("vendor_list.json")), StandardCharsets.UTF_8));
        String version = vendorList != null && vendorList.has("vendorListVersion")
                ? vendorList.get("vendorListVersion").getAsString() : "0";
        exchange.getResponseHeaders().set("X-Easy-Applies", String.valueOf(region));
        exchange.getResponseHeaders().set("X-Easy-Vendor-List-Version", version);
        for (String name : new String[]{"X-Easy-E-Privacy", "X-Easy-E-Privacy-Style"}) {
            if (request.header(name) != null) exchange.getResponseHeaders().set(name, request.header(name));
        }
        send(exchange, 200, null);
    }

    /** The list in the Accept-Language language when a file has it, else the English one. */
    private void vendorList(Received request, HttpExchange exchange) throws IOException {
        String accept = request.header("Accept-Language");
        String language = accept == null || accept.length() < 2 ? "en" : accept.substring(0, 2).toLowerCase(Locale.ROOT);
        byte[] content = read("vendor_list_" + language + ".json");
        if (content == null) {
            language = "en";
            content = read("vendor_list.json");
        }
        if (content == null) {
            send(exchange, 404, null);
            return;
        }
        exchange.getResponseHeaders().set("X-Easy-Consent-Language", language);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, content);
    }

    /**
     * Takes a purchase upload ({device info..., purchases:[{json, signature, type}]}) with 200, or
     * 400 when it holds no purchase list. It keeps the upload and grants nothing: whether a purchase
     * counts is the product's own signature check.
     */
    private static void validator(Received request, HttpExchange exchange) throws IOException {
        JsonObject body = json(request.body());
        send(exchange, body != null && body.has("purchases") && body.get("purchases").isJsonArray() ? 200 : 400, null);
    }

    private static String country(String acceptLanguage) {
        if (acceptLanguage != null) {
            String[] parts = acceptLanguage.split("[,;]")[0].trim().split("[-_]");
            if (parts.length > 1) return parts[parts.length - 1].toUpperCase(Locale.ROOT);
        }
        return Locale.getDefault().getCountry();
    }

    private static JsonObject json(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private byte[] read(String name) throws IOException {
        Path file = dir.resolve(name).normalize();
        return file.startsWith(dir.normalize()) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private static byte[] orEmpty(byte[] bytes) {
        return bytes == null ? new byte[0] : bytes;
    }

    private static String tag(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        boolean hasBody = body != null && body.length > 0 && status != 304;
        exchange.sendResponseHeaders(status, hasBody ? body.length : -1);
        if (hasBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
