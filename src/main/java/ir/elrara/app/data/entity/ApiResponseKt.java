/*
 * Converts API response wrappers into domain Result values: a Success response's data goes through
 * the caller's mapper and keeps its meta, while an Error response's entity list becomes ApiError
 * objects. The error-list conversion is also public for use on its own.
 */
package ir.elrara.app.data.entity;

import app.catalog.details2.CatalogHelpers;

import app.model.ApiError;
import app.model.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ApiResponseKt {

    public static final <R, T> Result<R> toApiResult(ApiResponse<? extends T> response,
            Function1<? super T, ? extends R> mapper) {
        boolean isError = response instanceof ApiResponse.Error;
        if (isError) {
            ((ApiResponse.Error) response).getErrors();
        }
        Result result;
        if (response instanceof ApiResponse.Success) {
            ApiResponse.Success<? extends T> success = (ApiResponse.Success<? extends T>) response;
            result = new Result.Success<>(mapper.invoke(success.getData()), success.getMeta());
        } else {
            // Any ApiResponse subtype other than Success or Error ends in
            // NoWhenBranchMatchedException instead of a result.
            if (!isError) {
                throw new NoWhenBranchMatchedException();
            }
            result = new Result.Error(toErrorResponseList(((ApiResponse.Error) response).getErrors()));
        }
        return result;
    }

    private static final ApiError toErrorResponse(ErrorResponseEntity entity) {
        return new ApiError(entity.getCode(), entity.getKey(), entity.getMessage(), entity.getStatus());
    }

    public static final List<ApiError> toErrorResponseList(List<ErrorResponseEntity> list) {
        List<ApiError> errors;
        // A null list yields an empty list; otherwise there is one ApiError per entity, in the
        // same order, with code, key, message and status copied.
        if (list != null) {
            errors = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault(list, 10));
            for (ErrorResponseEntity entity : list) {
                errors.add(toErrorResponse(entity));
            }
        } else {
            errors = CollectionsKt.emptyList();
        }
        return errors;
    }
}
