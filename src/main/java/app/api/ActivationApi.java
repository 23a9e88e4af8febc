/*
 * Declares two asynchronous calls, each a Flow of Result: getActivationCode yields a
 * SaveSearchResult, and activateUser takes a string-keyed map and yields an Activation.
 */
package app.api;

import app.model.Activation;
import app.model.Result;
import app.model.SaveSearchResult;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

public interface ActivationApi {
    Flow<Result<SaveSearchResult>> getActivationCode(String uuid, String phone);

    Flow<Result<Activation>> activateUser(HashMap<String, Object> activationData, String uuid);
}
