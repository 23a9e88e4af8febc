/*
 * Declares one call that sends a catalog, event type, Date and phone for a uuid and streams a
 * TelviRo.
 */
package app.api;

import app.model.TelviRo;
import app.model.Result;

import java.util.Date;

import kotlinx.coroutines.flow.Flow;

public interface TelviRoApi {
    Flow<Result<TelviRo>> telviro(String uuid, String catalog, String eventType, Date dateTime, String phone);
}
