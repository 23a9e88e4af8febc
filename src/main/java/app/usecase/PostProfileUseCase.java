/*
 * Saves a user's profile: createFlow passes userId and the ProfileForm from Inputs to
 * ProfileApi.postProfile and returns the flow, declared as a Result of Profile.
 */
package app.usecase;

import app.api.ProfileApi;
import app.domain.usecase.UseCase;
import app.model.Profile;
import app.model.Result;
import app.model.ProfileForm;
import v0.l.b.k;

public final class PostProfileUseCase extends UseCase<Result<Profile>, Object> {
    public final ProfileApi profileRepository;

    public static final class Inputs {
        public final ProfileForm profile;
        public final String userId;

        /**
         * userId comes first and the form second; the marker is never read.
         */
        public Inputs(String userId, ProfileForm profile, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
            this.profile = profile;
        }
    }

    public PostProfileUseCase(ProfileApi profileRepository) {
        k.e(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Anything but an Inputs throws ClassCastException at this cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.profileRepository.postProfile(inputs.userId, inputs.profile);
    }
}
