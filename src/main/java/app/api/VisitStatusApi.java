/*
 * Declares two calls keyed by a uuid: one streams a Verified status, and the other submits a
 * VisitStatusForm and streams a VisitStatus.
 */
package app.api;

import app.model.Result;
import app.model.Verified;
import app.model.VisitStatus;
import app.model.VisitStatusForm;

import kotlinx.coroutines.flow.Flow;

public interface VisitStatusApi {
    Flow<Result<Verified>> getVerifiedStatus(String uuid);

    Flow<Result<VisitStatus>> sendVisitStatus(String uuid, VisitStatusForm form);
}
