/*
 * Pairs an Integer code with a message string as a value with field-wise equality, hashing and
 * printing.
 */
package app.model;

import v0.l.b.k;

public final class NotificationStatus {

    public final Integer code;

    public final String message;

    public NotificationStatus(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other instanceof NotificationStatus) {
            NotificationStatus notificationStatus = (NotificationStatus) other;

            if (k.a(this.code, notificationStatus.code) && k.a(this.message, notificationStatus.message)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: code 2 with a null message gives 2 * 31 + 0 = 62. A null code with a message
        // gives just the message's hash.
        return (((this.code != null) ? this.code.hashCode() : 0) * 31) + ((this.message != null) ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return (((("NotificationStatus(code=" + this.code) + ", message=" + this.message) + ")"));
    }
}
