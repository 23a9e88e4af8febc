package app.api;

import app.model.Result;

import java.util.HashMap;

import m0.a.p1.b;

public interface FeedbackApi {
    /**
     * Feedback is sent as a free-form key-value map, and its keys are not checked here.
     */
    b<Result> sendFeedback(HashMap<String, Object> feedback);
}
