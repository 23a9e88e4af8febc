/*
 * Declares two token-based Kotlin suspend calls, one for verified status and one for sending a
 * visit form. Each result comes back through the Continuation, and the Object return carries the
 * value or the suspension marker.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.VerifiedEntity;
import ir.elrara.app.data.entity.VisitFormEntity;
import ir.elrara.app.data.entity.VisitStatusEntity;

import kotlin.coroutines.Continuation;

public interface IxvoNexDataSource {
    Object getVerifiedStatus(String token, Continuation<? super ApiResponse.Success<VerifiedEntity>> continuation);

    Object sendVisitStatus(String token, VisitFormEntity visitFormEntity, Continuation<? super ApiResponse.Success<VisitStatusEntity>> continuation);
}
