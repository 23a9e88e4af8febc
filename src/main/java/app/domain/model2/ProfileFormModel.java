/*
 * Carries the values of a profile form as ten nullable, immutable fields, with equals, hashCode
 * and toString that each cover all ten. Nothing is validated, so any field may be null. Two forms
 * are equal exactly when every field matches, and two nulls count as a match.
 */
package app.domain.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFormModel {
    public final Integer age;
    public final String customerMoveTimestamp;
    public final String fullName;
    public final Boolean havingPet;
    public final String job;
    public final String maritalStatus;
    public final Integer childrenCount;
    public final Boolean privacyPolicy;
    public final Boolean profileApproval;

    public final String mobileNumber;

    /**
     * Arguments are positional: five Strings, two Integers and three Booleans. Swapping same-typed
     * ones, such as profileApproval and privacyPolicy, compiles without error, and this order
     * differs from the field declaration order.
     */
    public ProfileFormModel(String mobileNumber, String fullName, String customerMoveTimestamp, String maritalStatus, Boolean havingPet, String job, Integer age, Integer childrenCount, Boolean profileApproval, Boolean privacyPolicy) {
        // Every argument is stored as given.
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.customerMoveTimestamp = customerMoveTimestamp;
        this.maritalStatus = maritalStatus;
        this.havingPet = havingPet;
        this.job = job;
        this.age = age;
        this.childrenCount = childrenCount;
        this.profileApproval = profileApproval;
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Returns true at once for the same instance. Otherwise the labeled block is left by break
     * only when other is a ProfileFormModel with all ten fields matching; any mismatch, or any
     * other object including null, returns false.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            same:
            {
                if (other instanceof ProfileFormModel) {
                    ProfileFormModel model = (ProfileFormModel) other;
                    // Fields are compared in constructor order, and the && chain stops at the
                    // first mismatch. Intrinsics.areEqual treats two nulls as equal and a null
                    // against a value as unequal.
                    if (Intrinsics.areEqual(this.mobileNumber, model.mobileNumber) && Intrinsics.areEqual(this.fullName, model.fullName) && Intrinsics.areEqual(this.customerMoveTimestamp, model.customerMoveTimestamp) && Intrinsics.areEqual(this.maritalStatus, model.maritalStatus) && Intrinsics.areEqual(this.havingPet, model.havingPet) && Intrinsics.areEqual(this.job, model.job) && Intrinsics.areEqual(this.age, model.age) && Intrinsics.areEqual(this.childrenCount, model.childrenCount) && Intrinsics.areEqual(this.profileApproval, model.profileApproval) && Intrinsics.areEqual(this.privacyPolicy, model.privacyPolicy)) {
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
     * Folds the fields in constructor order as result = (result + fieldHash) * 31, with null
     * adding 0 and no multiplication after privacyPolicy. A form whose ten fields are all null
     * hashes to 0.
     */
    public int hashCode() {
        int result = (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0) * 31;
        int fullNameHash = this.fullName != null ? this.fullName.hashCode() : 0;
        result = (result + fullNameHash) * 31;
        String text = this.customerMoveTimestamp;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.maritalStatus;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.havingPet;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.job;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer number = this.age;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.childrenCount;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        flag = this.profileApproval;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.privacyPolicy;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    /**
     * Prints all ten fields in constructor order, each null as the text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProfileFormModel(mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", customerMoveTimestamp=");
        builder.append(this.customerMoveTimestamp);
        builder.append(", maritalStatus=");
        builder.append(this.maritalStatus);
        builder.append(", havingPet=");
        builder.append(this.havingPet);
        builder.append(", job=");
        builder.append(this.job);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", childrenCount=");
        builder.append(this.childrenCount);
        builder.append(", profileApproval=");
        builder.append(this.profileApproval);
        builder.append(", privacyPolicy=");
        builder.append(this.privacyPolicy);
        builder.append(")");
        return builder.toString();
    }
}
