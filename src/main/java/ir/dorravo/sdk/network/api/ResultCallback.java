/*
 * Narrows ApiCallback to bodies only. On success the parsed R body goes to handleSuccessBody, and
 * on error the E body of the rewrapped error response goes to handleErrorBody. Subclasses must
 * still implement handleThrowable.
 */
package ir.dorravo.sdk.network.api;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ResultCallback<R, E> extends ApiCallback<R, E> {
    public abstract void handleErrorBody(Call<R> call, E e);

    public abstract void handleSuccessBody(Call<R> call, R r);

    @Override
    public void handleSuccessResponse(Call<R> call, Response<R> response) {
        handleSuccessBody(call, response.body());
    }

    @Override
    public void handleErrorResponse(Call<R> call, Response<E> response) {
        handleErrorBody(call, response.body());
    }
}
