// Stand-in for the app's backend server (used by tests and the start command): the seeded listings
// and districts, their JSON shapes (CatalogEntity, CatalogDetailsEntity, DistrictEntity) and the
// search filter run by the catalog, map and saved-search endpoints.
package server;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.*;

/**
 * Loads the seeded districts and listings from one JSON object and links each listing to the
 * district whose permalink matches, throwing on an unknown one. Each listing gets a creation time
 * counted back from server start, and search returns the matching listings newest first. Static
 * helpers build the list and detail JSON objects, leaving out null-valued keys and writing
 * timestamps in UTC ISO form with milliseconds. Filter reads the query parameters, taking the
 * first value and treating a blank or "null" value as unset. It checks life state, zones, prices,
 * ranges, flags and an optional polygon or two-corner box, and any total-price bound makes it
 * match nothing. fromSearchData turns a saved search object into the same query map, reading its
 * zone objects and geometry.
 */
final class Catalog {
  static final Gson GSON = new Gson();
  private static final Gson SNAKE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

  static final class District { String uuid, permalink, name, sub; double lat, lng; }

  static final class Listing {
    String id, address, direction, district, life = "alive", badge;
    int seq, rooms, area, age, floor, floors, unitsPerFloor, daysAgo;
    long mortgage, rent;
    double lat, lng;
    Set<String> features = new HashSet<>();
    List<String> images = new ArrayList<>();
    transient District d;
    transient Instant created;

    boolean has(String f) { return features.contains(f) || ("unit_is_brand_new".equals(f) && age == 0); }
    boolean alive() { return "alive".equals(life); }
    String img(int i) { return images.isEmpty() ? null : images.get(Math.min(i, images.size() - 1)); }
  }

  final JsonObject seed;
  final List<District> districts = new ArrayList<>();
  final Map<String, Listing> listings = new LinkedHashMap<>();

  Catalog(JsonObject seed) {
    this.seed = seed;
    for (JsonElement e : seed.getAsJsonArray("districts")) districts.add(GSON.fromJson(e, District.class));
    Instant now = Instant.now();
    for (JsonElement e : seed.getAsJsonArray("listings")) {
      Listing l = SNAKE.fromJson(e, Listing.class);
      l.d = districts.stream().filter(d -> d.permalink.equals(l.district)).findFirst()
          .orElseThrow(() -> new IllegalStateException("unknown district of " + l.id));
      // Listed "days_ago" days before the server started, a few minutes apart by seq.
      l.created = now.minus(Duration.ofDays(l.daysAgo)).minus(Duration.ofMinutes(7L * (l.seq % 10)));
      listings.put(l.id, l);
    }
  }

  Listing listing(String id) { return id == null ? null : listings.get(id); }

  long countIn(District d) { return listings.values().stream().filter(l -> l.d == d && l.alive()).count(); }

  List<Listing> search(Filter f) {
    return listings.values().stream().filter(f::matches)
        .sorted(Comparator.comparing((Listing l) -> l.created).reversed()).collect(Collectors.toList());
  }

  // ---- JSON shapes ----

