/*
 * Stand-in for the app's REST backend (the server behind RestApiServices.APIInterface) and for the
 * two SMS gateways the app talks to (Telenor corporate SMS under /telenor/, Mobilink under
 * /mobilink/). It listens on 127.0.0.1 only, keeps its state in memory and starts every time from
 * the data file /backend/catalogue.json (catalogue, coupons, delivery rules, gateway account, test
 * users). Testers read every sent message with outbox() or GET /test/outbox and move an order to
 * "completed" with markDelivered(id) or POST /test/orders/<id>/delivered.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request arrives at one handler bound to "/", which parses the exchange into a Req,
 * resolves the bearer token and calls route(); route() picks a method by HTTP method and path, and
 * each of those methods builds a Reply. All state is held in static fields, so every Backend
 * instance started in the same JVM shares and resets the same users, orders and outbox.
 */
public class Backend {

    /**
     * Guards every static collection and counter: load(), the public tester methods and the whole
     * of token lookup plus route() in handle() run while holding it, so requests are served one at
     * a time even though the executor has many threads.
     */
    private static final Object LOCK = new Object();
    /**
     * serializeNulls keeps fields such as referal_by, profile_pic or delivery_date in the output
     * as null instead of dropping them, so a client always sees the same set of keys.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    /**
     * Zero-padded and fixed-width, so two stamps compare correctly as plain strings; placeOrder
     * and listOrders rely on this when they compare delivery dates with now().
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * The one-letter fields accept values without leading zeros, so a delivery date sent as
     * "5-3-2030 9:7:0" parses to 5 March 2030, 09:07:00, which is then stored in STAMP form.
     */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("d-M-yyyy H:m:s");
    /**
     * One source for referral codes, bearer tokens, password reset codes and SMS session ids.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    // State (reset by start())
    private static JsonObject data;
    /**
     * Users in creation order; the find and lookup helpers scan it linearly and return the first
     * match.
     */
    private static List<User> users;
    private static List<Address> addresses;
    private static List<Order> orders;
    /**
     * Each sent message as {recipient, text}, from either gateway or from forgotPassword.
     */
    private static List<String[]> outbox;
    /**
     * Entries are {user id, rating, message}; message is "" when the form had none.
     */
    private static List<String[]> feedback;
    /**
     * Bearer token to user id; entries are added on every login and nothing in this class removes
     * them, so earlier tokens of a user keep working.
     */
    private static Map<String, Integer> tokens;
    /**
     * SMS session id to the msisdn that opened it; sessions are only ever added.
     */
    private static Map<String, String> smsSessions;
    /**
     * User id to that user's current reset code; a new forgot-password request replaces the old
     * code.
     */
    private static Map<Integer, String> resetCodes;
    /**
     * The next ids to hand out; load() sets them to 1 and then moves nextUserId past the largest
     * seeded user id.
     */
    private static int nextUserId, nextAddressId, nextOrderId, nextMessageId;

    /**
     * The server and thread pool belong to this instance only, while the data they serve is static
     * and shared.
     */
    private HttpServer server;
    private ExecutorService executor;

    /**
     * Password is null for users created by social login, so they cannot pass the password check
     * in login(); addressId stays null until the first address is added.
     */
    static class User {
        int id;
        String name, email, mobile, password, type, referalCode, referalBy, profilePic;
        String loginType, socialId, pushToken, createdAt, updatedAt;
        /**
         * Id of the default address, or null while the user has none.
         */
        Integer addressId;
    }

    /**
     * defaultLocation is 1 for the user's current default address and 0 otherwise.
     */
    static class Address {
        int id, userId, defaultLocation;
        String location, city, state, country, latitude, longitude, createdAt, updatedAt;
    }

    /**
     * Amounts are whole numbers; products holds a copy of the lines as the client sent them.
     */
    static class Order {
        int id, userId, addressId;
        String type, status, instruction, isCodeApply, deliveryType, deliveryDate, createdAt, updatedAt;
        /**
         * subTotal stays 0 for custom orders, which only carry a delivery charge.
         */
        int subTotal, totalAmount, deliveryCharges;
        JsonArray products;
    }

    /**
     * form is filled only for url-encoded bodies and json only for a body that parses to a JSON
     * object; user is null without a known bearer token.
     */
    static class Req {
        String method, path;
        Map<String, String> query, form;
        JsonObject json;
        User user;
    }

