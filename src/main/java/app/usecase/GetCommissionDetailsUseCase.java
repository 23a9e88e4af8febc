/*
 * Fetches commission details: createFlow casts its argument to Inputs but reads nothing from it.
 * It then calls CommissionApi.getCommissionDetails with no arguments and returns that flow.
 */
package app.usecase;

import app.api.CommissionApi;
import app.domain.usecase.UseCase;
import app.model.Commission;
import app.model.Result;
import v0.l.b.k;

public final class GetCommissionDetailsUseCase extends UseCase<Result<Commission>, Object> {
    public final CommissionApi commissionRepository;

    public static final class Inputs {
        /**
         * Inputs holds no data, so both constructors build identical objects; this one ignores its
         * marker argument.
         */
        public Inputs(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public Inputs() {
        }
    }

    public GetCommissionDetailsUseCase(CommissionApi repository) {
        k.e(repository, "repository");
        this.commissionRepository = repository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.commissionRepository.getCommissionDetails();
    }
}
