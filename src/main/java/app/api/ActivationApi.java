package app.api;

import app.model.Activation;
import app.model.Result;
import app.model.SaveSearchResult;

import java.util.HashMap;

import m0.a.p1.b;

public interface ActivationApi {
    /**
     * Requesting a code returns a SaveSearchResult, the same type that saved-search writes return.
     */
    b<Result<SaveSearchResult>> getActivationCode(String uuid, String phone);

    b<Result<Activation>> activateUser(HashMap<String, Object> activationData, String uuid);
}
