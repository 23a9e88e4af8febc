/*
 * Use case that submits a visit status. createFlow unpacks SendVisitStatusInputs, hands the
 * customer catalog UUID and the form to VisitStatusApi, and returns its Flow.
 */
package app.usecase;

import app.api.VisitStatusApi;
import app.model.VisitStatusForm;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.VisitStatus;
import kotlinx.coroutines.flow.Flow;

public final class SendVisitStatus extends UseCase<Result<VisitStatus>, Object> {
    public final VisitStatusApi repository;

    @Override
    public Flow createFlow(Object rawInputs) {
        SendVisitStatusInputs inputs = (SendVisitStatusInputs) rawInputs;
        // The UUID travels both here and inside the form's customerCatalogUUid field. Nothing here
        // checks that the two agree.
        return repository.sendVisitStatus(inputs.customerCatalogUuid, inputs.visitStatusForm);
    }

    public SendVisitStatus(VisitStatusApi repository) {
        this.repository = repository;
    }

    public static final class SendVisitStatusInputs {
        public final String customerCatalogUuid;
        public final VisitStatusForm visitStatusForm;

        public SendVisitStatusInputs(String customerCatalogUuid, VisitStatusForm visitStatusForm) {
            this.customerCatalogUuid = customerCatalogUuid;
            this.visitStatusForm = visitStatusForm;
        }
    }
}
