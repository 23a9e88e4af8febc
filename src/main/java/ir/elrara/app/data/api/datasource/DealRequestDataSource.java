/*
 * Declares one suspending call that sends a deal request.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.DealRequestResponseEntity;

import kotlin.coroutines.Continuation;

public interface DealRequestDataSource {
    /**
     * Only the token is passed; no request details are supplied.
     */
    Object sendDealRequest(String token, Continuation<? super ApiResponse.Success<DealRequestResponseEntity>> continuation);
}
