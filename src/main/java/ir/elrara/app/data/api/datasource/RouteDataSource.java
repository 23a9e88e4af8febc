/*
 * Declares one suspend call that resolves a short URL, using an API key, into a LongUrlEntity.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.LongUrlEntity;

import kotlin.coroutines.Continuation;

public interface RouteDataSource {
    Object getLongUrl(String shortUrl, String apiKey, Continuation<? super ApiResponse.Success<LongUrlEntity>> continuation);
}
