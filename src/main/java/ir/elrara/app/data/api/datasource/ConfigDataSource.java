/*
 * Declares two suspending calls, one reading a config for a token and one posting a device log.
 */
package ir.elrara.app.data.api.datasource;

import ir.elrara.app.data.entity.ApiResponse;
import ir.elrara.app.data.entity.ConfigEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ConfigDataSource {
    Object getConfig(String token, Continuation<? super ApiResponse.Success<ConfigEntity>> continuation);

    /**
     * Unlike getConfig, answers with a raw Retrofit Response whose body type is Unit.
     */
    Object postDeviceLog(String token, String title, String message, String details, Continuation<? super Response<Unit>> continuation);
}
