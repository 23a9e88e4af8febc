/*
 * Copies a response entity's code, message and data into a domain SaveSearchResult.
 */
package ir.elrara.app.data.entity;

import app.model.SaveSearchResult;

public final class ResponseEntityKt {

    public static final SaveSearchResult toResponse(ResponseEntity entity) {
        return new SaveSearchResult(entity.getCode(), entity.getMessage(), entity.getData());
    }
}
