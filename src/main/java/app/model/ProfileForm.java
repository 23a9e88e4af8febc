/*
 * Immutable holder for ten nullable profile form values, with equals, hashCode and toString over
 * all ten in constructor order. It carries profileApproval where Profile carries profileVerified
 * and has no addressUserUuid, and the two classes never compare equal to each other.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileForm {
    /**
     * Boxed Integers: null means unset and is distinct from 0, and negative values are not
     * rejected.
     */
    public final Integer age;
    /**
     * A date-like value kept as a plain string and compared as text; its format is not checked.
     */
    public final String customerMoveTimestamp;
    public final Integer childrenCount;

    public final String fullName;

    public final String maritalStatus;
    public final String job;

    public final Boolean havingPet;
    /**
     * Stored as given with no normalisation, so the same number written with and without spaces
     * makes two forms unequal.
     */
    public final String mobileNumber;

    public final Boolean profileApproval;
    public final Boolean privacyPolicy;

    /**
     * Parameters run mobileNumber, fullName, customerMoveTimestamp, maritalStatus, havingPet, job,
     * age, childrenCount, then the two Booleans. This puts job before age, the reverse of
     * Profile's constructor, so code that copies values between the two must match them by name,
     * not position.
     */
    public ProfileForm(String mobileNumber, String fullName, String customerMoveTimestamp, String maritalStatus, Boolean havingPet, String job, Integer age, Integer childrenCount, Boolean profileApproval, Boolean privacyPolicy) {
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

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileForm) {
                ProfileForm profileForm = (ProfileForm) other;
                // Fields are compared in constructor order, and null equals only null; a differing
                // profileApproval alone makes two forms unequal.
                if (Intrinsics.areEqual(this.mobileNumber, profileForm.mobileNumber) && Intrinsics.areEqual(this.fullName, profileForm.fullName) && Intrinsics.areEqual(this.customerMoveTimestamp, profileForm.customerMoveTimestamp) && Intrinsics.areEqual(this.maritalStatus, profileForm.maritalStatus) && Intrinsics.areEqual(this.havingPet, profileForm.havingPet) && Intrinsics.areEqual(this.job, profileForm.job) && Intrinsics.areEqual(this.age, profileForm.age) && Intrinsics.areEqual(this.childrenCount, profileForm.childrenCount) && Intrinsics.areEqual(this.profileApproval, profileForm.profileApproval) && Intrinsics.areEqual(this.privacyPolicy, profileForm.privacyPolicy)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String mobileNumber = this.mobileNumber;
        int i = 0;
        // Running hash in constructor order: add each field's hash (0 for null), multiply by 31
        // and repeat, with int overflow wrapping.
        int withMobileNumber = (mobileNumber != null ? mobileNumber.hashCode() : 0) * 31;
        String fullName = this.fullName;
        int withFullName = (withMobileNumber + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String customerMoveTimestamp = this.customerMoveTimestamp;
        int withCustomerMoveTimestamp = (withFullName + (customerMoveTimestamp != null ? customerMoveTimestamp.hashCode() : 0)) * 31;
        String maritalStatus = this.maritalStatus;
        int withMaritalStatus = (withCustomerMoveTimestamp + (maritalStatus != null ? maritalStatus.hashCode() : 0)) * 31;
        Boolean havingPet = this.havingPet;
        int withHavingPet = (withMaritalStatus + (havingPet != null ? havingPet.hashCode() : 0)) * 31;
        String job = this.job;
        int withJob = (withHavingPet + (job != null ? job.hashCode() : 0)) * 31;
        Integer age = this.age;
        int withAge = (withJob + (age != null ? age.hashCode() : 0)) * 31;
        Integer childrenCount = this.childrenCount;
        int withChildrenCount = (withAge + (childrenCount != null ? childrenCount.hashCode() : 0)) * 31;
        Boolean profileApproval = this.profileApproval;
        // profileApproval and privacyPolicy are the last two terms; for example, a form with only
        // profileApproval = false set hashes to 1237 * 31 = 38347.
        int withProfileApproval = (withChildrenCount + (profileApproval != null ? profileApproval.hashCode() : 0)) * 31;
        Boolean privacyPolicy = this.privacyPolicy;
        if (privacyPolicy != null) {
            i = privacyPolicy.hashCode();
        }
        return withProfileApproval + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field in constructor order, including mobileNumber and fullName, with null
        // printed as the text null.
        sb.append("ProfileForm(mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", customerMoveTimestamp=");
        sb.append(this.customerMoveTimestamp);
        sb.append(", maritalStatus=");
        sb.append(this.maritalStatus);
        sb.append(", havingPet=");
        sb.append(this.havingPet);
        sb.append(", job=");
        sb.append(this.job);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", childrenCount=");
        sb.append(this.childrenCount);
        sb.append(", profileApproval=");
        sb.append(this.profileApproval);
        sb.append(", privacyPolicy=");
        sb.append(this.privacyPolicy);
        sb.append(")");
        return sb.toString();
    }
}
