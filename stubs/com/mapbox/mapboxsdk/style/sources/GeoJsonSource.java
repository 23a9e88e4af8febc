// Stand-in for the Mapbox Maps SDK's GeoJsonSource (com.mapbox.mapboxsdk.style.sources.GeoJsonSource): keeps the
// features and options as data. With the cluster option on, the features as drawn merge points close on screen
// into cluster features (rendered), and a cluster's leaves are the points it holds.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.google.gson.JsonObject;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GeoJsonSource extends Source {
    private final Map<String, Object> options;
    private List<Feature> features = Collections.emptyList();
    private final Map<Integer, List<Feature>> clusters = new HashMap<>();

    public GeoJsonSource(String id, FeatureCollection features, q0.d.b.r.c.a options) {
        super(id);
        this.options = options;
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection collection) {
        List<Feature> list = collection != null ? collection.features() : null;
        features = list != null ? new ArrayList<>(list) : Collections.<Feature>emptyList();
    }

    public List<Feature> features() {
        return features;
    }

    private double option(String name, double fallback) {
        Object value = options == null ? null : options.get(name);
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    /**
     * The features as drawn at this zoom. With "cluster" on and the zoom at most "clusterMaxZoom" (14 unless set), a
     * point within "clusterRadius" (50 unless set) screen pixels of a cluster's first point joins it; a cluster of two
     * or more is drawn as one point at their mean with cluster, cluster_id and point_count.
     */
    public List<Feature> rendered(double zoom, Function<Point, PointF> toScreen) {
        if (options == null || !Boolean.TRUE.equals(options.get("cluster")) || zoom > option("clusterMaxZoom", 14)) return features;
        double radius = option("clusterRadius", 50);
        List<List<Feature>> groups = new ArrayList<>();
        List<PointF> firsts = new ArrayList<>();
        List<Feature> drawn = new ArrayList<>();
        for (Feature feature : features) {
            if (!(feature.geometry() instanceof Point)) {
                drawn.add(feature);
                continue;
            }
            PointF at = toScreen.apply((Point) feature.geometry());
            int i = 0;
            while (i < firsts.size() && Math.hypot(firsts.get(i).x - at.x, firsts.get(i).y - at.y) > radius) i++;
            if (i == firsts.size()) {
                firsts.add(at);
                groups.add(new ArrayList<Feature>());
            }
            groups.get(i).add(feature);
        }
        clusters.clear();
        for (List<Feature> group : groups) {
            if (group.size() == 1) {
                drawn.add(group.get(0));
                continue;
            }
            double lat = 0, lng = 0;
            for (Feature leaf : group) {
                lat += ((Point) leaf.geometry()).latitude() / group.size();
                lng += ((Point) leaf.geometry()).longitude() / group.size();
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("cluster", true);
            properties.addProperty("cluster_id", clusters.size());
            properties.addProperty("point_count", group.size());
            clusters.put(clusters.size(), group);
            drawn.add(Feature.fromGeometry(Point.fromLngLat(lng, lat), properties));
        }
        return drawn;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        List<Feature> leaves = new ArrayList<>();
        long skipped = 0;
        List<Feature> held = cluster.hasProperty("cluster_id") ? clusters.get(cluster.getNumberProperty("cluster_id").intValue()) : null;
        if (held != null) {
            for (long i = offset; i < held.size() && leaves.size() < limit; i++) leaves.add(held.get((int) i));
            return FeatureCollection.fromFeatures(leaves);
        }
        for (Feature feature : features) {
            if (leaves.size() >= limit) break;
            if (feature.geometry() == null || !feature.geometry().equals(cluster.geometry())) continue;
            if (skipped++ < offset) continue;
            leaves.add(feature);
        }
        return FeatureCollection.fromFeatures(leaves);
    }
}
