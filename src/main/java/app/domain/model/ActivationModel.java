/*
 * Immutable value holder for an access token, its token type and a nested UserModel, with
 * field-wise equality, hashing and a readable string form. equals and hashCode use the same three
 * fields, and a null field adds 0 to the hash.
 */
package app.domain.model;

import v0.l.b.k;

public final class ActivationModel {
    public final String accessToken;
    public final String tokenType;
    public final UserModel addressUser;

    public ActivationModel(String accessToken, String tokenType, UserModel addressUser) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.addressUser = addressUser;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; null or any non-ActivationModel argument fails the
        // instanceof test and yields false, and otherwise all three fields are checked with k.a.
        if (this != other) {
            if (other instanceof ActivationModel) {
                ActivationModel model = (ActivationModel) other;
                if (k.a(this.accessToken, model.accessToken) && k.a(this.tokenType, model.tokenType) && k.a(this.addressUser, model.addressUser)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Field hashes are folded as (h1 * 31 + h2) * 31 + h3, with null fields as 0; for example,
        // accessToken "a" (hash 97) with both other fields null gives 97 * 31 * 31 = 93217. Larger
        // values wrap silently in int arithmetic.
        String text = this.accessToken;
        int addressUserHash = 0;
        int accessTokenHash;
        if (text != null) {
            accessTokenHash = text.hashCode();
        } else {
            accessTokenHash = 0;
        }

        text = this.tokenType;
        int tokenTypeHash;
        if (text != null) {
            tokenTypeHash = text.hashCode();
        } else {
            tokenTypeHash = 0;
        }

        UserModel user = this.addressUser;
        if (user != null) {
            addressUserHash = user.hashCode();
        }

        return (accessTokenHash * 31 + tokenTypeHash) * 31 + addressUserHash;
    }

    @Override
    public String toString() {
        // The output reads ActivationModel(accessToken=..., tokenType=..., addressUser=...), and
        // StringBuilder.append prints null fields as "null".
        StringBuilder builder = q0.a.a.a.a.newBuilder("ActivationModel(accessToken=");
        builder.append(this.accessToken);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", addressUser=");
        builder.append(this.addressUser);
        builder.append(")");
        return builder.toString();
    }
}
