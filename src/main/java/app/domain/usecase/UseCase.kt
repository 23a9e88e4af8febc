/*
 * Base for use cases: subclasses build a Flow from their inputs, and execute runs that flow on the
 * IO dispatcher. Any thrown error becomes one emitted Result.Error whose ApiError has code -1 and
 * the caller's parsed message.
 */
package app.domain.usecase

import app.model.ApiError
import app.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class UseCase<Outputs, Inputs> {

    abstract fun createFlow(
        params: Inputs,
    ): Flow<Outputs>

    fun execute(
        params: Inputs,
        exceptionParser: (Throwable) -> Any?
    ): Flow<Outputs> = createFlow(params)
        .catch {
            @Suppress("UNCHECKED_CAST")
            emit(
                Result.Error<Any>(
                    listOf(
                        ApiError(
                            -1, null, exceptionParser(it) as String?,
                            null
                        )
                    )
                ) as Outputs
            )
        }.flowOn(Dispatchers.IO)
}
