/*
 * Use case that fetches the verified status for an access token from the VisitStatusApi held in
 * ixvoNexRepository, returning its Flow unchanged.
 */
package app.usecase;

import app.api.VisitStatusApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.Verified;
import kotlinx.coroutines.flow.Flow;

public final class GetVerifiedStatus extends UseCase<Result<Verified>, Object> {
    public final VisitStatusApi ixvoNexRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException on the field read.
        GetVerifiedStatusInputs inputs = (GetVerifiedStatusInputs) rawInputs;
        return ixvoNexRepository.getVerifiedStatus(inputs.accessToken);
    }

    public GetVerifiedStatus(VisitStatusApi ixvoNexRepository) {
        this.ixvoNexRepository = ixvoNexRepository;
    }

    public static final class GetVerifiedStatusInputs {
        public final String accessToken;

        public GetVerifiedStatusInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
