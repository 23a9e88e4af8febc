/*
 * Submits a userId, catalogId, name, visitDate and note through TelviRoApi.telviro: createFlow
 * reads them from Inputs in that order and returns the resulting flow, declared as a Result of
 * TelviRo.
 */
package app.usecase;

import app.api.TelviRoApi;
import app.domain.usecase.UseCase;
import app.model.TelviRo;
import app.model.Result;
import java.util.Date;
import v0.l.b.k;

public final class TelviroUseCase extends UseCase<Result<TelviRo>, Object> {
    public final TelviRoApi telviroRepository;

    public static final class Inputs {
        public final String catalogId;
        public final String name;
        public final String note;
        /**
         * The Date is stored by reference, so later changes to the caller's Date object show
         * through.
         */
        public final Date visitDate;
        public final String userId;

        /**
         * Three Strings come before the Date and one after it (userId, catalogId, name, visitDate,
         * note), so swapping two Strings compiles; the marker is ignored.
         */
        public Inputs(String userId, String catalogId, String name, Date visitDate, String note, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.userId = userId;
            this.catalogId = catalogId;
            this.name = name;
            this.visitDate = visitDate;
            this.note = note;
        }
    }

    public TelviroUseCase(TelviRoApi telviroRepository) {
        k.e(telviroRepository, "telviroRepository");
        this.telviroRepository = telviroRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.telviroRepository.telviro(inputs.userId, inputs.catalogId, inputs.name, inputs.visitDate, inputs.note);
    }
}
