package app.api;

import app.model.Result;
import app.model.Visit;
import app.model.VisitsStatus;

import java.util.Date;
import java.util.List;

import m0.a.p1.b;

public interface CustomerCatalogApi {
    /**
     * Schedules for one catalog come back as a plain list of Date values.
     */
    b<Result<List<Date>>> getVisitSchedules(String uuid, String catalog);

    b<Result<VisitsStatus>> getVisitsStatus(String uuid);

    b<Result<Visit>> getCustomerCatalog(String uuid, String catalog);

    b<Result<List<Visit>>> getNewVisits(String uuid);

    b<Result<List<Visit>>> getOldVisits(String uuid);
}
