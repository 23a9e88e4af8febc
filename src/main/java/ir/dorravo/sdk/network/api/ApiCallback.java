/*
 * Adapts Retrofit's Callback into three hooks. Status codes 200–399 go to the success handler.
 * Codes of 400 and above are rewrapped as an error response typed by E. Transport failures, and
 * any exception thrown by either handler, go to the throwable handler.
 */
package ir.dorravo.sdk.network.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<R, E> implements Callback<R> {
    public abstract void handleErrorResponse(Call<R> call, Response<E> response);

    public abstract void handleSuccessResponse(Call<R> call, Response<R> response);

    public abstract void handleThrowable(Call<R> call, Throwable throwable);

    @Override
    public void onResponse(Call<R> response, Response<R> t) {
        try {
            // 2xx and 3xx count as success, 4xx and above as error
            if (t.code() >= 200 && t.code() < 400) {
                handleSuccessResponse(response, t);
            } else if (t.code() >= 400) {
                // Response.error rebuilds the response around the raw error body, so it carries
                // the error type E instead of R.
                handleErrorResponse(response, Response.error(t.errorBody(), t.raw()));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            handleThrowable(response, th);
        }
    }

    @Override
    public final void onFailure(Call<R> response, Throwable t) {
        handleThrowable(response, t);
    }
}
