/*
 * Declares suspend calls for user activation. One requests an activation code for a mobile number
 * with an API key, and the other activates with a free-form body map and a token.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ActivationEntity;
import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.ResponseEntity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface UserDataSource {
    Object activateUser(HashMap<String, Object> body, String token, Continuation<? super ApiResponse.Success<ActivationEntity>> continuation);

    Object getActivationCode(String mobile, String apiKey, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);
}
