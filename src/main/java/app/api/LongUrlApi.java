/*
 * Declares one call streaming a Result with the LongUrl for a uuid and a short URL.
 */
package app.api;

import app.model.LongUrl;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface LongUrlApi {
    Flow<Result<LongUrl>> getLongUrl(String uuid, String shortUrl);
}
