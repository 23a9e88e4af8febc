/*
 * Sends a device log entry: createFlow passes deviceId, level, message and details from Inputs to
 * ConfigApi.postDeviceLog in that order and returns that flow, typed with the raw Result.
 */
package app.usecase;

import app.api.ConfigApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import v0.l.b.k;

public final class PostDeviceLogUseCase extends UseCase<Result, Object> {
    public final ConfigApi configRepository;

    public static final class Inputs {
        public final String details;
        public final String deviceId;
        public final String level;
        public final String message;

        /**
         * All four values are Strings in the order deviceId, level, message, details, so a swapped
         * argument compiles unnoticed; the marker is ignored.
         */
        public Inputs(String deviceId, String level, String message, String details, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.deviceId = deviceId;
            this.level = level;
            this.message = message;
            this.details = details;
        }
    }

    public PostDeviceLogUseCase(ConfigApi configRepository) {
        k.e(configRepository, "configRepository");
        this.configRepository = configRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // A null argument passes this cast and reaches k.e.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.configRepository.postDeviceLog(inputs.deviceId, inputs.level, inputs.message, inputs.details);
    }
}
