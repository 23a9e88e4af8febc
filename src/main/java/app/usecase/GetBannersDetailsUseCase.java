/*
 * Fetches banner details for one banner id: createFlow passes Inputs.bannerId to
 * BannersApi.getBannersDetails and returns that flow, typed as a Result of a Banner list.
 */
package app.usecase;

import app.api.BannersApi;
import app.domain.usecase.UseCase;
import app.model.Banner;
import app.model.Result;
import java.util.List;
import v0.l.b.k;

public final class GetBannersDetailsUseCase extends UseCase<Result<List<Banner>>, Object> {
    public final BannersApi bannerRepository;

    public static final class Inputs {
        public final String bannerId;

        /**
         * The marker is never read; bannerId is stored as given, null included.
         */
        public Inputs(String bannerId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.bannerId = bannerId;
        }
    }

    public GetBannersDetailsUseCase(BannersApi bannerRepository) {
        k.e(bannerRepository, "bannerRepository");
        this.bannerRepository = bannerRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Wrong input types fail here with ClassCastException.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.bannerRepository.getBannersDetails(inputs.bannerId);
    }
}
