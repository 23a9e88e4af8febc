package app.usecase;

import app.api.ProfileApi;
import app.domain.usecase.UseCase;
import m0.a.p1.b;

public final class GetProfile extends UseCase {
    public final ProfileApi profileRepository;

    @Override
    public b createFlow(Object rawInputs) {
        // Casting fails for any other input type. A null input passes the cast, then throws on the
        // field read.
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
