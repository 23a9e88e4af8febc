/*
 * Immutable holder for an access token, its token type and a User, with value-based equality so
 * two instances built from equal parts compare and hash alike. equals, hashCode and toString all
 * read the same three fields, so a field added later must go into all three to keep equal objects
 * hashing equally.
 */
package app.model;

import java.util.Objects;

public final class Activation {
    public final String accessToken;
    public final String tokenType;
    public final User addressUser;

    public Activation(String accessToken, String tokenType, User addressUser) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.addressUser = addressUser;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. A null or non-Activation argument fails
        // instanceof and falls through to false.
        if (this != o) {
            if (o instanceof Activation) {
                Activation other = (Activation) o;
                if (Objects.equals(accessToken, other.accessToken) && Objects.equals(tokenType, other.tokenType)
                        && Objects.equals(addressUser, other.addressUser)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String accessToken = this.accessToken;
        int i = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String tokenType = this.tokenType;
        int i1 = (i + (tokenType != null ? tokenType.hashCode() : 0)) * 31;
        User addressUser = this.addressUser;
        return i1 + (addressUser != null ? addressUser.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Activation(accessToken=").append(accessToken).append(", tokenType=").append(tokenType)
                .append(", addressUser=").append(addressUser).append(")").toString();
    }
}
