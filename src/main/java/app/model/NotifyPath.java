/*
 * Holds a notify-path string plus a nullable WhatsApp-message flag, compared, hashed and printed
 * field by field.
 */
package app.model;

import v0.l.b.k;

public final class NotifyPath {

    public final String notifyPath;

    /**
     * Boolean rather than boolean, so null is a third state distinct from false.
     */
    public final Boolean allowedWhatsappMsg;

    public NotifyPath(String notifyPath, Boolean allowedWhatsappMsg) {
        this.notifyPath = notifyPath;
        this.allowedWhatsappMsg = allowedWhatsappMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other instanceof NotifyPath) {
            NotifyPath notifyPath = (NotifyPath) other;

            if (k.a(this.notifyPath, notifyPath.notifyPath) && k.a(this.allowedWhatsappMsg, notifyPath.allowedWhatsappMsg)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null notifyPath with allowedWhatsappMsg TRUE hashes to 0 * 31 + 1231 = 1231, because
        // Boolean.TRUE.hashCode() is 1231.
        return (((this.notifyPath != null) ? this.notifyPath.hashCode() : 0) * 31) + ((this.allowedWhatsappMsg != null) ? this.allowedWhatsappMsg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return (((("NotifyPath(notifyPath=" + this.notifyPath) + ", allowedWhatsappMsg=" + this.allowedWhatsappMsg) + ")"));
    }

}