    /**
     * status is the HTTP code, type the media type without charset, body the text to send.
     */
    static class Reply {
        int status;
        String type, body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * The port comes from the first argument, else from the system property backend.port, else
     * 8089; a non-numeric argument ends startup with NumberFormatException.
     */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089));
    }

    /**
     * State is reloaded before the socket is bound, so a failed bind still leaves the shared data
     * reset.
     */
    public static Backend start(int port) {
        synchronized (LOCK) {
            // Holding the lock keeps a request of an already running instance from seeing the
            // collections half replaced.
            load();
        }
        Backend backend = new Backend();
        try {
            // Bound to the loopback address only; backlog 0 lets the system choose its default
            // queue length.
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        }
        // A cached pool grows a thread per concurrent exchange, but the handlers still wait for
        // each other on LOCK.
        backend.executor = Executors.newCachedThreadPool();
        backend.server.setExecutor(backend.executor);
        // One context for the whole path space; all dispatch happens in route().
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /**
     * stop(0) closes at once without waiting for open exchanges, and shutdownNow interrupts any
     * handler threads still running.
     */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Returns a snapshot list, so later messages do not appear in it; the arrays inside are the
     * stored ones.
     */
    public static List<String[]> outbox() {
        synchronized (LOCK) {
            return new ArrayList<>(outbox);
        }
    }

    /** Each feedback received: {user id, rating, message}. */
    public static List<String[]> feedback() {
        synchronized (LOCK) {
            return new ArrayList<>(feedback);
        }
    }

    /** The push token last saved for the user, or null. */
    public static String pushToken(int userId) {
        synchronized (LOCK) {
            // Looks the user up by id among current users; the value is whatever saveToken last
            // stored.
            return findUser(userId).pushToken;
        }
    }

    /**
     * Same effect as POST /test/orders/<id>/delivered, but an unknown id throws instead of
     * answering 404.
     */
    public static void markDelivered(int orderId) {
        synchronized (LOCK) {
            if (!deliver(orderId)) {
                throw new IllegalArgumentException("No order " + orderId);
            }
        }
    }

    // ---------------------------------------------------------------- data file

    private static void load() {
        // Reads the data file from the classpath, so the resource must be packaged under
        // /backend/; a read failure is turned into IllegalStateException.
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("/backend/catalogue.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Every collection is replaced instead of cleared, so snapshots handed out earlier keep
        // their old contents.
        users = new ArrayList<>();
        addresses = new ArrayList<>();
        orders = new ArrayList<>();
        outbox = new ArrayList<>();
        feedback = new ArrayList<>();
        tokens = new HashMap<>();
        smsSessions = new HashMap<>();
        resetCodes = new HashMap<>();
        nextUserId = 1;
        nextAddressId = 1;
        nextOrderId = 1;
        nextMessageId = 1;
        // Seeded users keep their ids, plain passwords and referral codes from the file; created
        // and updated stamps are set to the load time.
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.name = str(o, "name");
            u.email = str(o, "email");
            u.mobile = str(o, "mobile");
            u.password = str(o, "password");
            u.type = str(o, "type");
            u.referalCode = str(o, "referal_code");
            u.createdAt = now();
            u.updatedAt = u.createdAt;
            users.add(u);
            // Seeded ids may have gaps; the counter ends one past the largest, e.g. ids 1, 2 and 7
            // leave nextUserId at 8.
            nextUserId = Math.max(nextUserId, u.id + 1);
            // A seeded address becomes the user's default because the user has none yet, even
            // though makeDefault is false.
            if (o.has("address") && o.get("address").isJsonObject()) {
                JsonObject a = o.getAsJsonObject("address");
                addAddress(u, str(a, "location"), str(a, "city"), str(a, "country"), str(a, "state"),
                        str(a, "latitude"), str(a, "longitude"), false);
            }
        }
    }

    /**
     * The named top-level array of the data file, shared and not copied; callers must not change
     * it.
     */
    private static JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /**
     * Linear scan by numeric "id"; null when nothing matches, so callers that chain a get() on the
     * result need ids that exist.
     */
    private static JsonObject byId(String listName, int id) {
        for (JsonElement e : list(listName)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The account block of one gateway under "sms", e.g. sms("telenor") for the credentials and
     * mask that gateway checks.
     */
    private static JsonObject sms(String gateway) {
        return data.getAsJsonObject("sms").getAsJsonObject(gateway);
    }

    /**
     * A positive discount_price replaces price: price 120 with discount_price 100 gives 100, with
     * discount_price 0 gives 120.
     */
    private static int effectivePrice(JsonObject product) {
        int discount = product.get("discount_price").getAsInt();
        return discount > 0 ? discount : product.get("price").getAsInt();
    }

    /**
     * True only when vendorId is listed in the product's "vendors" array.
     */
    private static boolean sells(JsonObject product, int vendorId) {
        for (JsonElement v : product.getAsJsonArray("vendors")) {
            if (v.getAsInt() == vendorId) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        // Whatever goes wrong while parsing or routing, a Reply is always set before the response
        // is written.
        Reply reply;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getPath();
            req.query = parseForm(ex.getRequestURI().getRawQuery());
            // The body is read fully before routing, even for GET requests.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // String.valueOf turns a missing header into "null", which matches neither content
            // type, so such a request gets an empty form and no JSON.
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            req.form = contentType.contains("application/x-www-form-urlencoded") ? parseForm(body) : new HashMap<>();
            // Any content type containing "json" counts; a blank body leaves json null, and a JSON
            // array or value also leaves it null, which the JSON endpoints answer with 400.
            if (contentType.contains("json") && !body.isBlank()) {
                JsonElement parsed = JsonParser.parseString(body);
                req.json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            }
            // Token lookup happens under the lock as well, because login() adds to tokens from
            // other threads.
            synchronized (LOCK) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    // Seven characters is the length of "Bearer "; an unknown token leaves the
                    // user null, so protected routes answer 401 instead of failing.
                    Integer userId = tokens.get(auth.substring(7).trim());
                    req.user = userId == null ? null : findUser(userId);
                }
                reply = route(req);
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", "Bad request: " + e.getMessage());
            reply = new Reply(400, "application/json", GSON.toJson(o));
        }
        // The byte length is known before the headers go out, so the response is sent with a fixed
        // Content-Length.
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A pair without '=' maps to "", a repeated key keeps its last value, and insertion order is
     * kept; keys and values are URL-decoded as UTF-8, so "+" decodes to a space.
     */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Every normal answer goes out as HTTP 200, including those whose "success" is false.
     */
    private static Reply json(JsonElement body) {
        return new Reply(200, "application/json", GSON.toJson(body));
    }

    /**
     * Prefixes the XML declaration; the gateways use it for every answer, errors included.
     */
    private static Reply xml(String body) {
        return new Reply(200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body);
    }

    /**
     * The only answers with a code other than 200 apart from exceptions: 400 for missing JSON, 401
     * and 404.
     */
    private static Reply status(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return new Reply(code, "application/json", GSON.toJson(o));
    }

    private static Reply unauthenticated() {
        return status(401, "Unauthenticated.");
    }

    /**
     * Base object for most JSON answers; callers add their "data" or extra fields to it.
     */
    private static JsonObject result(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    /**
     * The whole path must match, not a prefix; the pattern is compiled anew on each call.
     */
    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    /**
     * Tests run in order and the first match wins; a path that matches none, or the right path
     * with another method, falls through to 404. Method names are compared exactly, so "get" is
     * not GET.
     */
    private static Reply route(Req req) {
        String p = req.path;
        Matcher m;
        boolean get = req.method.equals("GET");
        boolean post = req.method.equals("POST");
        // Account and address routes up to createAddress take the user from form fields, not from
        // the token; profile and feedback need the token.
        if (post && p.equals("/api/signup")) return signUp(req.form);
        // The value group takes the rest of the path as already decoded by getPath(), so it may
        // contain '/' or '@'.
        if (get && (m = match("/api/check/(mobile|email)/(.+)", p)) != null) return checkExists(m.group(1), m.group(2));
        if (post && p.equals("/api/login")) return login(req.form);
        if (post && p.equals("/api/social/login")) return socialLogin(req.form);
        if (post && p.equals("/api/save/mobile")) return saveMobile(req.form);
        if (post && p.equals("/api/save/token")) return saveToken(req.form);
        if (post && p.equals("/api/profile/update")) return req.user == null ? unauthenticated() : editProfile(req.user, req.form);
        if (post && p.equals("/api/feedback")) return req.user == null ? unauthenticated() : feedback(req.user, req.form);
        if (post && p.equals("/api/password/forgot")) return forgotPassword(req.form);
        if (post && p.equals("/api/password/reset")) return resetPassword(req.form);
        if (post && p.equals("/api/address/create")) return createAddress(req.form);
        if (get && p.equals("/api/categories")) return categories();
        // The token is optional here: with a user that has a default address the vendors get
        // distances, without one they get "unknown".
        if (get && (m = match("/api/products/(\\d+)", p)) != null) return products(Integer.parseInt(m.group(1)), req.user);
        if (get && (m = match("/api/food/vendors/(\\d+)", p)) != null) return vendorTypes(Integer.parseInt(m.group(1)));
        if (get && (m = match("/api/new/categories/products/(\\d+)", p)) != null) return vendorCatalogue(Integer.parseInt(m.group(1)), req.query.get("page"));
        // Charges and orders need a bearer user and read a JSON body, while the coupon check needs
        // neither token nor user.
        if (post && p.equals("/api/calculate/charges")) return req.user == null ? unauthenticated() : charges(req.user, req.json);
        if (post && p.equals("/api/apply/coupon")) return applyCoupon(req.json);
        if (post && p.equals("/api/order")) return req.user == null ? unauthenticated() : placeOrder(req.user, req.json);
        if (get && p.equals("/api/orders")) return req.user == null ? unauthenticated() : listOrders(req.user);
        // The gateway routes take their parameters from the query string only.
        if (get && p.equals("/telenor/auth.jsp")) return telenorAuth(req.query);
        if (get && p.equals("/telenor/sendsms.jsp")) return telenorSend(req.query);
        if (get && p.equals("/mobilink/sendsms")) return mobilinkSend(req.query);
        // Tester routes need no authentication.
        if (get && p.equals("/test/outbox")) return testOutbox();
        if (post && (m = match("/test/orders/(\\d+)/delivered", p)) != null) return testDelivered(Integer.parseInt(m.group(1)));
        return status(404, "Not found: " + req.method + " " + p);
    }

    // ---------------------------------------------------------------- helpers

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /**
     * Null for a missing key, a null object or a JSON null; a number comes back as its text, while
     * an object or array value throws and so ends in a 400.
     */
    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String blankToNull(String s) {
        // The result is trimmed as well, e.g. "  Ali " becomes "Ali" and "   " becomes null.
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean isMobile(String s) {
        // Digits only, 10 to 15 of them, so callers strip '+' before checking, e.g. "923001234567"
        // passes and "+923001234567" does not.
        return s != null && s.matches("\\d{10,15}");
    }

    private static User findUser(int id) {
        // Matches by id only; null when no user has it.
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private static User userByEmail(String email) {
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private static User userByMobile(String mobile) {
        for (User u : users) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    /**
     * A login containing '@' is treated as an email, anything else as a mobile with '+' removed,
     * e.g. "+923001234567" looks up "923001234567"; null gives null.
     */
    private static User userByLogin(String login) {
        return login == null ? null : login.contains("@") ? userByEmail(login.trim()) : userByMobile(login.trim().replace("+", ""));
    }

    private static User userByReferalCode(String code) {
        // Referral codes match ignoring case.
        for (User u : users) if (u.referalCode != null && u.referalCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    private static Address findAddress(int id) {
        for (Address a : addresses) if (a.id == id) return a;
        return null;
    }

    private static Order findOrder(int id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    /**
     * Draws eight characters and draws again while the code is already used, so every user keeps a
     * distinct code.
     */
    private static String newReferalCode() {
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (userByReferalCode(code) != null);
        return code;
    }

    /**
     * Two hex digits per byte, so randomHex(32) gives a 64-character token and randomHex(16) a
     * 32-character session id.
     */
    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /**
     * Takes the next id, defaults the type to "user" and gives the user a fresh referral code; the
     * caller sets the remaining fields.
     */
    private static User newUser(String name, String email, String mobile, String password, String type) {
        User u = new User();
        u.id = nextUserId++;
        u.name = name;
        u.email = email;
        u.mobile = mobile;
        u.password = password;
        u.type = type == null ? "user" : type;
        u.referalCode = newReferalCode();
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        users.add(u);
        return u;
    }

    /** The user's first address, or one asked for as the default, becomes the user's default address. */
    private static Address addAddress(User u, String location, String city, String country, String state, String latitude, String longitude, boolean makeDefault) {
        Address a = new Address();
        a.id = nextAddressId++;
        a.userId = u.id;
        a.location = location;
        a.city = city;
        a.country = country;
        a.state = state;
        a.latitude = latitude;
        a.longitude = longitude;
        a.createdAt = now();
        a.updatedAt = a.createdAt;
        addresses.add(a);
        if (u.addressId == null || makeDefault) {
            // Clearing the old default first keeps a single address per user marked with
            // defaultLocation 1.
            if (u.addressId != null) findAddress(u.addressId).defaultLocation = 0;
            a.defaultLocation = 1;
            u.addressId = a.id;
        }
        return a;
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        // The id goes out as a string here, unlike the numeric ids in address and order JSON;
        // password, login type and push token are not included.
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        // Always null, since no email verification is kept.
        o.add("email_verified_at", JsonNull.INSTANCE);
        o.addProperty("type", u.type);
        o.addProperty("referal_code", u.referalCode);
        o.addProperty("referal_by", u.referalBy);
        o.addProperty("profile_pic", u.profilePic);
        o.addProperty("created_at", u.createdAt);
        o.addProperty("updated_at", u.updatedAt);
        return o;
    }

    /**
     * Mirrors the stored Address field by field with numeric ids.
     */
    private static JsonObject addressJson(Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("user_id", a.userId);
        o.addProperty("city", a.city);
        o.addProperty("country", a.country);
        o.addProperty("state", a.state);
        o.addProperty("location", a.location);
        o.addProperty("latitude", a.latitude);
        o.addProperty("longitude", a.longitude);
        o.addProperty("default_location", a.defaultLocation);
        o.addProperty("created_at", a.createdAt);
        o.addProperty("updated_at", a.updatedAt);
        return o;
    }

    // km between an address and a vendor (haversine); -1 when the address has no usable position
    private static double distanceKm(Address a, JsonObject vendor) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(a.latitude));
            double lon1 = Math.toRadians(Double.parseDouble(a.longitude));
            if (lat1 == 0 && lon1 == 0) return -1; // 0,0 is what the app sends when it has no position
            double lat2 = Math.toRadians(vendor.get("latitude").getAsDouble());
            double lon2 = Math.toRadians(vendor.get("longitude").getAsDouble());
            // Haversine term for the two points in radians; asin of its square root is half the
            // central angle.
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
            // 6371 km is the mean Earth radius; two points one degree of latitude apart come to
            // about 111.2 km.
            return 2 * 6371.0 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Base charge plus the per_km rate times the distance rounded up to whole km; with base 50 and
     * per_km 10, 3.2 km gives 50 + 10 × 4 = 90, and an unknown distance (-1) is clamped to 0 and
     * gives just 50.
     */
    private static int deliveryCharge(double farthestKm) {
        JsonObject rules = data.getAsJsonObject("delivery");
        return rules.get("base").getAsInt() + rules.get("per_km").getAsInt() * (int) Math.ceil(Math.max(0, farthestKm));
    }

    // ---------------------------------------------------------------- accounts

    private static Reply signUp(Map<String, String> f) {
        List<String> errors = new ArrayList<>();
        String name = blankToNull(f.get("name"));
        String email = blankToNull(f.get("email"));
        String mobile = blankToNull(f.get("mobile"));
        // The password is neither trimmed nor blank-checked beyond empty, so "      " counts as
        // six characters.
        String password = f.get("password");
        String referal = blankToNull(f.get("referal_code"));
        if (name == null) errors.add("The name field is required.");
        if (email == null) errors.add("The email field is required.");
        else if (!isEmail(email)) errors.add("The email must be a valid email address.");
        else if (userByEmail(email) != null) errors.add("The email has already been taken.");
        // Mobile is optional at sign-up; when given it is stored without its '+'.
        if (mobile != null) {
            mobile = mobile.replace("+", "");
            if (!isMobile(mobile)) errors.add("The mobile format is invalid.");
            else if (userByMobile(mobile) != null) errors.add("The mobile has already been taken.");
        }
        if (password == null || password.isEmpty()) errors.add("The password field is required.");
        else if (password.length() < 6) errors.add("The password must be at least 6 characters.");
        User referrer = null;
        // An unknown referral code is an error rather than being ignored.
        if (referal != null) {
            referrer = userByReferalCode(referal);
            if (referrer == null) errors.add("The selected referal code is invalid.");
        }
        JsonObject o = new JsonObject();
        JsonObject d = new JsonObject();
        JsonArray errs = new JsonArray();
        errors.forEach(errs::add);
        d.add("errors", errs);
        if (errors.isEmpty()) {
            User u = newUser(name, email, mobile, password, blankToNull(f.get("user_type")));
            // Stores the referrer's code, not the referrer's id.
            u.referalBy = referrer == null ? null : referrer.referalCode;
            d.add("user", userJson(u));
        }
        o.addProperty("success", errors.isEmpty());
        o.addProperty("message", errors.isEmpty() ? "User registered successfully" : "The given data was invalid.");
        o.add("data", d);
        return json(o);
    }

    private static Reply checkExists(String kind, String value) {
        // Mobile lookups strip '+' as sign-up does; the answer is the string "1" or "0" rather
        // than a boolean.
        boolean exists = kind.equals("mobile") ? userByMobile(value.replace("+", "")) != null : userByEmail(value) != null;
        JsonObject o = new JsonObject();
        o.addProperty("is_exist", exists ? "1" : "0");
        return json(o);
    }

    /**
     * Issues a fresh token on every successful login and adds it to tokens; the token is the only
     * thing later requests need to act as this user.
     */
    private static Reply loginAnswer(User u) {
        String token = randomHex(32);
        tokens.put(token, u.id);
        JsonObject o = new JsonObject();
        // The login answers report "error" true or false, the reverse of the "success" flag the
        // other endpoints use.
        o.addProperty("error", false);
        o.addProperty("message", "Login successful");
        o.add("errors", new JsonArray());
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        // A year ahead, for the client only; nothing in this class checks the expiry of a token.
        o.addProperty("expires_at", LocalDateTime.now().plusYears(1).format(STAMP));
        o.add("data", userJson(u));
        Address a = u.addressId == null ? null : findAddress(u.addressId);
        // The user's default address, or JSON null when the user has none.
        o.add("address", a == null ? JsonNull.INSTANCE : addressJson(a));
        return json(o);
    }

    private static Reply loginError(String message, List<String> errors) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("message", message);
        JsonArray errs = new JsonArray();
        errors.forEach(errs::add);
        o.add("errors", errs);
        return json(o);
    }

    private static Reply login(Map<String, String> f) {
        // The form field named "mobile" carries either a mobile number or an email; userByLogin
        // decides which by the presence of '@'.
        String login = blankToNull(f.get("mobile"));
        String password = f.get("password");
        List<String> errors = new ArrayList<>();
        if (login == null) errors.add("The mobile or email field is required.");
        if (password == null || password.isEmpty()) errors.add("The password field is required.");
        if (!errors.isEmpty()) return loginError("The given data was invalid.", errors);
        User u = userByLogin(login);
        // Unknown login and wrong password give the same message; users with no password, such as
        // social sign-ups, can never pass.
        if (u == null || u.password == null || !u.password.equals(password)) {
            return loginError("Invalid user name or password.", new ArrayList<>());
        }
        return loginAnswer(u);
    }

    private static Reply socialLogin(Map<String, String> f) {
        String loginType = blankToNull(f.get("login_type"));
        String socialId = blankToNull(f.get("social_id"));
        String email = blankToNull(f.get("email"));
        String name = blankToNull(f.get("name"));
        List<String> errors = new ArrayList<>();
        if (loginType == null) errors.add("The login type field is required.");
        if (socialId == null) errors.add("The social id field is required.");
        if (email != null && !isEmail(email)) errors.add("The email must be a valid email address.");
        if (!errors.isEmpty()) return loginError("The given data was invalid.", errors);
        User found = null;
        // Matches on login type and social id together; the loop keeps the last match.
        for (User u : users) {
            if (loginType.equals(u.loginType) && socialId.equals(u.socialId)) found = u;
        }
        // Failing that, an existing account with the same email is taken over, and the login type
        // and social id are then written onto it.
        if (found == null && email != null) {
            found = userByEmail(email);
        }
        if (found == null) {
            // A name is needed only when a new user has to be created; that user has no mobile and
            // no password.
            if (name == null) return loginError("The given data was invalid.", List.of("The name field is required."));
            found = newUser(name, email, null, null, blankToNull(f.get("user_type")));
        }
        found.loginType = loginType;
        found.socialId = socialId;
        // Only a non-blank photo replaces the stored picture, and it is stored untrimmed.
        if (blankToNull(f.get("photo")) != null) found.profilePic = f.get("photo");
        return loginAnswer(found);
    }

    private static Reply saveMobile(Map<String, String> f) {
        // The user comes from the form's user_id, not from a token; a missing or non-numeric id
        // becomes -1, which matches no user.
        User u = findUser(parseIntOr(f.get("user_id"), -1));
        String mobile = blankToNull(f.get("mobile"));
        if (u == null) return json(result(false, "User not found"));
        if (mobile == null || !isMobile(mobile.replace("+", ""))) return json(result(false, "The mobile format is invalid."));
        mobile = mobile.replace("+", "");
        User other = userByMobile(mobile);
        // A number already held by the same user is accepted again.
        if (other != null && other != u) return json(result(false, "The mobile has already been taken."));
        u.mobile = mobile;
        u.updatedAt = now();
        return json(result(true, "Mobile number saved"));
    }

    private static Reply saveToken(Map<String, String> f) {
        // Same user_id lookup as saveMobile; the token replaces any earlier one.
        User u = findUser(parseIntOr(f.get("user_id"), -1));
        String token = blankToNull(f.get("token"));
        if (u == null) return json(result(false, "User not found"));
        if (token == null) return json(result(false, "The token field is required."));
        u.pushToken = token;
        return json(result(true, "Token saved"));
    }

    /**
     * Name and email are required on every call and only the first error is reported; mobile is
     * optional, and a call without it stores null as the mobile. The answer carries the profile as
     * stored afterwards, so on an error it shows the unchanged values.
     */
    private static Reply editProfile(User u, Map<String, String> f) {
        String name = blankToNull(f.get("name"));
        String email = blankToNull(f.get("email"));
        String mobile = blankToNull(f.get("mobile"));
        if (mobile != null) mobile = mobile.replace("+", "");
        String error = null;
        if (name == null) error = "The name field is required.";
        else if (email == null) error = "The email field is required.";
        else if (!isEmail(email)) error = "The email must be a valid email address.";
        else if (userByEmail(email) != null && userByEmail(email) != u) error = "The email has already been taken.";
        else if (mobile != null && !isMobile(mobile)) error = "The mobile format is invalid.";
        else if (mobile != null && userByMobile(mobile) != null && userByMobile(mobile) != u) error = "The mobile has already been taken.";
        if (error == null) {
            u.name = name;
            u.email = email;
            u.mobile = mobile;
            u.updatedAt = now();
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("name", u.name);
        profile.addProperty("email", u.email);
        profile.addProperty("mobile", u.mobile);
        JsonObject d = new JsonObject();
        d.add("profile", profile);
        JsonObject o = result(error == null, error == null ? "Profile updated successfully" : error);
        o.add("data", d);
        return json(o);
    }

    private static Reply feedback(User u, Map<String, String> f) {
        // Rating is only checked for being non-blank; any text is stored.
        String rating = blankToNull(f.get("rating"));
        if (rating == null) return json(result(false, "The rating field is required."));
        feedback.add(new String[]{String.valueOf(u.id), rating, f.get("message") == null ? "" : f.get("message")});
        return json(result(true, "Thank you for your feedback"));
    }

    /**
     * Issues a four-digit code, zero-padded so 42 becomes "0042", and records it only in the
     * outbox, addressed to the email when the login contained '@' and to the mobile otherwise. A
     * blank login finds no user and gets "No account found".
     */
    private static Reply forgotPassword(Map<String, String> f) {
        String login = blankToNull(f.get("login"));
        User u = userByLogin(login);
        if (u == null) return json(result(false, "No account found"));
        String code = String.format("%04d", RANDOM.nextInt(10000));
        resetCodes.put(u.id, code);
        String text = "Your GharBehty password reset code is " + code;
        // A mobile login for a user with no mobile cannot occur, since the user was found by that
        // mobile.
        outbox.add(new String[]{login.contains("@") ? u.email : u.mobile, text});
        return json(result(true, "Reset code sent"));
    }

    /**
     * The code is checked before the password, so a too-short password leaves the code in place
     * for a retry; the code is removed only after a successful change.
     */
    private static Reply resetPassword(Map<String, String> f) {
        User u = userByLogin(blankToNull(f.get("login")));
        String code = blankToNull(f.get("code"));
        String password = f.get("password");
        if (u == null || code == null || !code.equals(resetCodes.get(u.id))) return json(result(false, "Invalid code"));
        if (password == null || password.length() < 6) return json(result(false, "The password must be at least 6 characters."));
        u.password = password;
        u.updatedAt = now();
        resetCodes.remove(u.id);
        return json(result(true, "Password changed"));
    }

    /**
     * The user comes from form user_id, not from the token; city, state and country are stored as
     * sent, without trimming.
     */
    private static Reply createAddress(Map<String, String> f) {
        User u = findUser(parseIntOr(f.get("user_id"), -1));
        if (u == null) return json(result(false, "User not found"));
        String location = blankToNull(f.get("location"));
        String latitude = blankToNull(f.get("latitude"));
        String longitude = blankToNull(f.get("longitude"));
        if (location == null) return json(result(false, "The location field is required."));
        // Both coordinates must parse as numbers; a missing one is null, parseDouble then throws
        // NullPointerException, and that also lands in the catch below.
        try {
            Double.parseDouble(latitude);
            Double.parseDouble(longitude);
        } catch (RuntimeException e) {
            return json(result(false, "The latitude and longitude must be numbers."));
        }
        Address a = addAddress(u, location, f.get("city"), f.get("country"), f.get("state"), latitude, longitude,
                "1".equals(f.get("default_location")));
        JsonObject d = new JsonObject();
        d.add("address", addressJson(a));
        JsonObject o = result(true, "Address created");
        o.add("data", d);
        return json(o);
    }

    /**
     * Null, blank or non-numeric text all give the fallback; surrounding spaces are trimmed first,
     * so " 7 " gives 7.
     */
    private static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- catalogue

    private static Reply categories() {
        JsonObject o = result(true, "Categories found");
        // The sections array of the data file as it stands, sent as a copy.
        o.add("data", list("sections").deepCopy());
        return json(o);
    }

    private static JsonObject textValue(String text, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /**
     * A product belongs to a section through its category, so every product's category id must
     * exist in the data file or the request ends in a 400. Prices are effective prices, and vendor
     * times and distances come from the caller's default address and the average speed in the
     * delivery rules.
     */
    private static Reply products(int section, User user) {
        // An unknown section still answers 200, with success false and an empty product list.
        if (byId("sections", section) == null) {
            JsonObject o = result(false, "Category not found");
            JsonObject d = new JsonObject();
            d.add("products", new JsonArray());
            o.add("data", d);
            return json(o);
        }
        Address address = user == null || user.addressId == null ? null : findAddress(user.addressId);
        double speed = data.getAsJsonObject("delivery").get("avg_speed_kmh").getAsDouble();
        JsonArray products = new JsonArray();
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (byId("categories", p.get("category").getAsInt()).get("section").getAsInt() != section) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", p.get("id").getAsInt());
            item.addProperty("name", p.get("name").getAsString());
            item.addProperty("price", effectivePrice(p));
            item.addProperty("thumbnail", p.get("thumbnail").getAsString());
            item.addProperty("unit", p.get("unit").getAsString());
            // unit_q is text here, e.g. "1 kg", while the vendor catalogue sends the number 1.
            item.addProperty("unit_q", "1 " + p.get("unit").getAsString());
            JsonArray vendors = new JsonArray();
            for (JsonElement v : p.getAsJsonArray("vendors")) {
                JsonObject vendor = byId("vendors", v.getAsInt());
                JsonObject vo = new JsonObject();
                vo.addProperty("id", vendor.get("id").getAsInt());
                vo.addProperty("name", vendor.get("name").getAsString());
                double km = address == null ? -1 : distanceKm(address, vendor);
                // No address, or a position of 0,0, reports "unknown" with value 0 for both time
                // and distance.
                if (km < 0) {
                    vo.add("duration", textValue("unknown", 0));
                    vo.add("distance", textValue("unknown", 0));
                } else {
                    // At 30 km/h, 4.5 km takes 540 seconds, shown as "9 mins" and "4.5 km" with
                    // value 4500 metres; at least "1 mins" is shown, so a 20-second trip does not
                    // read "0 mins".
                    int seconds = (int) Math.round(km / speed * 3600);
                    vo.add("duration", textValue(Math.max(1, Math.round(seconds / 60.0)) + " mins", seconds));
                    vo.add("distance", textValue(String.format("%.1f km", km), (int) Math.round(km * 1000)));
                }
                vendors.add(vo);
            }
            item.add("vendor", vendors);
            products.add(item);
        }
        JsonObject d = new JsonObject();
        d.add("products", products);
        JsonObject o = result(true, "Products found");
        o.add("data", d);
        return json(o);
    }

    /**
     * Lists the vendor types of one group, each with the vendors of that type; a type with no
     * vendors is still listed, and success is false only when the group has no types at all.
     */
    private static Reply vendorTypes(int group) {
        JsonArray types = new JsonArray();
        for (JsonElement e : list("vendor_types")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("group").getAsInt() != group) continue;
            JsonArray vendors = new JsonArray();
            for (JsonElement ve : list("vendors")) {
                JsonObject v = ve.getAsJsonObject();
                if (v.get("type").getAsInt() != t.get("id").getAsInt()) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", v.get("id").getAsInt());
                vo.addProperty("name", v.get("name").getAsString());
                // The logo element is copied as stored; a vendor without a logo gets null.
                vo.add("vendor_logo", v.get("logo"));
                vo.addProperty("type", t.get("id").getAsInt());
                vendors.add(vo);
            }
            JsonObject to = new JsonObject();
            to.addProperty("id", t.get("id").getAsInt());
            to.addProperty("name", t.get("name").getAsString());
            to.add("vendors", vendors);
            types.add(to);
        }
        JsonObject d = new JsonObject();
        d.add("types", types);
        JsonObject o = result(types.size() > 0, types.size() > 0 ? "Vendors found" : "No vendors found");
        o.add("data", d);
        return json(o);
    }

    /**
     * Every category that has at least one product the vendor sells is paged on its own with the
     * same page number, so a page past a category's end still lists that category with empty data.
     */
    private static Reply vendorCatalogue(int vendorId, String pageText) {
        JsonObject d = new JsonObject();
        JsonArray categories = new JsonArray();
        d.add("categories", categories);
        if (byId("vendors", vendorId) == null) {
            JsonObject o = result(false, "Vendor not found");
            o.add("data", d);
            return json(o);
        }
        // A missing, non-numeric or zero page becomes 1; page_size from the data file must be
        // positive.
        int page = Math.max(1, parseIntOr(pageText, 1));
        int size = data.get("page_size").getAsInt();
        for (JsonElement ce : list("categories")) {
            JsonObject c = ce.getAsJsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement pe : list("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("category").getAsInt() == c.get("id").getAsInt() && sells(p, vendorId)) items.add(p);
            }
            if (items.isEmpty()) continue;
            JsonArray pageItems = new JsonArray();
            // With page size 10 and 23 items, page 3 shows items 20 to 22 and last_page is (23 +
            // 9) / 10 = 3; page 4 shows none.
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                JsonObject p = items.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", p.get("id").getAsInt());
                item.addProperty("name", p.get("name").getAsString());
                // Unlike the products endpoint, this sends the list price and discount_price
                // separately and as strings.
                item.addProperty("price", String.valueOf(p.get("price").getAsInt()));
                item.addProperty("discount_price", String.valueOf(p.get("discount_price").getAsInt()));
                item.addProperty("thumbnail", p.get("thumbnail").getAsString());
                item.addProperty("unit", p.get("unit").getAsString());
                item.addProperty("unit_q", 1);
                pageItems.add(item);
            }
            JsonObject pager = new JsonObject();
            pager.addProperty("current_page", page);
            pager.addProperty("last_page", (items.size() + size - 1) / size);
            pager.addProperty("per_page", size);
            pager.addProperty("total", items.size());
            pager.add("data", pageItems);
            JsonObject co = new JsonObject();
            co.addProperty("id", c.get("id").getAsInt());
            co.addProperty("name", c.get("name").getAsString());
            co.add("category_data", pager);
            categories.add(co);
        }
        JsonObject o = result(true, "Categories found");
        o.add("data", d);
        return json(o);
    }

    // ---------------------------------------------------------------- orders

    // Works out the charges of normal-order lines; on a problem returns the message in out[0]
    private static int[] cartCharges(JsonArray lines, Address address, String[] out) {
        // Returns {products total, delivery charge}. The delivery charge is worked out once from
        // the farthest vendor among all lines, not charged per line or per vendor.
        if (lines == null || lines.size() == 0) {
            out[0] = "Cart is empty";
            return null;
        }
        int productsCharges = 0;
        double farthest = 0;
        for (JsonElement le : lines) {
            JsonObject line = le.getAsJsonObject();
            // product_id may be sent as a string or a number, since str() returns a number's text.
            int productId = parseIntOr(str(line, "product_id"), -1);
            JsonObject p = byId("products", productId);
            if (p == null) {
                out[0] = "Product " + str(line, "product_id") + " not found";
                return null;
            }
            String vendorText = str(line, "vendor_id");
            // Without a vendor_id the product's first listed vendor is assumed; a vendor_id that
            // is not numeric becomes -1 and is rejected below.
            int vendorId = vendorText == null ? p.getAsJsonArray("vendors").get(0).getAsInt() : parseIntOr(vendorText, -1);
            if (!sells(p, vendorId)) {
                out[0] = p.get("name").getAsString() + " is not sold by vendor " + vendorText;
                return null;
            }
            // Quantity may be fractional and defaults to 1; each line is rounded on its own, e.g.
            // price 120 at quantity 1.5 adds 180.
            double quantity = line.has("quantity") ? line.get("quantity").getAsDouble() : 1;
            if (quantity <= 0) {
                out[0] = "Invalid quantity for " + p.get("name").getAsString();
                return null;
            }
            productsCharges += (int) Math.round(effectivePrice(p) * quantity);
            // An unknown distance (-1) never raises farthest above 0, so a cart whose address has
            // no position pays only the base charge.
            farthest = Math.max(farthest, distanceKm(address, byId("vendors", vendorId)));
        }
        return new int[]{productsCharges, deliveryCharge(farthest)};
    }

    /**
     * Takes user_address_id from the body, as a number or a string, else falls back to the user's
     * default address. An id found but owned by another user returns null without the fallback,
     * since the fallback is tried only when the id matched nothing.
     */
    private static Address orderAddress(User u, JsonObject body) {
        int id = body.has("user_address_id") ? parseIntOr(body.get("user_address_id").getAsString(), -1) : -1;
        Address a = findAddress(id);
        if (a == null && u.addressId != null) a = findAddress(u.addressId);
        return a != null && a.userId == u.id ? a : null;
    }

    private static Reply charges(User u, JsonObject body) {
        // A request without a JSON object body gets a real 400, not a 200 with success false.
        if (body == null) return status(400, "JSON body expected");
        Address a = orderAddress(u, body);
        if (a == null) return json(result(false, "Address not found"));
        String[] problem = new String[1];
        int[] c = cartCharges(body.getAsJsonArray("products"), a, problem);
        if (c == null) return json(result(false, problem[0]));
        JsonObject o = result(true, "Charges calculated");
        o.addProperty("products_charges", c[0]);
        // deliver_charges goes out as a string while the two totals are numbers.
        o.addProperty("deliver_charges", String.valueOf(c[1]));
        o.addProperty("order_total_amount", c[0] + c[1]);
        return json(o);
    }

    /**
     * Prices each line at the price the client sent, not the catalogue price, and records nothing,
     * so placeOrder does not see the coupon. Codes match ignoring case and surrounding spaces, and
     * the last matching coupon in the file wins.
     */
    private static Reply applyCoupon(JsonObject body) {
        if (body == null) return status(400, "JSON body expected");
        String code = str(body, "code");
        JsonObject coupon = null;
        for (JsonElement e : list("coupons")) {
            if (code != null && e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) coupon = e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        JsonArray products = new JsonArray();
        if (coupon == null) {
            o.addProperty("success", false);
            o.addProperty("is_coupon_applied", false);
            o.addProperty("message", "Invalid coupon code");
            o.add("products", products);
            return json(o);
        }
        int percentage = coupon.get("percentage").getAsInt();
        JsonArray couponVendors = coupon.getAsJsonArray("vendors");
        boolean applied = false;
        JsonArray lines = body.has("products") ? body.getAsJsonArray("products") : new JsonArray();
        for (JsonElement le : lines) {
            JsonObject line = le.getAsJsonObject();
            int price = line.get("price").getAsInt();
            int vendorId = parseIntOr(str(line, "vendor_id"), -1);
            // A coupon with an empty vendors list applies to every line; otherwise only lines
            // whose vendor it lists.
            boolean eligible = couponVendors.size() == 0;
            for (JsonElement v : couponVendors) if (v.getAsInt() == vendorId) eligible = true;
            JsonObject po = new JsonObject();
            po.addProperty("product_id", parseIntOr(str(line, "product_id"), -1));
            po.addProperty("vendor_id", vendorId);
            po.addProperty("price", price);
            // The discount is rounded to a whole amount: 199 at 15% gives 29.85, rounded to 30, so
            // discount_price is 169.
            po.addProperty("discount_price", eligible ? price - Math.round(price * percentage / 100f) : price);
            po.addProperty("discount_percentage", eligible ? percentage : 0);
            products.add(po);
            applied |= eligible;
        }
        // A known code answers success true even when no line qualifies; is_coupon_applied tells
        // whether any line did.
        o.addProperty("success", true);
        o.addProperty("is_coupon_applied", applied);
        o.addProperty("message", applied ? "Coupon applied" : "This coupon is not valid for these products");
        o.add("products", products);
        return json(o);
    }

    /**
     * Validates everything before storing, and the order id is taken only after all checks pass,
     * so rejected attempts use no ids. Normal orders are priced from the catalogue; custom orders
     * only need named items and pay the base delivery charge.
     */
    private static Reply placeOrder(User u, JsonObject body) {
        if (body == null) return status(400, "JSON body expected");
        String type = str(body, "type");
        if (!"normal".equals(type) && !"custom".equals(type)) return json(result(false, "Unknown order type"));
        Address a = orderAddress(u, body);
        if (a == null) return json(result(false, "Address not found"));
        JsonArray lines = body.getAsJsonArray("products");
        Order order = new Order();
        if (type.equals("normal")) {
            String[] problem = new String[1];
            int[] c = cartCharges(lines, a, problem);
            if (c == null) return json(result(false, problem[0]));
            // Totals sent by the client replace the computed ones when present; the cart is still
            // checked through cartCharges either way.
            order.subTotal = body.has("sub_total") ? body.get("sub_total").getAsInt() : c[0];
            order.deliveryCharges = body.has("delivery_charges") ? body.get("delivery_charges").getAsInt() : c[1];
            order.totalAmount = body.has("total_amount") ? body.get("total_amount").getAsInt() : c[0] + c[1];
        } else {
            if (lines == null || lines.size() == 0) return json(result(false, "Please add some products"));
            for (JsonElement le : lines) {
                if (str(le.getAsJsonObject(), "name") == null) return json(result(false, "Every item needs a name"));
            }
            // deliveryCharge(0) is just the base charge, and the total equals it because a custom
            // order has no subtotal.
            order.deliveryCharges = deliveryCharge(0);
            order.totalAmount = order.deliveryCharges;
        }
        // Any delivery type other than "instant", including one not known to the app, requires a
        // valid delivery date.
        order.deliveryType = str(body, "delivery_type") == null ? "instant" : str(body, "delivery_type");
        if (!order.deliveryType.equals("instant")) {
            try {
                // String.valueOf turns a missing date into "null", which fails to parse and gives
                // the invalid-date answer.
                order.deliveryDate = LocalDateTime.parse(String.valueOf(str(body, "delivery_date")).trim(), APP_DATE).format(STAMP);
            } catch (RuntimeException e) {
                return json(result(false, "Invalid delivery date"));
            }
            // Both sides are in STAMP form, so string order is time order; a date equal to the
            // current second is rejected.
            if (order.deliveryDate.compareTo(now()) <= 0) return json(result(false, "Delivery date must be in the future"));
        }
        order.id = nextOrderId++;
        order.userId = u.id;
        order.addressId = a.id;
        order.type = type;
        order.status = "initiated";
        order.instruction = str(body, "instruction");
        order.isCodeApply = str(body, "is_code_apply");
        // By this point lines cannot be null or empty, since both branches reject that case.
        order.products = lines.deepCopy();
        order.createdAt = now();
        order.updatedAt = order.createdAt;
        orders.add(order);
        JsonObject o = result(true, "Order placed successfully");
        o.addProperty("order_id", order.id);
        return json(o);
    }

    /**
     * delivery_charges goes out as a string, matching the charges answer, while the other amounts
     * are numbers.
     */
    private static JsonObject orderJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("user_id", order.userId);
        o.addProperty("user_address_id", order.addressId);
        o.addProperty("type", order.type);
        o.addProperty("status", order.status);
        o.addProperty("sub_total", order.subTotal);
        o.addProperty("delivery_charges", String.valueOf(order.deliveryCharges));
        o.addProperty("total_amount", order.totalAmount);
        o.addProperty("instruction", order.instruction);
        o.addProperty("is_code_apply", order.isCodeApply);
        o.addProperty("delivery_type", order.deliveryType);
        o.addProperty("delivery_date", order.deliveryDate);
        o.add("products", order.products.deepCopy());
        o.addProperty("created_at", order.createdAt);
        o.addProperty("updated_at", order.updatedAt);
        return o;
    }

    /**
     * Walks orders from newest to oldest. A completed order is always listed as completed;
     * otherwise one with a delivery date after now is scheduled and everything else is active, so
     * a scheduled order moves to active once its date passes without any change of status.
     */
    private static Reply listOrders(User u) {
        JsonArray active = new JsonArray(), scheduled = new JsonArray(), completed = new JsonArray();
        String stamp = now();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId != u.id) continue;
            if (order.status.equals("completed")) completed.add(orderJson(order));
            else if (order.deliveryDate != null && order.deliveryDate.compareTo(stamp) > 0) scheduled.add(orderJson(order));
            else active.add(orderJson(order));
        }
        JsonObject d = new JsonObject();
        d.add("active_orders", active);
        d.add("scheduled_orders", scheduled);
        d.add("completed_orders", completed);
        JsonObject o = result(true, "Orders found");
        o.add("data", d);
        return json(o);
    }

    // ---------------------------------------------------------------- SMS gateways

    private static String esc(String s) {
        // Escapes only the three characters that matter in element text; the texts go into
        // elements, never into attributes.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Only dataText is escaped; command and response are fixed strings chosen by the callers.
     */
    private static Reply corpsms(String command, String dataText, String response) {
        return xml("<corpsms><command>" + command + "</command><data>" + esc(dataText) + "</data><response>"
                + response + "</response></corpsms>");
    }

    /**
     * Checks msisdn and password from the query against the gateway account; each success opens a
     * new session, and earlier sessions stay valid.
     */
    private static Reply telenorAuth(Map<String, String> q) {
        JsonObject account = sms("telenor");
        if (!account.get("msisdn").getAsString().equals(q.get("msisdn")) || !account.get("password").getAsString().equals(q.get("password"))) {
            return corpsms("Auth_request", "Error 201 : Invalid msisdn or password", "Error");
        }
        String session = randomHex(16);
        smsSessions.put(session, q.get("msisdn"));
        return corpsms("Auth_request", session, "OK");
    }

    /**
     * Checks run in a fixed order (session, mask, recipient, text) and only the first failure is
     * reported. The recipient may carry '+' and is stored in the outbox as sent.
     */
    private static Reply telenorSend(Map<String, String> q) {
        if (q.get("session_id") == null || !smsSessions.containsKey(q.get("session_id"))) {
            return corpsms("Submit_SM", "Error 211 : Invalid or expired session id", "Error");
        }
        if (!sms("telenor").get("mask").getAsString().equals(q.get("mask"))) {
            return corpsms("Submit_SM", "Error 214 : Invalid mask", "Error");
        }
        String to = blankToNull(q.get("to"));
        String text = q.get("text");
        if (to == null || !isMobile(to.replace("+", ""))) return corpsms("Submit_SM", "Error 215 : Invalid recipient", "Error");
        if (text == null || text.isEmpty()) return corpsms("Submit_SM", "Error 216 : Empty text", "Error");
        outbox.add(new String[]{to, text});
        // Message ids come from one counter shared by both gateways, so ids rise across them.
        return corpsms("Submit_SM", String.valueOf(nextMessageId++), "OK");
    }

    /**
     * Status code 0 means accepted; 1, 2 and 3 are the failure codes mobilinkSend uses, and
     * failures send an empty message id.
     */
    private static Reply mobilinkAnswer(String code, String message, String id, String to) {
        return xml("<response><action>sendmessage</action><data><acceptreport><statuscode>" + code
                + "</statuscode><statusmessage>" + esc(message) + "</statusmessage><messageid>" + id
                + "</messageid><recipient>" + esc(to == null ? "" : to) + "</recipient></acceptreport></data></response>");
    }

    /**
     * A single call that carries both the credentials and the message, with no session; the
     * recipient is echoed back on errors too, or empty when it was blank.
     */
    private static Reply mobilinkSend(Map<String, String> q) {
        JsonObject account = sms("mobilink");
        String to = blankToNull(q.get("mobile"));
        if (!account.get("username").getAsString().equals(q.get("username")) || !account.get("password").getAsString().equals(q.get("password"))) {
            return mobilinkAnswer("1", "Invalid username or password", "", to);
        }
        if (!account.get("mask").getAsString().equals(q.get("mask"))) {
            return mobilinkAnswer("2", "Invalid mask", "", to);
        }
        String text = q.get("message");
        if (to == null || !isMobile(to.replace("+", "")) || text == null || text.isEmpty()) {
            return mobilinkAnswer("3", "Invalid recipient or empty message", "", to);
        }
        outbox.add(new String[]{to, text});
        return mobilinkAnswer("0", "Message accepted for delivery", String.valueOf(nextMessageId++), to);
    }

    // ---------------------------------------------------------------- tester endpoints

    private static Reply testOutbox() {
        // Lists every stored message as {to, text} in the order it was added, reset codes from
        // forgotPassword included.
        JsonArray a = new JsonArray();
        for (String[] m : outbox) {
            JsonObject o = new JsonObject();
            o.addProperty("to", m[0]);
            o.addProperty("text", m[1]);
            a.add(o);
        }
        return json(a);
    }

    /**
     * Sets the status to completed whatever it was before, so delivering the same order twice is
     * harmless; false only for an unknown id.
     */
    private static boolean deliver(int id) {
        Order order = findOrder(id);
        if (order == null) return false;
        order.status = "completed";
        order.updatedAt = now();
        return true;
    }

    /**
     * Answers 404 for an unknown order rather than a 200 with success false.
     */
    private static Reply testDelivered(int id) {
        return deliver(id) ? json(result(true, "Order " + id + " delivered")) : status(404, "No order " + id);
    }
}
