/*
 * Immutable pair of a status code and a message, with field-wise equality, hashing and text form.
 */
package app.domain.model2;

import v0.l.b.k;

public final class NotificationStatusModel {

    public final Integer code;

    public final String message;

    /**
     * Either value may be null; neither is checked.
     */
    public NotificationStatusModel(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationStatusModel)) return false;
        NotificationStatusModel r = (NotificationStatusModel) other;
        return k.a(code, r.code) && k.a(message, r.message);
    }

    @Override
    public int hashCode() {
        int result;
        // Code hash times 31 plus message hash, nulls as 0; code 2 with a null message gives 62.
        result = code != null ? code.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output reads NotificationStatusModel(code=..., message=...), with null fields printed as
        // null.
        StringBuilder toDraw = new StringBuilder();
        toDraw.append("NotificationStatusModel(");
        toDraw.append("code=");
        toDraw.append(code);
        toDraw.append(", ");

        toDraw.append("message=");
        toDraw.append(message);

        toDraw.append(")");
        return toDraw.toString();
    }
}
