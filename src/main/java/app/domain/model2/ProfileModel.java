/*
 * Holds a user profile as eleven nullable, immutable fields, and gives it value semantics over all
 * of them. Compared with ProfileFormModel in this package, it adds profileVerified and
 * addressUserUuid and has no profileApproval. Nothing is validated on construction.
 */
package app.domain.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileModel {
    public final String addressUserUuid;
    public final Integer age;
    public final String customerMoveTimestamp;
    public final String fullName;
    public final String job;
    public final String maritalStatus;
    public final Integer childrenCount;
    public final Boolean havingPet;
    public final Boolean privacyPolicy;
    public final Boolean profileVerified;

    public final String mobileNumber;

    /**
     * Parameters are positional with no checks: six Strings, two Integers and three Booleans.
     * Same-typed arguments can be swapped without a compile error, and age comes before job here,
     * unlike in ProfileFormModel's constructor.
     */
    public ProfileModel(
            Boolean profileVerified,
            String addressUserUuid,
            String mobileNumber,
            String fullName,
            String customerMoveTimestamp,
            String maritalStatus,
            Boolean havingPet,
            Integer age,
            String job,
            Integer childrenCount,
            Boolean privacyPolicy
    ) {
        this.profileVerified = profileVerified;
        this.addressUserUuid = addressUserUuid;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.customerMoveTimestamp = customerMoveTimestamp;
        this.maritalStatus = maritalStatus;
        this.havingPet = havingPet;
        this.age = age;
        this.job = job;

        this.childrenCount = childrenCount;
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Identical instances are equal at once. Otherwise other must be a ProfileModel whose eleven
     * fields all match, and anything else, null included, gives false.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            same:
            {
                if (other instanceof ProfileModel) {
                    ProfileModel model = (ProfileModel) other;
                    // The && chain follows constructor order and stops at the first mismatch.
                    // Intrinsics.areEqual counts two nulls as a match, so an all-null profile
                    // equals another all-null profile.
                    if (Intrinsics.areEqual(this.profileVerified, model.profileVerified) && Intrinsics.areEqual(this.addressUserUuid, model.addressUserUuid) && Intrinsics.areEqual(this.mobileNumber, model.mobileNumber) && Intrinsics.areEqual(this.fullName, model.fullName) && Intrinsics.areEqual(this.customerMoveTimestamp, model.customerMoveTimestamp) && Intrinsics.areEqual(this.maritalStatus, model.maritalStatus) && Intrinsics.areEqual(this.havingPet, model.havingPet) && Intrinsics.areEqual(this.age, model.age) && Intrinsics.areEqual(this.job, model.job) && Intrinsics.areEqual(this.childrenCount, model.childrenCount) && Intrinsics.areEqual(this.privacyPolicy, model.privacyPolicy)) {
                        break same;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * Starts from profileVerified and folds each later field as result = (result + fieldHash) *
     * 31. Nulls add 0, and privacyPolicy is added last without the multiplication.
     */
    public int hashCode() {
        // For example, with only profileVerified set to true (Boolean.TRUE hashes to 1231) and the
        // rest null, the result is 1231 * 31^10 in wrapping int arithmetic, since nine more
        // multiplications follow this one.
        int result = (this.profileVerified != null ? this.profileVerified.hashCode() : 0) * 31;
        String text = this.addressUserUuid;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mobileNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.fullName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.customerMoveTimestamp;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.maritalStatus;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.havingPet;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        Integer number = this.age;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.job;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.childrenCount;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        flag = this.privacyPolicy;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    /**
     * Prints the eleven fields in constructor order, each null as the text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfileModel(profileVerified=");
        builder.append(this.profileVerified);
        builder.append(", addressUserUuid=");
        builder.append(this.addressUserUuid);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", customerMoveTimestamp=");
        builder.append(this.customerMoveTimestamp);
        builder.append(", maritalStatus=");
        builder.append(this.maritalStatus);
        builder.append(", havingPet=");
        builder.append(this.havingPet);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", job=");
        builder.append(this.job);
        builder.append(", childrenCount=");
        builder.append(this.childrenCount);
        builder.append(", privacyPolicy=");
        builder.append(this.privacyPolicy);
        builder.append(")");
        return builder.toString();
    }
}
