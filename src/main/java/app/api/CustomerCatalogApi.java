/*
 * Declares visit-related calls, each a Flow of Result keyed by a uuid: scheduled Dates and a Visit
 * for a catalog, a VisitsStatus, and two Visit lists split into new and old.
 */
package app.api;

import app.model.Result;
import app.model.Visit;
import app.model.VisitsStatus;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CustomerCatalogApi {
    Flow<Result<List<Date>>> getVisitSchedules(String uuid, String catalog);

    Flow<Result<VisitsStatus>> getVisitsStatus(String uuid);

    Flow<Result<Visit>> getCustomerCatalog(String uuid, String catalog);

    Flow<Result<List<Visit>>> getNewVisits(String uuid);

    Flow<Result<List<Visit>>> getOldVisits(String uuid);
}
