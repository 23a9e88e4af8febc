/*
 * Immutable carrier for a status code, a message and an untyped payload, with field-by-field
 * equality, hashing and a readable text form.
 */
package app.api.response;

import v0.l.b.k;

public final class ResponseModel2 {

    public final Integer code;

    public final String message;

    /**
     * Typed as Object, so equality and hashing of the whole model rest on the payload's own equals
     * and hashCode.
     */
    public final Object data;

    public ResponseModel2(Integer code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseModel2)) return false;
        ResponseModel2 r = (ResponseModel2) other;
        return k.a(code, r.code) && k.a(message, r.message) && k.a(data, r.data);
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31, counting null as 0; for example code 1 with
        // null message and data gives (1·31+0)·31+0 = 961.
        int result;
        result = code != null ? code.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("ResponseModel(");
        toDraw.append("code=");
        toDraw.append(code);
        toDraw.append(", ");

        toDraw.append("message=");
        toDraw.append(message);
        toDraw.append(", ");

        toDraw.append("data=");
        toDraw.append(data);

        toDraw.append(")");
        return toDraw.toString();
    }
}
