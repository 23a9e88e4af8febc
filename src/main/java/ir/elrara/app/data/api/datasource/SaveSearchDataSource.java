/*
 * Declares token-authenticated suspend calls that create, read, list, update and delete saved
 * searches. Create and update take the same SaveSearchFormEntity and both return a ResponseEntity.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.ResponseEntity;
import ir.elrara.app.data.entity.SaveSearchFormEntity;
import ir.elrara.app.data.entity.SaveSearchItemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface SaveSearchDataSource {
    Object createSaveSearch(String token, SaveSearchFormEntity saveSearchFormEntity, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);

    /**
     * Unlike the other calls, delete yields the raw Retrofit Response with a Unit body, leaving
     * the status check to the caller instead of wrapping it in ApiResponse.Success.
     */
    Object deleteSaveSearch(String token, String id, Continuation<? super Response<Unit>> continuation);

    Object getSaveSearch(String token, String id, Continuation<? super ApiResponse.Success<SaveSearchItemEntity>> continuation);

    /**
     * Lists every saved search for the token, with no id or paging argument.
     */
    Object getSaveSearchList(String token, Continuation<? super ApiResponse.Success<? extends List<SaveSearchItemEntity>>> continuation);

    Object updateSaveSearch(String token, SaveSearchFormEntity saveSearchFormEntity, Continuation<? super ApiResponse.Success<ResponseEntity>> continuation);
}
