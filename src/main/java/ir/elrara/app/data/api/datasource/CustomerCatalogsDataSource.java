/*
 * Declares five token-bearing suspending reads about customer catalogs and visits, each answering
 * with a result wrapped in ApiResponse.Success.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CustomerCatalogEntity;
import ir.elrara.app.data.entity.VisitsStatusEntity;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface CustomerCatalogsDataSource {
    /**
     * Fetches one catalog by catalogId, while getNewVisits and getOldVisits return lists of the
     * same entity.
     */
    Object getCustomerCatalog(String token, String catalogId, Continuation<? super ApiResponse.Success<CustomerCatalogEntity>> continuation);

    Object getNewVisits(String token, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation);

    Object getOldVisits(String token, Continuation<? super ApiResponse.Success<? extends List<CustomerCatalogEntity>>> continuation);

    /**
     * Yields a list of dates for the given catalog.
     */
    Object getVisitSchedules(String token, String catalogId, Continuation<? super ApiResponse.Success<? extends List<? extends Date>>> continuation);

    /**
     * Returns a single status object, not a list.
     */
    Object getVisitsStatus(String token, Continuation<? super ApiResponse.Success<VisitsStatusEntity>> continuation);
}
