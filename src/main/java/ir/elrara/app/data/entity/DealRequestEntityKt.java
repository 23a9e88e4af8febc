/*
 * Copies a deal request response entity's code and message into a domain DealResponseDto.
 */
package ir.elrara.app.data.entity;

import app.model.DealResponseDto;

public final class DealRequestEntityKt {

    public static final DealResponseDto toDealRequestResponse(DealRequestResponseEntity entity) {
        return new DealResponseDto(entity.getCode(), entity.getMessage());
    }
}
