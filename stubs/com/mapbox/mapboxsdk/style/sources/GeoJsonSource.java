// Stand-in for the Mapbox Maps SDK's GeoJsonSource (com.mapbox.mapboxsdk.style.sources.GeoJsonSource): keeps the
// features and options as data. No clusters are built, so a cluster's leaves are the features at its point.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GeoJsonSource extends Source {
    private final Map<String, Object> options;
    private List<Feature> features = Collections.emptyList();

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

    public Map<String, Object> getOptions() {
        return options;
    }

    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        List<Feature> leaves = new ArrayList<>();
        long skipped = 0;
        for (Feature feature : features) {
            if (leaves.size() >= limit) break;
            if (feature.geometry() == null || !feature.geometry().equals(cluster.geometry())) continue;
            if (skipped++ < offset) continue;
            leaves.add(feature);
        }
        return FeatureCollection.fromFeatures(leaves);
    }
}
