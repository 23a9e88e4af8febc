/*
 * Declares a parameterless call streaming a Result that holds Commission details.
 */
package app.api;

import app.model.Commission;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface CommissionApi {
    Flow<Result<Commission>> getCommissionDetails();
}
