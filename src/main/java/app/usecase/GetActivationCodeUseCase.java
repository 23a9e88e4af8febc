/*
 * Requests an activation code: createFlow reads phoneNumber and countryCode from Inputs, passes
 * them phone first to ActivationApi.getActivationCode, and returns its flow unchanged.
 */
package app.usecase;

import app.api.ActivationApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.SaveSearchResult;
import v0.l.b.k;

public final class GetActivationCodeUseCase extends UseCase<Result<SaveSearchResult>, Object> {
    public final ActivationApi userRepository;

    public static final class Inputs {
        public final String countryCode;
        public final String phoneNumber;

        /**
         * phoneNumber comes before countryCode. Both are
         * Strings, so a swap still compiles.
         */
        public Inputs(String phoneNumber, String countryCode) {
            this.phoneNumber = phoneNumber;
            this.countryCode = countryCode;
        }
    }

    public GetActivationCodeUseCase(ActivationApi userRepository) {
        k.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Casting first means a non-Inputs argument throws ClassCastException before k.e runs;
        // null gets through the cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        // The arguments go in the same order the Inputs constructor takes them.
        return this.userRepository.getActivationCode(inputs.phoneNumber, inputs.countryCode);
    }
}
