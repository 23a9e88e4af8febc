/*
 * Fetches configuration for one key: createFlow passes Inputs.configKey to ConfigApi.getConfig and
 * returns its flow, declared as a Result of Config.
 */
package app.usecase;

import app.api.ConfigApi;
import app.domain.usecase.UseCase;
import app.model.Config;
import app.model.Result;
import v0.l.b.k;

public final class GetConfigUseCase extends UseCase<Result<Config>, Object> {
    public final ConfigApi configRepository;

    public static final class Inputs {
        public final String configKey;

        /**
         * The key is stored unchecked; the marker parameter is never read.
         */
        public Inputs(String configKey, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.configKey = configKey;
        }
    }

    public GetConfigUseCase(ConfigApi configRepository) {
        k.e(configRepository, "configRepository");
        this.configRepository = configRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Passing anything but an Inputs throws ClassCastException here.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.configRepository.getConfig(inputs.configKey);
    }
}
