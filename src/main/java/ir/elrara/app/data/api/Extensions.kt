/*
 * Wraps network calls in Flows of Result and normalizes their failures. The result builders run a
 * suspending service on the IO dispatcher and map its value to Result.Success. Errors pass through
 * catchError, which emits HTTP errors as Result.Error. It rethrows timeouts, unknown hosts and any
 * other failure as exceptions. Two Date helpers shift a time by the server offset and format a
 * time as UTC ISO-8601.
 */
package ir.elrara.app.data.api

import com.google.gson.Gson
import ir.elrara.app.data.entity.ApiResponse
import ir.elrara.app.data.entity.ApiResponseKt.toApiResult
import ir.elrara.app.data.entity.ApiResponseKt.toErrorResponseList
import ir.elrara.app.domain.model.NoNetworkException
import ir.elrara.app.domain.model.ServerUnreachableException
import app.model.ApiError
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun <T> Flow<Result<T>>.catchError(): Flow<Result<T>> = catch {
    when (it) {
        is HttpException -> {
            val code = it.code()
            // Below 400 the body is not read; one ApiError with the code and a fixed message is
            // emitted.
            if (code < 400) {
                emit(Result.Error(
                    listOf(
                        ApiError(
                            code, null, "خطا در پردازش درخواست.",
                            null
                        )
                    )
                ))
            } else {
                // From 400 up the body is parsed as ApiResponse.Error. A present error list is
                // emitted converted, and a null list gives an empty error list. A missing body, or
                // a parse that throws, gives the fixed message.
                try {
                    mapErrorBody(it, ApiResponse.Error::class.java)?.run {
                        errors?.let { listOfErrors ->
                            emit(Result.Error(toErrorResponseList(listOfErrors)))
                        } ?: emit(Result.Error(emptyList()))
                    } ?: emit(
                        Result.Error(
                            listOf(
                                ApiError(
                                    code, null, "خطا در پردازش درخواست.",
                                    null
                                )
                            )
                        )
                    )
                } catch (e: Exception) {
                    emit(
                        Result.Error(
                            listOf(
                                ApiError(
                                    code, null, "خطا در پردازش درخواست.",
                                    null
                                )
                            )
                        )
                    )
                }
            }
        }

        is SocketTimeoutException -> {
            // Timeouts and unknown hosts are not emitted but rethrown as domain exceptions, so the
            // collector must catch them.
            throw ServerUnreachableException(it)
        }

        is UnknownHostException -> {
            throw NoNetworkException(it)
        }

        else -> throw Throwable(it)
    }
}

/**
 * Reads the raw error body string and decodes it with Gson; this yields null when there is no
 * response or no error body.
 */
fun <T> mapErrorBody(error: HttpException, type: Class<T>): T? = error.response()?.errorBody()?.run {
    Gson().fromJson(this.string(), type)
}

@Suppress("UNCHECKED_CAST")
fun <T> result(service: suspend () -> Unit): Flow<Result<T>> = flow {
    // Unit is emitted once the service finishes and becomes the success value.
    service()
    emit(Unit)
}.map { Result.Success(it, null) as Result<T> }
    .catchError()
    .flowOn(Dispatchers.IO)


fun <R, T> result(
    service: suspend () -> ApiResponse.Success<R>,
    mapper: (R) -> T?,
): Flow<Result<T>> = flow { emit(service()) }
    .map { toApiResult<T, R>(it, mapper) }
    .catchError()
    .flowOn(Dispatchers.IO)

/**
 * Adds WebServiceFactory.serverTimeDiff, in milliseconds, to this timestamp.
 */
fun Date.toDeviceTime() = Date(this.time + WebServiceFactory.serverTimeDiff)

/**
 * Builds a new SimpleDateFormat on each call; that class keeps mutable state, so a shared instance
 * would need synchronization.
 */
fun Date.toISOString(): String {
    val tz = TimeZone.getTimeZone("UTC")
    val df =
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH
        ) // Quoted "Z" to indicate UTC, no timezone offset
    df.timeZone = tz
    return df.format(this)
}
