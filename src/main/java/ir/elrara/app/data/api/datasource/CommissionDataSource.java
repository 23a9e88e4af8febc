/*
 * Declares one suspending call that returns commission details wrapped in ApiResponse.Success, and
 * takes no token or other argument.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.CommissionEntity;

import kotlin.coroutines.Continuation;

public interface CommissionDataSource {
    Object getCommissionDetails(Continuation<? super ApiResponse.Success<CommissionEntity>> continuation);
}
