/*
 * Declares a call streaming a Config for an app type, and a call posting a device log that yields
 * an untyped Result.
 */
package app.api;

import app.model.Config;
import app.model.Result;

import kotlinx.coroutines.flow.Flow;

public interface ConfigApi {
    Flow<Result<Config>> getConfig(String appType);

    Flow<Result> postDeviceLog(String uuid, String deviceUuid, String logType, String log);
}
