package app.api;

import app.model.Result;
import app.model.Verified;
import app.model.VisitStatus;
import app.model.VisitStatusForm;

import m0.a.p1.b;

public interface VisitStatusApi {
    b<Result<Verified>> getVerifiedStatus(String uuid);

    /**
     * Sending a visit status returns a VisitStatus with a code and a message.
     */
    b<Result<VisitStatus>> sendVisitStatus(String uuid, VisitStatusForm form);
}
