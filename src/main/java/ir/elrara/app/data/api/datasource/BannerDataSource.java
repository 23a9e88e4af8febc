/*
 * Declares the single banner lookup: given a token, fetch a list of banner entities through a
 * Kotlin Continuation callback.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.BannerEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BannerDataSource {
    Object getBannersDetails(String token,
                             Continuation<? super ApiResponse.Success<? extends List<BannerEntity>>> continuation);
}
