/*
 * Immutable value holder for a user's uuid, mobile number, full name and gender, compared, hashed
 * and printed over all four fields in that order. VerifyResultHandler builds it from a User, and
 * ActivationModel nests it as addressUser.
 */
package app.domain.model;

import v0.l.b.k;

public final class UserModel {
    public final String addressUserUuid;
    public final String mobileNumber;
    public final String fullName;
    public final String gender;

    public UserModel(String addressUserUuid, String mobileNumber, String fullName, String gender) {
        this.addressUserUuid = addressUserUuid;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal; null or anything that is not a UserModel is not equal, and
        // otherwise all four fields are checked pairwise with k.a.
        if (this != other) {
            if (other instanceof UserModel) {
                UserModel model = (UserModel) other;
                if (k.a(this.addressUserUuid, model.addressUserUuid) && k.a(this.mobileNumber, model.mobileNumber) && k.a(this.fullName, model.fullName) && k.a(this.gender, model.gender)) {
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
        // Four field hashes are folded with multiplier 31, with nulls counting as 0; with only
        // addressUserUuid "a" set, the result is 97 * 31 * 31 * 31 = 2889727. Overflow wraps
        // silently.
        String text = this.addressUserUuid;
        int genderHash = 0;
        int uuidHash;
        if (text != null) {
            uuidHash = text.hashCode();
        } else {
            uuidHash = 0;
        }

        text = this.mobileNumber;
        int mobileNumberHash;
        if (text != null) {
            mobileNumberHash = text.hashCode();
        } else {
            mobileNumberHash = 0;
        }

        text = this.fullName;
        int fullNameHash;
        if (text != null) {
            fullNameHash = text.hashCode();
        } else {
            fullNameHash = 0;
        }

        text = this.gender;
        if (text != null) {
            genderHash = text.hashCode();
        }

        return ((uuidHash * 31 + mobileNumberHash) * 31 + fullNameHash) * 31 + genderHash;
    }

    @Override
    public String toString() {
        // The first three fields are appended directly and print as "null" when null; gender and
        // the closing parenthesis are handed to appendAndBuild, which produces the returned
        // string.
        StringBuilder builder = q0.a.a.a.a.newBuilder("UserModel(addressUserUuid=");
        builder.append(this.addressUserUuid);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", gender=");
        return q0.a.a.a.a.appendAndBuild(builder, this.gender, ")");
    }
}
