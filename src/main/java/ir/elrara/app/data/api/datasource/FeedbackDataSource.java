/*
 * Declares one suspending feedback send that takes a free-form parameter map and no token, and
 * answers with a raw Response.
 */
package ir.elrara.app.data.api.datasource;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FeedbackDataSource {
    Object sendFeedback(HashMap<String, Object> params, Continuation<? super Response<Unit>> continuation);
}
