// Stand-in for the Mapbox Maps SDK's Layer (com.mapbox.mapboxsdk.style.layers.Layer): id, source, properties and
// filter kept as data; matches() evaluates the filter's array form (get, has, !, all, any, ==, !=, <, <=, >, >=,
// literal) against a feature.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.geojson.Feature;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private Object[] filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object[] getFilter() {
        return filter;
    }

    public void setProperties(q0.d.b.r.b.c<?>... values) {
        for (q0.d.b.r.b.c<?> value : values) {
            Object v = value.value;
            properties.put(value.name, v instanceof q0.d.b.r.a.a ? ((q0.d.b.r.a.a) v).o() : v);
        }
    }

    public void nativeSetFilter(Object[] filter) {
        this.filter = filter;
    }

    public static boolean matches(Object[] filter, Feature feature) {
        return filter == null || Boolean.TRUE.equals(eval(filter, feature));
    }

    private static Object eval(Object node, Feature feature) {
        if (!(node instanceof Object[])) return node;
        Object[] e = (Object[]) node;
        String op = String.valueOf(e[0]);
        switch (op) {
            case "literal":
                return e[1];
            case "get":
                JsonElement value = feature.getProperty(String.valueOf(eval(e[1], feature)));
                if (value == null || value.isJsonNull()) return null;
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) return value.getAsBoolean();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) return value.getAsDouble();
                return value.getAsString();
            case "has":
                return feature.hasNonNullValueForProperty(String.valueOf(eval(e[1], feature)));
            case "!":
                return !Boolean.TRUE.equals(eval(e[1], feature));
            case "all":
                for (int i = 1; i < e.length; i++) if (!Boolean.TRUE.equals(eval(e[i], feature))) return false;
                return true;
            case "any":
                for (int i = 1; i < e.length; i++) if (Boolean.TRUE.equals(eval(e[i], feature))) return true;
                return false;
            case "==":
            case "!=":
                boolean equal = same(eval(e[1], feature), eval(e[2], feature));
                return op.equals("==") == equal;
            case "<":
            case "<=":
            case ">":
            case ">=":
                Object l = eval(e[1], feature);
                Object r = eval(e[2], feature);
                // Two strings compare as false here, whereas Mapbox's <, <=, > and >= also order
                // strings.
                if (!(l instanceof Number) || !(r instanceof Number)) return false;
                int cmp = Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue());
                return op.equals("<") ? cmp < 0 : op.equals("<=") ? cmp <= 0 : op.equals(">") ? cmp > 0 : cmp >= 0;
            // Any other operator counts as true here, whereas Mapbox evaluates every style-spec
            // operator, such as match, case or in.
            default:
                return true;
        }
    }

    private static boolean same(Object l, Object r) {
        if (l instanceof Number && r instanceof Number) return ((Number) l).doubleValue() == ((Number) r).doubleValue();
        return Objects.equals(l, r);
    }
}
