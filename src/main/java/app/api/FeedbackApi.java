/*
 * Declares one call that sends a string-keyed feedback map and streams an untyped Result.
 */
package app.api;

import app.model.Result;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

public interface FeedbackApi {
    Flow<Result> sendFeedback(HashMap<String, Object> feedback);
}
