/*
 * Use case that loads the profile for an access token. It casts its input to GetProfileInputs and
 * returns ProfileApi's Flow.
 */
package app.usecase;

import app.api.ProfileApi;
import app.domain.usecase.UseCase;
import app.model.Profile;
import app.model.Result;
import kotlinx.coroutines.flow.Flow;

public final class GetProfile extends UseCase<Result<Profile>, Object> {
    public final ProfileApi profileRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other type throws ClassCastException. A null input fails with
        // NullPointerException when accessToken is read.
        GetProfileInputs inputs = (GetProfileInputs) rawInputs;
        return profileRepository.getProfile(inputs.accessToken);
    }

    public GetProfile(ProfileApi profileRepository) {
        this.profileRepository = profileRepository;
    }

    public static final class GetProfileInputs {
        public final String accessToken;

        public GetProfileInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
