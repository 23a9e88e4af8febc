/*
 * An immutable pair of a nullable integer code and a nullable message, compared, hashed and
 * printed by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VisitStatus {
    public final Integer code;
    public final String message;

    public VisitStatus(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The same reference returns true at once. Otherwise both fields must match under
     * Intrinsics.areEqual, with null equal to null. A null or non-VisitStatus argument gives
     * false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VisitStatus) {
                VisitStatus other = (VisitStatus)obj;
                if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Multiplies the code's hash by 31 and adds the message's hash, counting null as 0. Example:
     * code 2 with a null message gives 2*31 = 62.
     */
    public int hashCode() {
        Integer codeValue = this.code;
        int result = (codeValue != null ? codeValue.hashCode() : 0) * 31;
        String messageValue = this.message;
        return result + (messageValue != null ? messageValue.hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder().append("VisitStatus(code=").append(this.code).append(", message=").append(this.message).append(")").toString();
    }
}
