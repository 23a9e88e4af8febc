/*
 * Immutable wrapper around one nullable String, hashLink, whose equals, hashCode and toString
 * depend on that field only.
 */
package app.domain.model2;

import app.util.strings.ResourceHelper;

public final class WhatsAppHashLinkModel {
    public final String hashLink;

    public WhatsAppHashLinkModel(String hashLink) {
        this.hashLink = hashLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WhatsAppHashLinkModel) {
                WhatsAppHashLinkModel other = (WhatsAppHashLinkModel) o;
                if (v0.l.b.k.a(hashLink, other.hashLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the String hash of hashLink directly, with no 31 multiplier because there is only
     * one field; a null link hashes to 0.
     */
    @Override
    public int hashCode() {
        String hashLink = this.hashLink;
        return hashLink != null ? hashLink.hashCode() : 0;
    }

    @Override
    public String toString() {
        return ResourceHelper.appendAndBuild(ResourceHelper.newBuilder("WhatsAppHashLinkModel(hashLink="), hashLink, ")");
    }
}
