/*
 * Runs once the map style is ready and sets up everything the other map classes depend on. It
 * stores the style and then adds two marker symbol layers, one cluster circle layer and a cluster
 * count label layer, all on "catalogs_source". It records the marker and cluster layer ids in
 * MarkerClusterHelper for click and selection queries. Finally it registers the two marker images
 * whose ids the marker layers name. CatalogObserver waits for the stored style before it creates
 * that source, so this callback must run first.
 */
package app.explore.map;

import ir.elrara.app.R;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import app.catalog.adapter.ExploreFragment;
import app.catalog.adapter.HiltBaseFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import q0.d.b.n.g0;

/**
 * Loads map style, adds markers/clusters layers, icons, and cluster count layer.
 */
public final class MapStyleLoader extends Lambda implements Function1 {

    public final ExploreFragment exploreFragment;

    @Override
    public Object invoke(Object arg) {
        g0 it = (g0) arg;
        // The style is stored before anything else because CatalogObserver checks this field
        // before it adds the source.
        MarkerClusterHelper.mapStyle = it;
        ExploreFragment fragment = this.exploreFragment;
        // This produces "MAP_LAYER_MARKERS-0" and "MAP_LAYER_MARKERS-1". MapClickHandler and
        // SelectionObserver query these ids.
        MarkerClusterHelper.markerLayers = new String[2];
        String[] markerIconIds = {"icon-id", "icon-id-selected"};
        Integer zero = 0;
        int iconIndex = 0;
        int layerIndex = 0;
        // The two indexes advance together, so layer 0 draws "icon-id" and layer 1 draws
        // "icon-id-selected".
        while (iconIndex < 2) {
            String iconId = markerIconIds[iconIndex];
            int nextLayerIndex = layerIndex + 1;
            MarkerClusterHelper.markerLayers[layerIndex] = "MAP_LAYER_MARKERS-" + layerIndex;
            // The two filters differ only in whether l wraps the "selected" term. Both wrap the
            // "cluster" term in l.
            q0.d.b.r.a.a filter = layerIndex == 0
                    ? q0.d.b.r.a.a.b(q0.d.b.r.a.a.l(q0.d.b.r.a.a.e("selected")),
                    q0.d.b.r.a.a.l(q0.d.b.r.a.a.e("cluster")))
                    : q0.d.b.r.a.a.b(q0.d.b.r.a.a.e("selected"), q0.d.b.r.a.a.l(q0.d.b.r.a.a.e("cluster")));
            g0 style = MarkerClusterHelper.mapStyle;
            String selectionLayerId = MarkerClusterHelper.markerLayers[layerIndex];
            // The source id must match the one CatalogObserver uses when it creates the
            // GeoJsonSource.
            SymbolLayer selectionLayer = new SymbolLayer(selectionLayerId, "catalogs_source");
            q0.d.b.r.b.c[] properties = new q0.d.b.r.b.c[12];
            properties[0] = new q0.d.b.r.b.a<>("icon-image", iconId);
            properties[1] = new q0.d.b.r.b.a<>("icon-anchor", "bottom");
            Boolean enabled = Boolean.TRUE;
            properties[2] = new q0.d.b.r.b.a<>("icon-allow-overlap", enabled);
            properties[3] = new q0.d.b.r.b.a<>("icon-ignore-placement", enabled);
            // The label text is the "title" property that CatalogObserver builds with Persian
            // digits.
            q0.d.b.r.a.a[] titleArgs = {q0.d.b.r.a.a.d("title")};
            q0.d.b.r.a.a title = new q0.d.b.r.a.a("to-string", titleArgs);
            properties[4] = new q0.d.b.r.b.a<>("text-field", title);
            Float textSize = 15.0F;
            properties[5] = new q0.d.b.r.b.a<>("text-size", textSize);
            String textColor = q0.c.a.b.j.r.a.c.m(-1);
            properties[6] = new q0.d.b.r.b.b<>("text-color", textColor);
            String[] fonts = {"Vazir Medium", "Arial Unicode MS Regular"};
            // The list of fonts is passed in this order, the Vazir face first and then the Arial
            // Unicode face.
            properties[7] = new q0.d.b.r.b.a<>("text-font", fonts);
            properties[8] = new q0.d.b.r.b.a<>("text-ignore-placement", enabled);
            properties[9] = new q0.d.b.r.b.a<>("text-allow-overlap", enabled);
            properties[10] = new q0.d.b.r.b.a<>("text-anchor", "bottom");
            Float[] textOffset = {0.0F, -0.48F};
            properties[11] = new q0.d.b.r.b.a<>("text-offset", textOffset);
            selectionLayer.setProperties(properties);
            selectionLayer.setFilter(filter);
            style.b(selectionLayer);
            iconIndex++;
            layerIndex = nextLayerIndex;
        }

        // Only one cluster layer, "clusters-0", is made, so this loop runs once.
        MarkerClusterHelper.clusterLayers = new String[1];
        for (int clusterIndex = 0; clusterIndex < 1; clusterIndex++) {
            MarkerClusterHelper.clusterLayers[clusterIndex] = "clusters-" + clusterIndex;
            q0.d.b.r.a.a[] pointCountArgs = {q0.d.b.r.a.a.d("point_count")};
            // The point count is converted with to-number and keys the size pairs below.
            q0.d.b.r.a.a pointCount = new q0.d.b.r.a.a("to-number", pointCountArgs);
            q0.d.b.r.a.a[] selectedCaseArgs = new q0.d.b.r.a.a[3];
            selectedCaseArgs[0] = q0.d.b.r.a.a.e("selected");
            Integer one = 1;
            selectedCaseArgs[1] = new q0.d.b.r.a.a.a_2(one);
            selectedCaseArgs[2] = new q0.d.b.r.a.a.a_2(zero);
            // The "selected" case with the values 1 and 0 is converted to a number, and that
            // number keys the two color pairs. SelectionObserver sets this property on a chosen
            // cluster feature.
            q0.d.b.r.a.a[] selectedArgs = {q0.d.b.r.a.a.n(selectedCaseArgs)};
            q0.d.b.r.a.a selected = new q0.d.b.r.a.a("to-number", selectedArgs);
            String clusterLayerId = MarkerClusterHelper.clusterLayers[clusterIndex];
            Layer clusterLayer = new CircleLayer(clusterLayerId, "catalogs_source");
            q0.d.b.r.b.c[] clusterProperties = new q0.d.b.r.b.c[2];
            q0.d.b.r.a.a.d colorInterpolator = q0.d.b.r.a.a.h();
            q0.d.b.r.a.a.g[] colorStops = new q0.d.b.r.a.a.g[2];
            q0.d.b.r.a.a defaultColor = q0.d.b.r.a.a.m(18, 25, 33);
            colorStops[0] = new q0.d.b.r.a.a.g(zero, defaultColor);
            Integer selectedStop = 1;
            q0.d.b.r.a.a selectedColor = q0.d.b.r.a.a.m(13, 81, 55);
            colorStops[1] = new q0.d.b.r.a.a.g(selectedStop, selectedColor);
            q0.d.b.r.a.a circleColor = q0.d.b.r.a.a.f(colorInterpolator, selected, colorStops);
            clusterProperties[0] = new q0.d.b.r.b.b<>("circle-color", circleColor);
            q0.d.b.r.a.a.d radiusInterpolator = q0.d.b.r.a.a.h();
            q0.d.b.r.a.a.g[] radiusStops = new q0.d.b.r.a.a.g[4];
            // The size pairs are keyed by point count: 49 maps to 16, 50 and 99 both map to 20,
            // and 100 maps to 24.
            Integer count49 = 49;
            Float radius16 = 16.0F;
            radiusStops[0] = new q0.d.b.r.a.a.g(count49, radius16);
            Integer count50 = 50;
            Float radius20 = 20.0F;
            radiusStops[1] = new q0.d.b.r.a.a.g(count50, radius20);
            Integer count99 = 99;
            Float radius20Again = 20.0F;
            radiusStops[2] = new q0.d.b.r.a.a.g(count99, radius20Again);
            Integer count100 = 100;
            Float radius24 = 24.0F;
            radiusStops[3] = new q0.d.b.r.a.a.g(count100, radius24);
            clusterProperties[1] = q0.c.a.b.j.r.a.c.k(q0.d.b.r.a.a.f(radiusInterpolator, pointCount, radiusStops));
            clusterLayer.setProperties(clusterProperties);
            q0.d.b.r.a.a hasPointCount = q0.d.b.r.a.a.e("point_count");
            q0.c.a.b.j.r.a.c.j("Mbgl-Layer");
            // The cluster layer's filter is built from the "point_count" term.
            clusterLayer.nativeSetFilter(hasPointCount.o());
            it.b(clusterLayer);
        }

        // The count label uses the same source, and it is added after the cluster circles.
        Layer clusterSymbolLayer = new SymbolLayer("clusters_count", "catalogs_source");
        q0.d.b.r.b.c[] countProperties = new q0.d.b.r.b.c[6];
        q0.d.b.r.a.a pointCount = q0.d.b.r.a.a.d("point_count");
        // maxClusterCount is read from the view model only once, when the style loads, and is
        // baked into the expression.
        int maxClusterCount = fragment.getExploreViewModel().maxClusterCount;
        // Cluster count label, abbreviated in steps of 50
        q0.d.b.r.a.a[] abbreviateArgs = new q0.d.b.r.a.a[5];
        Integer step = 50;
        abbreviateArgs[0] = q0.d.b.r.a.a.j(pointCount, step);
        abbreviateArgs[1] = pointCount;
        q0.d.b.r.a.a[] rangeArgs = new q0.d.b.r.a.a[2];
        q0.d.b.r.a.a[] atLeastStepArgs = {pointCount, new q0.d.b.r.a.a.a_2(step)};
        rangeArgs[0] = new q0.d.b.r.a.a(">=", atLeastStepArgs);
        rangeArgs[1] = q0.d.b.r.a.a.j(pointCount, maxClusterCount);
        abbreviateArgs[2] = q0.d.b.r.a.a.b(rangeArgs);
        q0.d.b.r.a.a[] roundedArgs = new q0.d.b.r.a.a[2];
        q0.d.b.r.a.a[] divideArgs = {pointCount, new q0.d.b.r.a.a.a_2(step)};
        q0.d.b.r.a.a[] floorArgs = {new q0.d.b.r.a.a("/", divideArgs)};
        // The "*" entry rounds the count down to a multiple of 50. For example, 137 gives
        // floor(137 / 50) * 50 = 100.
        roundedArgs[0] = new q0.d.b.r.a.a("floor", floorArgs);
        roundedArgs[1] = new q0.d.b.r.a.a.a_2(step);
        abbreviateArgs[3] = new q0.d.b.r.a.a("*", roundedArgs);
        Integer maxCount = maxClusterCount;
        // The last entry is maxClusterCount itself, and it also appears in the range test above.
        abbreviateArgs[4] = new q0.d.b.r.a.a.a_2(maxCount);
        q0.d.b.r.a.a abbreviateNumber = q0.d.b.r.a.a.n(abbreviateArgs);
        q0.d.b.r.a.a.e[] formatOptions = new q0.d.b.r.a.a.e[1];
        // The number is formatted for the fa-IR locale, which matches the Persian digits used in
        // the marker titles.
        q0.d.b.r.a.a.a_2 locale = new q0.d.b.r.a.a.a_2("fa-IR");
        q0.d.b.r.a.a.e localeOption = new q0.d.b.r.a.a.e("locale", locale);
        int optionIndex = 0;
        formatOptions[0] = localeOption;
        HashMap<String, q0.d.b.r.a.a> options = new HashMap<>();
        // The single locale option is copied into a map keyed by its name before number-format
        // receives it.
        for (; optionIndex < 1; optionIndex++) {
            q0.d.b.r.a.a.f option = formatOptions[optionIndex];
            options.put(option.a, option.b);
        }
        q0.d.b.r.a.a[] numberFormatArgs = {abbreviateNumber, new q0.d.b.r.a.a.c(options)};
        q0.d.b.r.a.a formattedNumber = new q0.d.b.r.a.a("number-format", numberFormatArgs);
        q0.d.b.r.a.a[] labelArgs = new q0.d.b.r.a.a[3];
        q0.d.b.r.a.a[] belowStepArgs = {pointCount, new q0.d.b.r.a.a.a_2(step)};
        // The "<" entry tests the raw count against 50. The concat entry puts "+" in front of the
        // formatted number.
        labelArgs[0] = new q0.d.b.r.a.a("<", belowStepArgs);
        labelArgs[1] = formattedNumber;
        q0.d.b.r.a.a[] concatArgs = {new q0.d.b.r.a.a.a_2("+"), formattedNumber};
        labelArgs[2] = new q0.d.b.r.a.a("concat", concatArgs);
        q0.d.b.r.a.a mapString = q0.d.b.r.a.a.n(labelArgs);
        q0.d.b.r.a.a[] toStringArgs = {mapString};
        q0.d.b.r.a.a textField = new q0.d.b.r.a.a("to-string", toStringArgs);
        countProperties[0] = new q0.d.b.r.b.a<>("text-field", textField);
        Float textSize = 15.0F;
        countProperties[1] = new q0.d.b.r.b.a<>("text-size", textSize);
        String textColor = q0.c.a.b.j.r.a.c.m(-1);
        countProperties[2] = new q0.d.b.r.b.b<>("text-color", textColor);
        String[] fonts = {"Vazir Bold", "Arial Unicode MS Regular"};
        countProperties[3] = new q0.d.b.r.b.a<>("text-font", fonts);
        Boolean enabled = Boolean.TRUE;
        countProperties[4] = new q0.d.b.r.b.a<>("text-ignore-placement", enabled);
        countProperties[5] = new q0.d.b.r.b.a<>("text-allow-overlap", enabled);
        clusterSymbolLayer.setProperties(countProperties);
        it.b(clusterSymbolLayer);

        g0 iconStyle = MarkerClusterHelper.mapStyle;
        HiltBaseFragment baseFragment = fragment;
        ContextWrapper contextWrapper = baseFragment.componentContext;
        // The images are registered after the layers, under the same ids that the two marker
        // layers use for "icon-image".
        Drawable drawable = q0.c.a.b.j.r.a.c.J(contextWrapper, R.drawable.ic_map_marker, null);
        Bitmap image = q0.c.a.b.j.r.a.c.B(drawable);
        // If the marker drawable cannot become a Bitmap, this throws, and the selected icon is not
        // registered either.
        if (image == null) {
            throw new IllegalArgumentException("Provided drawable couldn't be converted to a Bitmap.");
        }
        iconStyle.a("icon-id", image, false);

        g0 selectedIconStyle = MarkerClusterHelper.mapStyle;
        ContextWrapper selectedContextWrapper = baseFragment.componentContext;
        Drawable selectedDrawable = q0.c.a.b.j.r.a.c.J(selectedContextWrapper, R.drawable.ic_map_marker_selected, null);
        Bitmap selectedImage = q0.c.a.b.j.r.a.c.B(selectedDrawable);
        if (selectedImage == null) {
            throw new IllegalArgumentException("Provided drawable couldn't be converted to a Bitmap.");
        }
        selectedIconStyle.a("icon-id-selected", selectedImage, false);
        return Unit.INSTANCE;
    }

    public MapStyleLoader(ExploreFragment fragment) {
        super(1);
        this.exploreFragment = fragment;
    }

}
