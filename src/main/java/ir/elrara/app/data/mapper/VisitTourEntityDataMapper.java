/*
 * Maps visit-tour data for the app model: transform converts the catalog entities with
 * CatalogEntityDataMapperKt.toCatalogList and wraps the resulting list in a new VisitTourResult.
 */
package ir.elrara.app.data.mapper;

import app.model.EmptyMarker;
import app.model.VisitTourResult;

import ir.elrara.app.data.entity.CatalogEntity;
import ir.elrara.app.data.entity.VisitTourFormEntity;

import java.util.List;

import v0.l.b.k;

public final class VisitTourEntityDataMapper {

    public final VisitTourFormEntity visitTourFormToVisitTourFormEntity(EmptyMarker visitTourForm) {
        k.e(visitTourForm, "visitTourForm");
        throw null;
    }

    public final VisitTourResult transform(List<CatalogEntity> catalogs) {
        k.e(catalogs, "catalogs");
        return new VisitTourResult(CatalogEntityDataMapperKt.toCatalogList(catalogs));
    }
}
