/*
 * Wraps a long URL entity's URL in a domain LongUrl.
 */
package ir.elrara.app.data.entity;

import app.model.LongUrl;

public final class RouteEntityKt {

    public static final LongUrl toLongUrl(LongUrlEntity entity) {
        return new LongUrl(entity.getLongUrl());
    }
}
