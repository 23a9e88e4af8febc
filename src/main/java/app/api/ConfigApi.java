package app.api;

import app.model.Config;
import app.model.Result;

import m0.a.p1.b;

public interface ConfigApi {
    b<Result<Config>> getConfig(String appType);

    /**
     * postDeviceLog returns a raw Result, so no typed payload comes back.
     */
    b<Result> postDeviceLog(String uuid, String deviceUuid, String logType, String log);
}
