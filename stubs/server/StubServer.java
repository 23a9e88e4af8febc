// Stand-in for the app's backend server (used by tests and the start command): the endpoints of the
// app's Retrofit interfaces (data/api/datasource/Cloud*DataSource), state in memory, seeded from
// stubs/seed.json or -Dstub.seed. Answers {"data","meta"}; failures 4xx {"errors":[{code,key,message,status}]}.
// Any GET under /images/ (the seed's image paths, whatever the extension) answers a solid-colour placeholder PNG;
// the config's cdn_url is this server's own address, so the app's image loader fetches them here.
package server;

import static server.Catalog.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

public final class StubServer {
  private static final SecureRandom RND = new SecureRandom();
  private final HttpServer http;
  private final Catalog cat;
  private final JsonObject seed;
  private final ZoneId zone;
  private final List<Route> routes = new ArrayList<>();

  private static final class User {
    String uuid, mobile, notifyPath = "sms", waHash;
    final JsonObject profile = new JsonObject();
    final LinkedHashSet<String> wish = new LinkedHashSet<>(), seen = new LinkedHashSet<>(), info = new LinkedHashSet<>();
  }
  private static final class Visit {
    String id, catalogId, userUuid, state = "new", status = "visit", reason, source;
    Instant time, created = Instant.now(), modified, canceled;
    final List<JsonObject> events = new ArrayList<>();
    boolean active() { return !Set.of("canceled", "done", "success", "unsuccess").contains(state); }
  }
  private static final class Saved {
    String uuid, userUuid, notifyType, notifyPath, source;
    JsonObject searchData;
    Instant created = Instant.now(), modified = created;
  }
  private static final Set<String> anonTokens = new HashSet<>();  // static: a server restarted (offline/online) still knows the tokens it issued
  private final Map<String, User> guests = new HashMap<>();
  private final Map<String, User> userTokens = new HashMap<>(), usersByMobile = new HashMap<>();
  private final Map<String, String> codes = new HashMap<>();      // mobile -> code waiting for activation
  private final Map<String, Long> codeExpiry = new HashMap<>();
  private final Map<String, String> issuedCodes = new HashMap<>(); // mobile -> last code issued
  private final Map<String, Visit> visits = new LinkedHashMap<>();
  private final Map<String, Saved> saved = new LinkedHashMap<>();
  private final List<JsonObject> deviceLogs = new ArrayList<>(), deals = new ArrayList<>(), feedback = new ArrayList<>();

  /** The server this process runs, if any: a new start stops it first, so that runs one after another share the port. */
  public static StubServer current;

  /** Starts a server on the port (0 = any free port), seeded from the seed file. */
  public static synchronized StubServer start(int port) {
    if (current != null) current.stop();
    try { return current = new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public int port() { return http.getAddress().getPort(); }

  public void stop() {
    http.stop(0);
    synchronized (StubServer.class) { if (current == this) current = null; }
  }

  /**
  * The activation code last issued for this mobile number, or null. It exists only because no
  * real SMS gateway can exist here; the code is also printed to stdout as the "text message".
  */
  public synchronized String codeFor(String mobile) { return issuedCodes.get(normMobile(mobile)); }

  /** The feedback forms received so far (a test reads them; nothing else does). */
  public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }

  public static void main(String[] args) throws Exception {
    StubServer s = start(Integer.parseInt(System.getProperty("server.port", "8091")));
    System.out.println("stub server on port " + s.port());
    Thread.currentThread().join();
  }

  private StubServer(int port) throws IOException {
    Path p = Paths.get(System.getProperty("stub.seed", "stubs/seed.json"));
    seed = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    cat = new Catalog(seed);
    zone = ZoneId.of(seed.getAsJsonObject("visit_schedule").get("zone").getAsString());
    routes();
    seedVisits();
    http = HttpServer.create(new InetSocketAddress(port), 0);
    http.createContext("/", this::exchange);
    http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
    http.start();
  }

  // ---- plumbing ----

  private record Resp(int status, String body) {}
  private interface Handler { Resp handle(Req r); }
  private record Route(String method, Pattern path, boolean userOnly, Handler h) {}
  @SuppressWarnings("serial")
  private static final class Fail extends RuntimeException {
    final int status; final String key;
    Fail(int status, String key, String message) { super(message); this.status = status; this.key = key; }
  }
  private static Fail notFound(String what) { return new Fail(404, what + "_not_found", "پیدا نشد: " + what); }

  private final class Req {
    final Matcher m; final Map<String, List<String>> q; final String raw, token; final User user;
    Req(Matcher m, Map<String, List<String>> q, String raw, String token) {
      this.m = m; this.q = q; this.raw = raw; this.token = token;
      user = token == null ? null : userTokens.get(token);
    }
    /** The user, or the guest lists of a valid anonymous token (bookmarks work before login). */
    User owner() {
      if (user != null) return user;
      if (token == null || !anonTokens.contains(token)) throw new Fail(401, "unauthorized", "ابتدا وارد حساب کاربری شوید.");
      return guests.computeIfAbsent(token, t -> new User());
    }
    String g(int i) { return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8); }
    int n(int i) { return Integer.parseInt(m.group(i)); }
    String q(String k) { List<String> v = q.get(k); return v == null || v.isEmpty() ? "" : v.get(0); }
    JsonObject body() {
      try {
        JsonElement e = JsonParser.parseString(raw);
        if (e.isJsonObject()) return e.getAsJsonObject();
      } catch (JsonParseException ignored) { }
      throw new Fail(400, "invalid_body", "the body must be a JSON object");
    }
  }

