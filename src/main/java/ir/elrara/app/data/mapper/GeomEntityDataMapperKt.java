/*
 * Converts geometry between models and entities. toGeomFormEntity wraps toGeomEntity, which wraps
 * toGeoIntersectsEntity, while toGeom and toGeoIntersects convert only the two inner levels back.
 * Type and coordinates are handed on as they are.
 */
package ir.elrara.app.data.mapper;

import app.model.GeoIntersects;
import app.model.Geom;
import app.model.GeomForm;

import ir.elrara.app.data.entity.GeoIntersectsEntity;
import ir.elrara.app.data.entity.GeomEntity;
import ir.elrara.app.data.entity.GeomFormEntity;

public final class GeomEntityDataMapperKt {
    public static final GeoIntersectsEntity toGeoIntersectsEntity(GeoIntersects geoIntersects){
        return new GeoIntersectsEntity(geoIntersects.type,geoIntersects.coordinates);
    }
    /**
     * Nested levels are not null-checked here, so a null geoIntersects throws
     * NullPointerException; callers that allow a missing geometry check first.
     */
    public static final GeomEntity toGeomEntity(Geom geom){
        return new GeomEntity(toGeoIntersectsEntity(geom.geoIntersects));

    }
    public static final GeomFormEntity toGeomFormEntity(GeomForm geomForm){
        return new GeomFormEntity(toGeomEntity(geomForm.geom));

    }
    public static final GeoIntersects toGeoIntersects(GeoIntersectsEntity geoIntersectsEntity){
        return new GeoIntersects(geoIntersectsEntity.getType(),geoIntersectsEntity.getCoordinates());
    }
    public static final Geom toGeom(GeomEntity geomEntity){
        return new Geom(toGeoIntersects(geomEntity.getGeoIntersects()));

    }
}
