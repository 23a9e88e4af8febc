/*
 * Reduces a list of districts to one map centre. Districts missing either centre value are
 * skipped, and the result is null whenever the remaining count is anything but one.
 */
package ir.elrara.app.presentation.ui.savesearch.location.viewmodel;

import app.domain.model2.DistrictSearch;
import app.map.geo.Coordinate;

import java.util.ArrayList;
import java.util.List;

import androidx.arch.core.util.Function;

import v0.l.b.k;

/* Gives a coordinate only when exactly one district has both latitude and longitude. */
public final class ToLocationMapper<I, O> implements Function<List<? extends DistrictSearch>, Coordinate> {
    public static final ToLocationMapper INSTANCE = new ToLocationMapper<>();

    @Override
    public final Coordinate apply(List<? extends DistrictSearch> list) {
        Iterable<? extends DistrictSearch> iterable = list;
        ArrayList arrayList = new ArrayList();
        k.d(iterable, "dsList");
        for (DistrictSearch districtSearch : iterable) {
            Number number = districtSearch.getCenterLat();
            if (number != null) {
                double doubleValue = number.doubleValue();
                number = districtSearch.getCenterLng();
                if (number != null) {
                    arrayList.add(new Coordinate(doubleValue, number.doubleValue()));
                }
            }
        }
        // For example, two districts with full centres give null. One full district plus one
        // without a longitude gives the first one's coordinate. An empty list also gives null.
        if (arrayList.size() != 1) {
            return null;
        }
        return (Coordinate) arrayList.get(0);
    }
}
