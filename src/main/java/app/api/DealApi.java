/*
 * Declares one call streaming a Result with a DealResponseDto for a uuid.
 */
package app.api;

import app.model.DealResponseDto;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface DealApi {
    public Flow<Result<DealResponseDto>> sendDealRequest(String uuid);
}
