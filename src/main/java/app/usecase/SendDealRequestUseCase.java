/*
 * Sends a deal request by id: createFlow passes Inputs.dealRequestId to DealApi.sendDealRequest
 * and returns its flow, declared as a Result of DealResponseDto.
 */
package app.usecase;

import app.api.DealApi;
import app.domain.usecase.UseCase;
import app.model.DealResponseDto;
import app.model.Result;
import v0.l.b.k;

public final class SendDealRequestUseCase extends UseCase<Result<DealResponseDto>, Object> {
    public final DealApi dealRequestRepository;

    public static final class Inputs {
        public final String dealRequestId;

        /**
         * The id is stored unchecked; the marker parameter is not read.
         */
        public Inputs(String dealRequestId, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.dealRequestId = dealRequestId;
        }
    }

    public SendDealRequestUseCase(DealApi dealRequestRepository) {
        k.e(dealRequestRepository, "dealRequestRepository");
        this.dealRequestRepository = dealRequestRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // A wrong input type throws ClassCastException here, before k.e runs.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.dealRequestRepository.sendDealRequest(inputs.dealRequestId);
    }
}