  /** A JSON object from key/value pairs; null values are left out. */
  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2)
      if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  static JsonArray arr(JsonElement... e) { JsonArray a = new JsonArray(); for (JsonElement x : e) a.add(x); return a; }

  static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

  /** The form the app sends (Extensions.toISOString) and Gson's default Date adapter reads. */
  static String iso(Instant t) { return t == null ? null : ISO.format(t); }

  static JsonObject point(Listing l) {
    return obj("point", obj("latitude", l.lat, "longitude", l.lng, "r", 150),
        "dummy_point", obj("latitude", l.lat + 0.0011, "longitude", l.lng - 0.0009, "r", 300));
  }

  static JsonArray images(Listing l, int i) {
    String u = l.img(i);
    return u == null ? new JsonArray() : arr(obj("file_uuid", "f" + l.seq + "-" + i, "url_small", u, "url_medium", u, "url_max", u));
  }

  JsonObject entity(Listing l) {
    return obj("catalog_uuid", l.id, "catalog_type", "rent", "mortgage_amount", l.mortgage, "monthly_rent", l.rent,
        "floor_qty", l.floor, "unit_area_extent", l.area, "room_qty", l.rooms, "parking_qty", l.has("has_parking") ? 1 : 0,
        "has_parking", l.has("has_parking"), "has_warehouse", l.has("has_warehouse"), "property_age", l.age,
        "has_internal_warehouse", false, "saloons_img", l.img(0), "kitchens_img", l.img(1), "rooms_img", l.img(2),
        "thumbnail_img", l.img(0), "district_name", l.d.name, "unit_variety", "apartment", "count_variety", 1,
        "catalog_request_uuid", "r" + l.id.substring(1), "image_count", l.images.size(), "create_timestamp", iso(l.created),
        "modify_timestamp", iso(l.created), "zone_main_name", l.d.name, "zone_sub_name", l.d.sub,
        "exchangeable_rent", l.has("exchangeable_rent"), "construction_status", "finished", "life_state", l.life,
        "badge", l.badge, "lng", l.lng, "lat", l.lat);
  }

  JsonObject details(Listing l) {
    JsonObject agent = seed.getAsJsonObject("agent");
    List<String> dir = List.of(l.direction);
    JsonArray rooms = new JsonArray();
    for (int i = 1; i <= l.rooms; i++)
      rooms.add(obj("id", "room-" + i, "is_master", i == 1, "has_balcony", i == 1 && l.has("has_balcony"),
          "wall_wardrobe", true, "light_direction", dir, "images", images(l, 2 + (i - 1) % 2)));
    JsonObject near = new JsonObject(); // places around the district centre, with real distances
    String[][] places = {{"metro_stations", "ایستگاه مترو ", "0.004"}, {"parks", "پارک ", "-0.003"}, {"hospitals", "بیمارستان ", "0.009"}};
    for (String[] p : places) {
      double off = Double.parseDouble(p[2]), lat = l.d.lat + off, lng = l.d.lng - off / 2, m = Math.round(meters(l.lat, l.lng, lat, lng));
      near.add(p[0], arr(obj("lat", String.valueOf(lat), "lng", String.valueOf(lng), "title", p[1] + l.d.name,
          "distance", m, "duration", Math.ceil(m / 80.0) * 60))); // seconds, walking 80 m a minute
    }
    boolean parking = l.has("has_parking"), lobby = l.floors > 4;
    return obj("catalog_uuid", l.id, "catalog_request_uuid", "r" + l.id.substring(1), "district_uuid", l.d.uuid,
        "catalog_type", "rent", "mortgage_amount", l.mortgage, "monthly_rent", l.rent,
        "exchangeable_rent", l.has("exchangeable_rent"), "address", l.address,
        "contact", obj("contact_tel", agent.get("tel").getAsString(), "contact_name", agent.get("name").getAsString()),
        "plan", obj("images", images(l, 0), "has_legend", true),
        "residence_status_type", l.has("is_empty") ? "empty" : "not_empty", "floor_qty", l.floor,
        "building_floor_count", l.floors, "property_age", l.age, "unit_is_brand_new", l.has("unit_is_brand_new"),
        "unit_area_extent", l.area, "room_qty", l.rooms, "saloon_qty", 1, "kitchen_qty", 1,
        "terrace_qty", l.has("has_balcony") ? 1 : 0, "has_parking", parking, "parking_qty", parking ? 1 : 0,
        "has_warehouse", l.has("has_warehouse"), "has_internal_warehouse", false,
        "outside_info", obj("building_directions", l.direction, "images", images(l, 0)),
        "geo_positions", point(l), "has_lobby", lobby, "has_elevator", l.has("has_elevator"),
        "building_info", obj("elevator_qty", l.has("has_elevator") ? 1 : 0, "monthly_charge_amount", 500000L + 100000L * l.rooms,
            "has_lobbyman", lobby, "images", images(l, 0)),
        "unit_outside_info", obj("building_per_floor_unit_count", l.unitsPerFloor),
        "saloons", arr(obj("id", "saloon-1", "has_balcony", l.has("has_balcony"), "light_direction", dir, "images", images(l, 0))),
        "kitchens", arr(obj("id", "kitchen-1", "has_surface_gas", l.has("has_surface_gas"), "images", images(l, 1))),
        "rooms", rooms, "restrooms", arr(obj("id", "restroom-1", "has_farangi_toilet", l.has("has_farangi_toilet"))),
        "unit_info", obj("unit_type", "apartment", "unmarried_rentable", l.has("unmarried_rentable"), "images", images(l, 0)),
        "near_locations", near, "create_timestamp", iso(l.created), "modify_timestamp", iso(l.created),
        "tracking_code", "T" + l.seq, "unit_variety", "apartment", "seq", l.seq,
        "district_name", l.d.name, "life_state", l.life, "main_permalink", l.d.permalink, "zone_main_name", l.d.name,
        "badge", l.badge, "drafter", obj("first_name", agent.get("name").getAsString()),
        "exchangeable_rent_amounts", l.has("exchangeable_rent") ? seed.get("exchange") : null,
        "pet_allowed", l.has("pet_allowed"), "has_balcony", l.has("has_balcony"));
  }

  static JsonObject district(District d) {
    return obj("district_uuid", d.uuid, "district_name", d.name, "sub_name", d.name, "main_name", d.sub,
        "main_permalink", d.permalink, "center_lat", d.lat, "center_lng", d.lng);
  }

  static double meters(double lat1, double lng1, double lat2, double lng2) {
    double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(a));
  }

  /** Lower-cases, maps Arabic yeh/kaf to Persian, drops zero-width non-joiners, spaces and dashes. */
  static String norm(String s) {
    return s == null ? "" : s.toLowerCase(Locale.ROOT).replace('ي', 'ی').replace('ك', 'ک').replaceAll("[\\u200c\\s-]", "");
  }

  // ---- filtering ----

  static final List<String> FLAGS = List.of("has_parking", "has_warehouse", "has_elevator", "has_balcony", "is_empty",
      "unmarried_rentable", "pet_allowed", "exchangeable_rent", "unit_is_brand_new", "has_farangi_toilet", "has_surface_gas");

  /**
  * A search over the query parameters the app's @QueryMap sends, plus an optional polygon. A price
  * maximum allows 20% more unless not_show_more_amount_price=true, and leaves out listings under
  * half of it unless show_less_amount_price=true.
  */
  static final class Filter {
    final Map<String, List<String>> q;
    List<double[]> polygon; // {lat, lng}

    Filter(Map<String, List<String>> q) { this.q = q; }

    String str(String k) {
      List<String> v = q.get(k);
      return v == null || v.isEmpty() || v.get(0).isBlank() || "null".equals(v.get(0)) ? null : v.get(0);
    }
    Double num(String k) {
      String s = str(k);
      try { return s == null ? null : Double.valueOf(s); }
      catch (NumberFormatException e) { throw new IllegalArgumentException(k + " is not a number: " + s); }
    }
    boolean flag(String k) { return "true".equalsIgnoreCase(str(k)); }

    Set<String> zones() {
      Set<String> z = new LinkedHashSet<>();
      for (String k : List.of("main_permalink", "main_permalink[]", "zone_permalink", "zone_permalink[]"))
        for (String v : q.getOrDefault(k, List.of())) for (String p : v.split(",")) if (!p.isBlank()) z.add(p.trim());
      return z;
    }
    boolean range(String key, double v) {
      Double min = num(key + "_min"), max = num(key + "_max");
      return (min == null || v >= min) && (max == null || v <= max);
    }
    boolean price(String key, long v) {
      Double min = num(key + "_min"), max = num(key + "_max");
      if (min != null && v < min) return false;
      if (max == null) return true;
      return v <= (flag("not_show_more_amount_price") ? max : max * 1.2) && (flag("show_less_amount_price") || v >= max / 2);
    }

    boolean matches(Listing l) {
      Set<String> z = zones();
      String type = str("catalog_type"), dir = str("preferred_direction"), since = str("create_timestamp_min");
      Double upf = num("building_per_floor_unit_count");
      if (!l.alive() || type != null && !type.equals("rent")) return false;
      if (!z.isEmpty() && !z.contains(l.d.permalink) && !z.contains(l.d.uuid)) return false;
      if (!price("mortgage_amount", l.mortgage) || !price("monthly_rent", l.rent)) return false;
      if (num("total_price_min") != null || num("total_price_max") != null) return false; // rentals have no total price
      if (!range("room_qty", l.rooms) || !range("unit_area_extent", l.area) || !range("property_age", l.age)) return false;
      for (String f : FLAGS) if (flag(f) && !l.has(f)) return false;
      if (flag("elevator_or_low_floor") && !l.has("has_elevator") && l.floor > 2) return false;
      if (upf != null && l.unitsPerFloor > upf || dir != null && !dir.equalsIgnoreCase(l.direction)) return false;
      if (since != null && l.created.isBefore(since.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(since)) : Instant.parse(since)))
        return false;
      return polygon == null || inside(l.lat, l.lng);
    }

    boolean inside(double lat, double lng) {
      if (polygon.size() == 2) { // two corners of a box
        double[] a = polygon.get(0), b = polygon.get(1);
        return lat >= Math.min(a[0], b[0]) && lat <= Math.max(a[0], b[0]) && lng >= Math.min(a[1], b[1]) && lng <= Math.max(a[1], b[1]);
      }
      boolean in = false;
      for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
        double[] a = polygon.get(i), b = polygon.get(j);
        if ((a[0] > lat) != (b[0] > lat) && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) in = !in;
      }
      return in;
    }

    /**
    * Reads {"geoIntersects":{"type":"Polygon","coordinates":[[lng,lat],...]}} (GeoJSON's extra ring
    * nesting is accepted too). A pair whose first number is the smaller is read as [lat, lng]: in
    * Tehran the longitude is the larger.
    */
    Filter geom(JsonElement geom) {
      if (geom == null || !geom.isJsonObject()) return this;
      JsonObject g = geom.getAsJsonObject();
      if (g.has("geoIntersects")) g = g.getAsJsonObject("geoIntersects");
      List<double[]> pts = new ArrayList<>();
      if (g.has("coordinates")) collect(g.get("coordinates"), pts);
      if (pts.size() < 2) throw new IllegalArgumentException("geom needs coordinates with at least two points");
      polygon = pts;
      return this;
    }
    private static void collect(JsonElement e, List<double[]> out) {
      JsonArray a = e.getAsJsonArray();
      if (a.size() >= 2 && a.get(0).isJsonPrimitive()) {
        double x = a.get(0).getAsDouble(), y = a.get(1).getAsDouble();
        out.add(x > y ? new double[]{y, x} : new double[]{x, y});
      } else for (JsonElement c : a) collect(c, out);
    }
  }

  /** A filter from a saved search's search_data (SearchDataEntity JSON). */
  static Filter fromSearchData(JsonObject sd) {
    Map<String, List<String>> q = new LinkedHashMap<>();
    sd.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && !e.getKey().equals("create_timestamp"))
        .forEach(e -> q.put(e.getKey(), List.of(e.getValue().getAsString())));
    if (sd.has("zone_permalink") && sd.get("zone_permalink").isJsonArray()) {
      List<String> z = new ArrayList<>();
      for (JsonElement e : sd.getAsJsonArray("zone_permalink")) {
        JsonObject o = e.getAsJsonObject();
        JsonElement p = o.has("main_permalink") ? o.get("main_permalink") : o.get("district_uuid");
        if (p != null && !p.isJsonNull()) z.add(p.getAsString());
      }
      q.put("main_permalink", z);
    }
    return new Filter(q).geom(sd.get("geom"));
  }
}
