/*
 * Immutable error value with nullable code, key, message and status. It gives value-based equality
 * and a hash over the same four fields, so equal instances hash alike, plus a readable text form.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

/**
 * code and status are numbers. Each is kept and compared independently, so nothing here
 * ties one to the other.
 */
public final class ApiError {
    public final Integer code;
    public final String key;
    public final String message;
    public final Integer status;

    public ApiError(Integer code, String key, String message, Integer status) {
        this.code = code;
        this.key = key;
        this.message = message;
        this.status = status;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiError) {
                ApiError apiError = (ApiError)obj;

                // Fields are checked in declaration order, and the first mismatch drops through to
                // return false.
                if (k.a(this.code, apiError.code) && k.a(this.key, apiError.key) && k.a(this.message, apiError.message) && k.a(this.status, apiError.status)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    
    @Override
    public int hashCode() {
        // Null fields add 0. For example, code=1 and status=2 with key and message null gives
        // ((1*31+0)*31+0)*31+2 = 29793, since an Integer hashes to its own value.
        return (((this.code != null ? this.code.hashCode() : 0) * 31 + (this.key != null ? this.key.hashCode() : 0)) * 31 + (this.message != null ? this.message.hashCode() : 0)) * 31 + (this.status != null ? this.status.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        // The printed label is ErrorResponse, not the class name.
        StringBuilder sb = ResourceHelper.startBuilder("ErrorResponse(code=");
        sb.append(this.code);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
