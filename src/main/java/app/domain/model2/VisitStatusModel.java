/*
 * Immutable pair of a nullable Integer code and a nullable String message, with equals, hashCode
 * and toString over both fields.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class VisitStatusModel {
    public final Integer code;
    public final String message;

    public VisitStatusModel(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VisitStatusModel) {
                VisitStatusModel other = (VisitStatusModel) o;
                if (v0.l.b.k.a(code, other.code) && v0.l.b.k.a(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode is the value itself, so code 200 with a null message hashes to 200 * 31 + 0
     * = 6200; a null code starts the fold at 0.
     */
    @Override
    public int hashCode() {
        Integer code = this.code;
        int hash = (code != null ? code.hashCode() : 0) * 31;
        String message = this.message;
        return hash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("VisitStatusModel(code=").append(code).append(", message="), message, ")");
    }
}
