/*
 * Declares one call that streams a Result holding a Banner list for a uuid.
 */
package app.api;

import app.model.Banner;
import app.model.Result;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface BannersApi {
    Flow<Result<List<Banner>>> getBannersDetails(String uuid);
}
