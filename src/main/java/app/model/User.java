/*
 * Holds four nullable strings, addressUserUuid, mobileNumber, fullName and gender, with equals and
 * hashCode over all four and a toString that prints them by name.
 */
package app.model;

import app.util.strings.ResourceHelper;
import v0.l.b.k;

public final class User {
    public final String addressUserUuid;
    public final String mobileNumber;
    public final String fullName;
    public final String gender;

    /**
     * No argument is validated or normalised; each string is kept exactly as passed, including
     * null.
     */
    public User(String addressUserUuid, String mobileNumber, String fullName, String gender) {
        this.addressUserUuid = addressUserUuid;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof User) {
                User user = (User) obj;
                if (k.a(this.addressUserUuid, user.addressUserUuid) && k.a(this.mobileNumber, user.mobileNumber) && k.a(this.fullName, user.fullName) && k.a(this.gender, user.gender)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String addressUserUuid = this.addressUserUuid;
        int i = 0;
        // With all four fields null the hash is 0. Each non-null string adds its String.hashCode
        // weighted by a power of 31 for its position, from 31^3 for addressUserUuid down to 1 for
        // gender.
        int result = (addressUserUuid != null ? addressUserUuid.hashCode() : 0) * 31;
        String mobileNumber = this.mobileNumber;
        result = (result + (mobileNumber != null ? mobileNumber.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String gender = this.gender;
        if (gender != null) {
            i = gender.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // The output contains mobileNumber and fullName verbatim, so writing a User to a log
        // writes those values too.
        StringBuilder builder = ResourceHelper.startBuilder("User(addressUserUuid=");
        builder.append(this.addressUserUuid);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", gender=");
        // gender and the closing parenthesis are passed to ResourceHelper.finishWithString, whose
        // result is returned.
        return ResourceHelper.finishWithString(builder, this.gender, ")");
    }
}
