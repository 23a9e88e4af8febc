/*
 * Models the outcome of a call as one of two nested subclasses: Error carries a list of ApiError
 * values, and Success carries a payload of type T with an optional string-keyed meta map. Callers
 * tell the two apart with instanceof, and each subclass implements value equality over its own
 * fields.
 */
package app.model;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    /**
     * Takes the element type of the Result it stands for, so an Error can be used as a Result of
     * any element type.
     */
    public static final class Error<T>
    extends Result<T> {
        /**
         * Compared with List.equals; an Error with a null list equals another Error with a null
         * list and hashes to 0.
         */
        public final List<ApiError> errors;

        public Error(List<ApiError> errors) {
            super();
            this.errors = errors;
        }

        @Override
        public String toString() {
            return "Error(errors=" + this.errors + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type argument is erased, so Errors of different element types with equal lists
            // are equal.
            if (obj instanceof Error) {
                Error error = (Error)obj;
                if (Intrinsics.areEqual(this.errors, error.errors)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.errors != null ? this.errors.hashCode() : 0;
        }
    }

    public static final class Success<T>
    extends Result<T> {
        public final T data;

        /**
         * May be null. The two-argument constructor stores the caller's map reference through an
         * unchecked cast, so later changes to that map show up here.
         */
        public final Map<String, Object> meta;

        // Default-arguments form: meta is always left null.
        public Success(Object data, Map meta, int defaults) {
            super();
            // This cast is unchecked: a data value of the wrong type only fails where a caller
            // reads it as T.
            this.data = (T) data;
            this.meta = null;
        }

        public Success(T data, Map<String, ? extends Object> meta) {
            super();
            this.data = data;
            this.meta = (Map<String, Object>) meta;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type argument is erased here too, so only data and meta decide equality.
            if (obj instanceof Success) {
                Success success = (Success)obj;
                if (Intrinsics.areEqual(this.data, success.data)) {
                    if (Intrinsics.areEqual(this.meta, success.meta)) return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = (this.data != null ? this.data.hashCode() : 0) * 31;
            return result + (this.meta != null ? this.meta.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ", meta=" + this.meta + ")";
        }
    }
}
