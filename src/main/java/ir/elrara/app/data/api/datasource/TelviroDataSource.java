/*
 * Declares the visit-booking call: a mobile number, token, catalog uuid, event time and source go
 * in, and a single booking entity comes back through the Continuation.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.TelviroEntity;

import java.util.Date;

import kotlin.coroutines.Continuation;

public interface TelviroDataSource {
    Object telviro(String mobileNumber,
                     String token,
                     String catalogUuid,
                     Date eventTakingPlaceTimestamp,
                     String source,
                     Continuation<? super ApiResponse.Success<TelviroEntity>> continuation);
}
