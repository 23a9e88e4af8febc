package app.api;

import app.model.LongUrl;
import app.model.Result;

import m0.a.p1.b;

public interface LongUrlApi {
    /**
     * A short URL is resolved to a LongUrl for the given uuid.
     */
    b<Result<LongUrl>> getLongUrl(String uuid, String shortUrl);
}
