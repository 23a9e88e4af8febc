/*
 * Wraps user activation as a use case: createFlow takes an Inputs holding a payload map and an
 * activation code, hands both to the injected ActivationApi's activateUser, and returns that flow
 * as is.
 */
package app.usecase;

import app.api.ActivationApi;
import app.domain.usecase.UseCase;
import app.model.Activation;
import app.model.Result;
import java.util.HashMap;
import v0.l.b.k;

public final class ActivateUserUseCase extends UseCase<Result<Activation>, Object> {
    public final ActivationApi userRepository;

    public static final class Inputs {
        public final String activationCode;
        public final HashMap<String, Object> payload;

        /**
         * payload is kept by reference, so later changes to the
         * caller's map show through.
         */
        public Inputs(HashMap<String, Object> payload, String activationCode) {
            this.payload = payload;
            this.activationCode = activationCode;
        }
    }

    public ActivateUserUseCase(ActivationApi userRepository) {
        k.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // The cast runs before k.e, so an argument of another type fails with ClassCastException,
        // while null passes the cast.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.userRepository.activateUser(inputs.payload, inputs.activationCode);
    }
}
