/*
 * Wraps one hashLink string as a value object whose equality, hash and text form depend only on
 * that string.
 */
package app.model;

import v0.l.b.k;

public final class WhatsAppHashLink {

    public final String hashLink;
    
    public WhatsAppHashLink(String hashLink) {
        this.hashLink = hashLink;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other instanceof WhatsAppHashLink) {
            if (k.a(this.hashLink, ((WhatsAppHashLink) other).hashLink)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Returns the string's own hash, so instances with equal links land in the same bucket;
        // null maps to 0.
        return (this.hashLink != null) ? this.hashLink.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WhatsAppHashLink(hashLink=" + this.hashLink + ")";
    }
}
