/*
 * Wraps one nullable Boolean flag in an immutable value type whose equals, hashCode and toString
 * depend on that flag alone.
 */
package app.model;

import java.util.Objects;

public final class AllowedWhatsAppMsg {
    public final Boolean allowedWhatsAppMsg;

    public AllowedWhatsAppMsg(Boolean allowedWhatsAppMsg) {
        this.allowedWhatsAppMsg = allowedWhatsAppMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AllowedWhatsAppMsg) {
                AllowedWhatsAppMsg other = (AllowedWhatsAppMsg) o;
                if (Objects.equals(allowedWhatsAppMsg, other.allowedWhatsAppMsg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean allowedWhatsAppMsg = this.allowedWhatsAppMsg;
        // A null flag hashes to 0, while true and false take Boolean's own hash codes, so null,
        // true and false give three different hashes.
        return allowedWhatsAppMsg != null ? allowedWhatsAppMsg.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("AllowedWhatsAppMsg(allowedWhatsAppMsg=").append(allowedWhatsAppMsg).append(")").toString();
    }
}
