package app.api;

import app.model.DealResponseDto;
import app.model.Result;

import m0.a.p1.b;

public interface DealApi {
    /**
     * Only a uuid is sent, and the reply is a DealResponseDto.
     */
    public b<Result<DealResponseDto>> sendDealRequest(String uuid);
}