  private static Resp ok(Object data) { return ok(data, new JsonObject()); }
  private static Resp ok(Object data, JsonObject meta) {
    return new Resp(200, obj("data", data == null ? JsonNull.INSTANCE : data, "meta", meta).toString());
  }
  private static Resp list(Collection<? extends JsonElement> items, int total) {
    JsonArray a = new JsonArray();
    items.forEach(a::add);
    return ok(a, obj("total_count", total));
  }
  private static Resp list(Collection<? extends JsonElement> items) { return list(items, items.size()); }
  private static Resp list(Stream<? extends JsonElement> items) { return list(items.collect(Collectors.toList())); }
  private static Resp fail(int status, String key, String message) {
    return new Resp(status, obj("errors", arr(obj("code", String.valueOf(status), "key", key, "message", message, "status", status))).toString());
  }
  private static String s(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }
  private static String token(String prefix) {
    byte[] b = new byte[18];
    RND.nextBytes(b);
    return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
  }

  private void exchange(HttpExchange ex) throws IOException {
    try (ex) {
      String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
      if (path.startsWith("images/") && ex.getRequestMethod().equalsIgnoreCase("GET")) {
        byte[] png = placeholder(path);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        ex.getResponseBody().write(png);
        return;
      }
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String auth = ex.getRequestHeaders().getFirst("authorization"), tok = null;
      if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) tok = auth.substring(7).trim();
      if ("".equals(tok) || "null".equals(tok)) tok = null;
      Resp resp = dispatch(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, query(ex.getRequestURI().getRawQuery()), body, tok);
      byte[] out = resp.body.getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      ex.sendResponseHeaders(resp.status, out.length);
      ex.getResponseBody().write(out);
    }
  }

  /** A 320x240 PNG of one colour, picked from the path without its extension (.jpg and .webp look the same). */
  static byte[] placeholder(String path) {
    int h = path.replaceAll("\\.\\w+$", "").hashCode();
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Color c = java.awt.Color.getHSBColor((h & 0xffff) / 65536f, 0.35f, 0.85f);
    int[] row = new int[320];
    Arrays.fill(row, c.getRGB());
    for (int y = 0; y < 240; y++) img.setRGB(0, y, 320, 1, row, 0, 320);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
    return out.toByteArray();
  }

  private synchronized Resp dispatch(String method, String path, Map<String, List<String>> q, String body, String tok) {
    try {
      boolean known = false;
      for (Route r : routes) {
        Matcher m = r.path.matcher(path);
        if (!m.matches()) continue;
        known = true;
        if (!r.method.equals(method)) continue;
        Req req = new Req(m, q, body, tok);
        if (r.userOnly && req.user == null) return fail(401, "unauthorized", "ابتدا وارد حساب کاربری شوید.");
        return r.h.handle(req);
      }
      return known ? fail(405, "method_not_allowed", method + " /" + path) : fail(404, "not_found", "no endpoint /" + path);
    } catch (Fail f) {
      return fail(f.status, f.key, f.getMessage());
    } catch (IllegalArgumentException | IllegalStateException | ClassCastException | JsonParseException | DateTimeException e) {
      return fail(400, "bad_request", String.valueOf(e.getMessage()));
    } catch (RuntimeException e) {
      e.printStackTrace();
      return fail(500, "server_error", String.valueOf(e));
    }
  }

  private static Map<String, List<String>> query(String raw) {
    Map<String, List<String>> q = new LinkedHashMap<>();
    if (raw != null) for (String part : raw.split("&")) {
      if (part.isEmpty()) continue;
      String[] kv = part.split("=", 2);
      q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), x -> new ArrayList<>())
          .add(kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
    }
    return q;
  }

  private void route(String method, String regex, boolean userOnly, Handler h) {
    routes.add(new Route(method, Pattern.compile(regex), userOnly, h));
  }

  // ---- routes (user-only ones answer 401 without a user token) ----

  private void routes() {
    String u = "rest/v3/address_users/", cc = "rest/v3/customer_catalogs/";
    route("GET", "rest/v3/config/v2/android", false, this::config);
    route("POST", "rest/v3/address_user_devices/log", false, this::deviceLog);
    route("POST", u + "app/activation_code", false, this::activationCode);
    route("POST", u + "activation", false, this::activation);
    route("GET", u + "profile", true, r -> ok(profile(r.user)));
    route("PUT", u + "profile", true, this::putProfile);
    route("GET", u + "notify_path", true, r -> ok(obj("notify_path", r.user.notifyPath, "allowed_whatsapp_msg", waRegistered(r.user))));
    route("POST", u + "notify_path", true, this::setNotifyPath);
    route("GET", u + "user/verified", true, r -> ok(obj("has_visit", visitsOf(r.user).anyMatch(Visit::active))));
    route("GET", u + "from_address/hash_link/tenant", true, this::hashLink);
    route("GET", u + "from_address/contact/tenant", true, r -> ok(obj("hash_link", waLink("سلام، شماره من " + r.user.mobile))));
    route("GET", u + "check/whatsapp-registration", true, r -> ok(obj("allowed_whatsapp_msg", waRegistered(r.user))));
    route("POST", "rest/tgr/v3/catalogs/search/map", false, this::searchMap);
    route("POST", "rest/tgr/v3/catalogs/search/(\\d+)/(\\d+)", false, this::search);
    route("GET", "rest/tgr/v3/catalogs/([^/]+)", false, r -> ok(cat.details(listing(r.g(1)))));
    route("GET", "rest/back/v2/catalogs/similar/([^/]+)", false, this::similar);
    route("GET", "rest/v3/catalogs/users/wishlist/(wish|seen)", false, this::wishList);
    route("POST", "rest/v3/wishlist", false, this::addWish);
    route("DELETE", "rest/v3/wishlist/([^/]+)", false, r -> {
      if (!r.owner().wish.remove(r.g(1))) throw notFound("wishlist_item");
      return ok("removed");
    });
    route("GET", "rest/v3/dynamic-content", false, r -> ok(seed.get("banners")));
    route("GET", "rest/back/districts/search/term", false, r -> list(cat.districts.stream()
        .filter(d -> (norm(d.name) + "|" + norm(d.sub) + "|" + norm(d.permalink)).contains(norm(r.q("term")))).map(Catalog::district)));
    route("GET", "rest/back/dynamics/homepage", false, this::hotDistricts);
    route("GET", "rest/back/districts/near/(\\d+)/(\\d+)", false, this::nearDistricts);
    route("GET", cc + "public/by_catalog/([^/]+)", true, this::byCatalog);
    route("GET", cc + "address/visit-schedule/([^/]+)", false, r -> {
      Listing l = listing(r.g(1));
      return list(slots(l).stream().map(t -> new JsonPrimitive(iso(t))));
    });
    route("GET", cc + "public/(new|old)_visits", true, this::visitList);
    route("GET", cc + "public/visit-status", true, r -> ok(obj(
        "scheduled", visitsOf(r.user).filter(Visit::active).map(v -> v.catalogId).distinct().collect(Collectors.toList()),
        "cancelled", visitsOf(r.user).filter(v -> "canceled".equals(v.state)).map(v -> v.catalogId).distinct().collect(Collectors.toList()))));
    route("POST", "rest/v3/book_visits", true, this::bookVisit);
    route("POST", "rest/v3/cakh_event/from/customer", true, this::visitEvent);
    route("POST", "rest/v3/deal_request/from/customer", true, r -> {
      deals.add(obj("address_user_uuid", r.user.uuid, "mobile_number", r.user.mobile, "at", iso(Instant.now())));
      return ok(obj("code", 200, "message", "درخواست قرارداد ثبت شد."));
    });
    route("GET", "rest/back/commision", false, r -> ok(seed.get("commission")));
    route("POST", "rest/v3/saved_search", true, r -> saveSearch(r, null));
    route("PUT", "rest/v3/saved_search/([^/]+)", true, r -> saveSearch(r, ownSaved(r)));
    route("GET", "rest/v3/saved_search/([^/]+)", true, r -> ok(savedJson(ownSaved(r))));
    route("GET", "rest/v3/saved_search", true, r -> list(saved.values().stream().filter(x -> x.userUuid.equals(r.user.uuid))
        .sorted(Comparator.comparing((Saved x) -> x.created).reversed()).map(this::savedJson)));
    route("DELETE", "rest/v3/saved_search/([^/]+)", true, r -> { saved.remove(ownSaved(r).uuid); return ok("deleted"); });
    route("GET", "rest/v3/notifications/long_url/([^/]+)", false, r -> {
      JsonElement url = seed.getAsJsonObject("short_links").get(r.g(1));
      if (url == null) throw notFound("link");
      return ok(obj("long_url", url));
    });
    route("POST", "f/([^/]+)", false, r -> { // the feedback form (the app's getform.io address pointed here)
      JsonObject b = r.body();
      if (s(b, "comment") == null) throw new Fail(400, "invalid_comment", "comment is required");
      b.addProperty("form_id", r.g(1));
      feedback.add(b);
      return new Resp(200, obj("success", true).toString());
    });
  }

  // ---- config and users ----

  /** Keeps a valid (anonymous or user) bearer token, otherwise issues a new anonymous one. */
  private Resp config(Req r) {
    String tok = r.token;
    if (tok == null || !anonTokens.contains(tok) && !userTokens.containsKey(tok)) anonTokens.add(tok = token("anon."));
    JsonObject c = seed.getAsJsonObject("config").deepCopy();
    c.addProperty("token", tok);
    c.addProperty("cdn_url", "http://localhost:" + port()); // image paths start with "/": the loader appends them as they are
    return ok(c);
  }

  private Resp deviceLog(Req r) {
    JsonObject b = r.body();
    if (!"app".equals(s(b, "source"))) throw new Fail(400, "invalid_source", "source must be \"app\"");
    b.addProperty("user", r.user == null ? null : r.user.uuid);
    b.addProperty("at", iso(Instant.now()));
    deviceLogs.add(b);
    return ok("logged");
  }

  /** Digits only (Persian digits too), with +98/0098/98 turned into a leading 0. */
  static String normMobile(String m) {
    if (m == null) return null;
    StringBuilder sb = new StringBuilder();
    for (char ch : m.toCharArray()) {
      if (ch >= '۰' && ch <= '۹') sb.append((char) ('0' + ch - '۰'));
      else if (ch >= '0' && ch <= '9') sb.append(ch);
    }
    String d = sb.toString();
    return d.startsWith("0098") ? "0" + d.substring(4) : d.startsWith("98") && d.length() == 12 ? "0" + d.substring(2)
        : d.startsWith("9") && d.length() == 10 ? "0" + d : d;
  }

  private static String mobileOf(JsonObject b) {
    String m = normMobile(s(b, "mobile_number"));
    if (m == null || !m.matches("09\\d{9}")) throw new Fail(400, "invalid_mobile_number", "شماره موبایل معتبر نیست.");
    return m;
  }

  private Resp activationCode(Req r) {
    String mobile = mobileOf(r.body()), code = String.format("%04d", RND.nextInt(10000));
    codes.put(mobile, code);
    codeExpiry.put(mobile, System.currentTimeMillis() + 600_000);
    issuedCodes.put(mobile, code);
    System.out.println("activation code for " + mobile + ": " + code);
    return ok(obj("code", 200, "message", "کد فعال‌سازی ارسال شد.", "data", obj("mobile_number", mobile, "expires_in", 600)));
  }

  private Resp activation(Req r) {
    JsonObject b = r.body();
    String mobile = mobileOf(b), code = codes.get(mobile);
    if (code == null || codeExpiry.get(mobile) < System.currentTimeMillis())
      throw new Fail(400, "activation_code_expired", "کد منقضی شده است؛ دوباره درخواست کنید.");
    if (!code.equals(normMobile(s(b, "activation_code")))) throw new Fail(400, "invalid_activation_code", "کد فعال‌سازی اشتباه است.");
    codes.remove(mobile);
    User u = user(mobile);
    String tok = token("user.");
    userTokens.put(tok, u);
    return ok(obj("access_token", tok, "token_type", "bearer", "address_user", obj("address_user_uuid", u.uuid,
        "mobile_number", u.mobile, "full_name", u.profile.get("full_name"), "gender", u.profile.get("gender"))));
  }

  private User user(String mobile) {
    return usersByMobile.computeIfAbsent(mobile, m -> { User n = new User(); n.uuid = UUID.randomUUID().toString(); n.mobile = m; return n; });
  }

  /** The seed's visits {mobile, catalog, hours from now, state?}: a user who logs in with that number finds them. */
  private void seedVisits() {
    if (seed.has("visits")) for (JsonElement e : seed.getAsJsonArray("visits")) {
      JsonObject o = e.getAsJsonObject();
      Visit v = new Visit();
      v.id = UUID.randomUUID().toString();
      v.catalogId = listing(s(o, "catalog")).id;
      v.userUuid = user(normMobile(s(o, "mobile"))).uuid;
      v.time = Instant.now().plus(Duration.ofHours(o.get("hours").getAsLong()));
      if (o.has("state")) v.state = s(o, "state");
      visits.put(v.id, v);
    }
  }

  /** A profile counts as verified once it has a name and the user approved it (profile_approval). */
  /** With no WhatsApp here, a user holding the registration hash who chose WhatsApp counts as registered. */
  private static boolean waRegistered(User u) {
    return u.waHash != null && "whatsapp".equals(u.notifyPath);
  }

  private static boolean verified(User u) {
    String name = s(u.profile, "full_name");
    return name != null && !name.isBlank() && "true".equals(s(u.profile, "profile_approval"));
  }

  private JsonObject profile(User u) {
    JsonObject p = u.profile.deepCopy();
    p.remove("profile_approval");
    p.addProperty("profile_verified", verified(u));
    p.addProperty("address_user_uuid", u.uuid);
    p.addProperty("mobile_number", u.mobile);
    return p;
  }

  private Resp putProfile(Req r) {
    JsonObject b = r.body();
    for (String k : List.of("age", "children_count"))
      if (b.has(k) && !b.get(k).isJsonNull() && b.get(k).getAsInt() < 0) throw new Fail(400, "invalid_" + k, k + " must not be negative");
    for (String k : List.of("full_name", "customer_move_timestamp", "marital_status", "having_pet", "job", "age",
        "children_count", "profile_approval", "privacy_policy"))
      if (b.has(k) && !b.get(k).isJsonNull()) r.user.profile.add(k, b.get(k));
    if (verified(r.user))  // a verified profile turns its pending visit requests into visits
      visitsOf(r.user).filter(v -> v.active() && "visit_request".equals(v.status)).forEach(v -> v.status = "visit");
    return ok(profile(r.user));
  }

  private Resp setNotifyPath(Req r) {
    String p = s(r.body(), "notify_path");
    if (!"sms".equals(p) && !"whatsapp".equals(p)) throw new Fail(400, "invalid_notify_path", "notify_path must be sms or whatsapp");
    r.user.notifyPath = p;
    return ok(obj("code", 200, "message", "ذخیره شد."));
  }

  private String waLink(String text) {
    return "https://wa.me/" + seed.get("support_whatsapp").getAsString() + "?text="
        + URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
  }

  /** Issues the user's WhatsApp registration hash (see waRegistered). */
  private Resp hashLink(Req r) {
    if (r.user.waHash == null) r.user.waHash = token("").substring(0, 10);
    return ok(obj("hash_link", waLink("کد عضویت: " + r.user.waHash)));
  }

  // ---- catalogs and districts ----

  private Listing listing(String id) {
    Listing l = cat.listing(id);
    if (l == null) throw notFound("catalog");
    return l;
  }

  private Resp search(Req r) {
    int from = r.n(1), limit = r.n(2);
    if (limit < 1 || limit > 100) throw new Fail(400, "invalid_limit", "limit must be 1..100");
    List<Listing> all = cat.search(new Filter(r.q));
    return list(all.stream().skip(from).limit(limit).map(cat::entity).collect(Collectors.toList()), all.size());
  }

  private Resp searchMap(Req r) {
    JsonObject b = r.body();
    if (!b.has("geom")) throw new Fail(400, "invalid_geom", "geom is required");
    return list(cat.search(new Filter(r.q).geom(b.get("geom"))).stream().map(cat::entity));
  }

  /** Alive listings in the same district or within 30% on both prices; same district first, then nearest price. */
  private Resp similar(Req r) {
    Listing b = listing(r.g(1));
    int take = Integer.parseInt(r.q("take").isEmpty() ? "8" : r.q("take")), skip = Integer.parseInt(r.q("skip").isEmpty() ? "0" : r.q("skip"));
    List<Listing> sim = cat.listings.values().stream().filter(l -> l != b && l.alive() && (l.d == b.d
            || Math.abs(l.mortgage - b.mortgage) <= b.mortgage * 0.3 && Math.abs(l.rent - b.rent) <= b.rent * 0.3))
        .sorted(Comparator.comparing((Listing l) -> l.d != b.d)
            .thenComparingLong(l -> Math.abs(l.mortgage - b.mortgage) + 30 * Math.abs(l.rent - b.rent)))
        .collect(Collectors.toList());
    return list(sim.stream().skip(skip).limit(take).map(cat::entity).collect(Collectors.toList()), sim.size());
  }

  private Resp wishList(Req r) {
    User u = r.owner();
    List<String> ids = new ArrayList<>("wish".equals(r.g(1)) ? u.wish : u.seen);
    Collections.reverse(ids); // newest first
    return list(ids.stream().map(cat::listing).filter(Objects::nonNull).map(cat::entity));
  }

  private Resp addWish(Req r) {
    JsonObject b = r.body();
    String type = s(b, "type");
    User u = r.owner();
    Set<String> target = "wish".equals(type) ? u.wish : "seen".equals(type) || "seen_in_list".equals(type) ? u.seen : "info".equals(type) ? u.info : null;
    if (target == null) throw new Fail(400, "invalid_type", "type must be wish, seen, seen_in_list or info, not " + type);
    JsonArray cs = b.has("catalogs") && b.get("catalogs").isJsonArray() ? b.getAsJsonArray("catalogs") : new JsonArray();
    if (cs.isEmpty()) throw new Fail(400, "invalid_catalogs", "catalogs must list at least one catalog_uuid");
    List<String> ids = new ArrayList<>();
    for (JsonElement e : cs) ids.add(listing(s(e.getAsJsonObject(), "catalog_uuid")).id);
    for (String id : ids) { target.remove(id); target.add(id); }
    return ok(type + " list updated");
  }

  private Resp hotDistricts(Req r) {
    return list(cat.districts.stream().filter(d -> cat.countIn(d) > 0).sorted(Comparator.comparingLong(d -> -cat.countIn(d))).limit(5)
        .map(d -> obj("type", "district", "title", d.name, "description", cat.countIn(d) + " خانه در " + d.name,
            "url", "https://app.example/search?main_permalink=" + d.permalink, "count", cat.countIn(d))));
  }

  /** Districts by distance from the one named by zone_name (name or permalink; else central Tehran). */
  private Resp nearDistricts(Req r) {
    String z = norm(r.q("zone_name"));
    District c = cat.districts.stream().filter(d -> !z.isEmpty() && (norm(d.name).equals(z) || norm(d.permalink).equals(z))).findFirst().orElse(null);
    double lat = c == null ? 35.7448 : c.lat, lng = c == null ? 51.3753 : c.lng;
    List<District> near = cat.districts.stream().filter(d -> d != c)
        .sorted(Comparator.comparingDouble(d -> meters(lat, lng, d.lat, d.lng))).collect(Collectors.toList());
    return list(near.stream().skip(r.n(1)).limit(r.n(2)).map(d -> obj("main_name", d.name, "center_lng", d.lng, "center_lat", d.lat,
        "main_permalink", d.permalink, "zone_permalink", d.permalink, "district_uuid", d.uuid, "catalog_count", cat.countIn(d)))
        .collect(Collectors.toList()), near.size());
  }

  // ---- visits ----

  private JsonObject visitJson(Visit v) {
    Listing l = cat.listing(v.catalogId);
    return obj("customer_catalog_uuid", v.id, "catalog_uuid", v.catalogId, "address_user_uuid", v.userUuid, "status", v.status,
        "state", v.state, "source", v.source, "event_taking_place_timestamp", iso(v.time), "creator_uuid", v.userUuid,
        "status_reason", v.reason, "create_timestamp", iso(v.created), "modify_timestamp", iso(v.modified),
        "cta_type", "visit", "no_answer_count", 0, "call_later_count", 0, "cancel_timestamp", iso(v.canceled), "followed_up", false,
        "unit_area_extent", l.area, "room_qty", l.rooms, "district_name", l.d.name, "mortgage_amount", l.mortgage,
        "monthly_rent", l.rent, "address", l.address, "final_path", "https://app.example/catalog/" + l.id,
        "thumbnail_img", l.img(0), "rooms_img", l.img(2), "saloons_img", l.img(0), "kitchens_img", l.img(1),
        "tracking_code", "T" + l.seq, "geo_positions", point(l), "life_state", l.life);
  }

  private Stream<Visit> visitsOf(User u) { return visits.values().stream().filter(v -> v.userUuid.equals(u.uuid)); }

  /** The user's visit of this listing (an active one first), or data null when there is none. */
  private Resp byCatalog(Req r) {
    Listing l = listing(r.g(1));
    return ok(visitsOf(r.user).filter(v -> v.catalogId.equals(l.id))
        .max(Comparator.comparing(Visit::active).thenComparing(v -> v.created)).map(this::visitJson).orElse(null));
  }

  /** Upcoming slots of the seed schedule (its zone, hours, closed days), at least 2 h ahead and not taken. */
  private List<Instant> slots(Listing l) {
    JsonObject s = seed.getAsJsonObject("visit_schedule");
    List<Instant> out = new ArrayList<>();
    if (!l.alive()) return out;
    Set<Instant> taken = visits.values().stream().filter(v -> v.catalogId.equals(l.id) && v.active()).map(v -> v.time).collect(Collectors.toSet());
    Instant earliest = Instant.now().plus(Duration.ofHours(2));
    for (int i = 0; i <= s.get("days_ahead").getAsInt(); i++) {
      LocalDate day = LocalDate.now(zone).plusDays(i);
      if (s.getAsJsonArray("closed_days").contains(new JsonPrimitive(day.getDayOfWeek().name()))) continue;
      for (JsonElement h : s.getAsJsonArray("hours")) {
        Instant t = day.atTime(h.getAsInt(), 0).atZone(zone).toInstant();
        if (t.isAfter(earliest) && !taken.contains(t)) out.add(t);
      }
    }
    return out;
  }

  /** new_visits: active and not more than 2 h past; old_visits: the rest, newest first. */
  private Resp visitList(Req r) {
    boolean upcoming = "new".equals(r.g(1));
    Instant cutoff = Instant.now().minus(Duration.ofHours(2));
    Comparator<Visit> byTime = Comparator.comparing(v -> v.time == null ? v.created : v.time);
    return list(visitsOf(r.user).filter(v -> upcoming == (v.active() && (v.time == null || v.time.isAfter(cutoff))))
        .sorted(upcoming ? byTime : byTime.reversed()).map(this::visitJson));
  }

  /** Books (or moves) the user's visit; event_type "visit_request-new" while the profile is not verified. */
  private Resp bookVisit(Req r) {
    JsonObject b = r.body();
    Listing l = listing(s(b, "catalog_uuid"));
    if (!l.alive()) throw new Fail(409, "catalog_not_available", "این خانه دیگر در دسترس نیست.");
    String when = s(b, "event_taking_place_timestamp");
    if (when == null) throw new Fail(400, "invalid_timestamp", "event_taking_place_timestamp is required");
    Instant t = Instant.parse(when);
    if (!slots(l).contains(t)) throw new Fail(409, "slot_not_available", "این زمان بازدید در دسترس نیست.");
    Visit v = visitsOf(r.user).filter(x -> x.catalogId.equals(l.id) && x.active()).findFirst().orElse(null);
    if (v == null) {
      v = new Visit();
      v.id = UUID.randomUUID().toString();
      v.catalogId = l.id;
      v.userUuid = r.user.uuid;
      visits.put(v.id, v);
    } else v.modified = Instant.now();
    v.time = t;
    v.source = b.has("params") && b.get("params").isJsonObject() ? s(b.getAsJsonObject("params"), "source") : null;
    v.status = verified(r.user) ? "visit" : "visit_request";
    v.events.add(obj("event_type", "book", "at", iso(Instant.now()), "time", iso(t)));
    return ok(obj("event_type", v.status + "-" + v.state));
  }

  /** Records an event "activity-state" (the app's form) on the user's visit: its activity and state become those; a cancelled visit takes no more. */
  private Resp visitEvent(Req r) {
    JsonObject b = r.body();
    Visit v = visits.get(Objects.toString(s(b, "customer_catalog_uuid"), ""));
    if (v == null || !v.userUuid.equals(r.user.uuid)) throw notFound("visit");
    String type = s(b, "event_type"), reason = s(b, "status_reason"), all = (type + " " + reason).toLowerCase(Locale.ROOT);
    if (type == null || type.isBlank()) throw new Fail(400, "invalid_event_type", "event_type is required");
    if ("canceled".equals(v.state)) throw new Fail(409, "visit_closed", "این بازدید بسته شده است.");
    v.modified = Instant.now();
    String[] as = type.split("-", 2);
    if (as.length == 2) { v.status = as[0]; v.state = as[1]; }
    if (all.contains("cancel")) {
      v.state = "canceled";
      v.canceled = v.modified;
    }
    if (reason != null) v.reason = reason;
    v.events.add(obj("event_type", type, "status_reason", reason, "at", iso(v.modified)));
    return ok(obj("code", 200, "message", "ثبت شد.", "state", v.state));
  }

  // ---- saved searches ----

  private Saved ownSaved(Req r) {
    Saved s = saved.get(r.g(1));
    if (s == null || !s.userUuid.equals(r.user.uuid)) throw notFound("saved_search");
    return s;
  }

  private static JsonObject withoutTime(JsonObject sd) { JsonObject c = sd.deepCopy(); c.remove("create_timestamp"); return c; }

  /** Creates (s == null; 409 for a search the user already saved) or updates a saved search. */
  private Resp saveSearch(Req r, Saved s) {
    JsonObject b = r.body();
    if (!b.has("search_data") || !b.get("search_data").isJsonObject()) throw new Fail(400, "invalid_search_data", "search_data is required");
    JsonObject sd = b.getAsJsonObject("search_data");
    fromSearchData(sd); // validates the geometry
    boolean create = s == null;
    if (create) {
      if (saved.values().stream().anyMatch(x -> x.userUuid.equals(r.user.uuid) && withoutTime(x.searchData).equals(withoutTime(sd))))
        throw new Fail(409, "saved_search_exists", "این جستجو قبلا ذخیره شده است.");
      s = new Saved();
      s.uuid = Objects.requireNonNullElseGet(s(b, "saved_search_uuid"), () -> UUID.randomUUID().toString()); // the app names its own
      s.userUuid = r.user.uuid;
      saved.put(s.uuid, s);
    } else s.modified = Instant.now();
    s.searchData = sd.deepCopy();
    s.notifyType = s(b, "notify_type");
    s.notifyPath = Objects.requireNonNullElse(s(b, "notify_path"), r.user.notifyPath);
    s.source = s(b, "source");
    return ok(obj("code", create ? 201 : 200, "message", create ? "جستجو ذخیره شد." : "جستجو به‌روز شد.",
        "data", obj("saved_search_uuid", s.uuid)));
  }

  private static final String[] FLAG_TITLES = {"پارکینگ", "انباری", "آسانسور", "بالکن", "خالی", "مجردی", "حیوان خانگی",
      "قابل تبدیل", "نوساز", "توالت فرنگی", "گاز رومیزی"};

  /** The item with live counts: total_count matches now, count those listed today; the URLs are the search's query strings. */
  private JsonObject savedJson(Saved s) {
    Filter f = fromSearchData(s.searchData);
    List<Listing> all = cat.search(f);
    Instant dayStart = LocalDate.now(zone).atStartOfDay(zone).toInstant();
    StringBuilder url = new StringBuilder();
    s.searchData.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && !e.getKey().equals("create_timestamp"))
        .forEach(e -> url.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue().getAsString(), StandardCharsets.UTF_8)));
    f.zones().forEach(z -> url.append("&main_permalink=").append(z));
    String u = url.length() == 0 ? "" : url.substring(1);
    Double mo = f.num("mortgage_amount_max"), re = f.num("monthly_rent_max"), rooms = f.num("room_qty_min");
    List<String> price = new ArrayList<>(), feats = new ArrayList<>();
    if (mo != null) price.add("رهن تا " + Math.round(mo / 1e6) + " میلیون");
    if (re != null) price.add("اجاره تا " + Math.round(re / 1e6) + " میلیون");
    if (rooms != null) feats.add(Math.round(rooms) + " خوابه");
    for (int i = 0; i < FLAGS.size(); i++) if (f.flag(FLAGS.get(i))) feats.add(FLAG_TITLES[i]);
    String districts = cat.districts.stream().filter(d -> f.zones().contains(d.permalink) || f.zones().contains(d.uuid) || f.polygon != null && f.inside(d.lat, d.lng))
        .map(d -> d.name).collect(Collectors.joining("، "));
    return obj("saved_search_uuid", s.uuid, "address_user_uuid", s.userUuid, "search_data", s.searchData,
        "search_time", iso(s.modified), "create_timestamp", iso(s.created), "modify_timestamp", iso(s.modified),
        "title", obj("districtTitle", districts.isEmpty() ? "همه محله‌ها" : districts,
            "priceTitle", price.isEmpty() ? "همه قیمت‌ها" : String.join("، ", price), "featureTitle", String.join("، ", feats)),
        "should_notify", s.notifyType != null, "status", true, "last_count_timestamp", iso(Instant.now()),
        "notify_type", s.notifyType, "count", all.stream().filter(l -> !l.created.isBefore(dayStart)).count(),
        "search_url", u, "total_count", all.size(), "notify_path", s.notifyPath,
        "today_search_url", u + (u.isEmpty() ? "" : "&") + "create_timestamp_min=" + dayStart.toEpochMilli());
  }
}
