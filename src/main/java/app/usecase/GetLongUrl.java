/*
 * Use case that resolves a short URL through LongUrlApi. It unpacks a GetLongUrlInputs and returns
 * the repository's Flow directly.
 */
package app.usecase;

import app.api.LongUrlApi;
import app.domain.usecase.UseCase;
import app.model.LongUrl;
import app.model.Result;
import kotlinx.coroutines.flow.Flow;

public final class GetLongUrl extends UseCase<Result<LongUrl>, Object> {
    public final LongUrlApi routeRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        GetLongUrlInputs inputs = (GetLongUrlInputs) rawInputs;
        return routeRepository.getLongUrl(inputs.accessToken, inputs.shortUrl);
    }

    public GetLongUrl(LongUrlApi routeRepository) {
        this.routeRepository = routeRepository;
    }

    public static final class GetLongUrlInputs {
        public final String shortUrl;
        public final String accessToken;

        /**
         * The constructor takes shortUrl first, but createFlow hands accessToken first to the
         * repository. Both are Strings, so swapped arguments compile without any error.
         */
        public GetLongUrlInputs(String shortUrl, String accessToken) {
            this.shortUrl = shortUrl;
            this.accessToken = accessToken;
        }
    }
}
