/*
 * Wraps a LongUrlEntity's long URL in a LongUrl model. The method is not static, so callers need
 * an instance.
 */
package ir.elrara.app.data.mapper;

import app.model.LongUrl;

import ir.elrara.app.data.entity.LongUrlEntity;

public final class RouteEntityDataMapper {
    public final LongUrl translateLongUrlToLongUrlModel(LongUrlEntity longUrlEntity){
        return new LongUrl(longUrlEntity.getLongUrl());

    }
}
