/*
 * Immutable holder for eleven nullable user profile values: six strings, two Integers and three
 * Booleans. All eleven take part in equals, hashCode and toString in constructor order
 * (profileVerified first, privacyPolicy last), which differs from the declaration order here.
 * Nothing is parsed or validated in this class.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final String addressUserUuid;
    /**
     * age and childrenCount are boxed, so null means unset and is distinct from 0; no range is
     * enforced, so negative numbers are accepted.
     */
    public final Integer age;

    /**
     * Kept as a string and compared as text, so two values for the same moment written in
     * different formats are unequal.
     */
    public final String customerMoveTimestamp;
    public final Integer childrenCount;

    public final String fullName;

    public final String maritalStatus;
    public final String job;

    public final Boolean havingPet;
    public final String mobileNumber;

    /**
     * Boxed Booleans give three states; null, true and false hash to 0, 1231 and 1237.
     */
    public final Boolean profileVerified;
    public final Boolean privacyPolicy;

    /**
     * Eleven positional parameters with runs of adjacent strings, so misordered arguments still
     * compile. The assignment order here is the order that equals and hashCode use.
     */
    public Profile(Boolean profileVerified, String addressUserUuid, String mobileNumber, String fullName, String customerMoveTimestamp, String maritalStatus, Boolean havingPet, Integer age, String job, Integer childrenCount, Boolean privacyPolicy) {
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

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Profile) {
                Profile profile = (Profile) other;
                // Fails on the first differing field in constructor order; a ProfileForm holding
                // identical values is never equal to a Profile, because of the instanceof test.
                if (Intrinsics.areEqual(this.profileVerified, profile.profileVerified) && Intrinsics.areEqual(this.addressUserUuid, profile.addressUserUuid) && Intrinsics.areEqual(this.mobileNumber, profile.mobileNumber) && Intrinsics.areEqual(this.fullName, profile.fullName) && Intrinsics.areEqual(this.customerMoveTimestamp, profile.customerMoveTimestamp) && Intrinsics.areEqual(this.maritalStatus, profile.maritalStatus) && Intrinsics.areEqual(this.havingPet, profile.havingPet) && Intrinsics.areEqual(this.age, profile.age) && Intrinsics.areEqual(this.job, profile.job) && Intrinsics.areEqual(this.childrenCount, profile.childrenCount) && Intrinsics.areEqual(this.privacyPolicy, profile.privacyPolicy)) {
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
        Boolean profileVerified = this.profileVerified;
        int i = 0;
        // Running hash over eleven fields: add each field's hash (0 for null), multiply by 31 and
        // repeat, with int overflow wrapping; privacyPolicy is added last without a multiply.
        int withProfileVerified = (profileVerified != null ? profileVerified.hashCode() : 0) * 31;
        String addressUserUuid = this.addressUserUuid;
        int withAddressUserUuid = (withProfileVerified + (addressUserUuid != null ? addressUserUuid.hashCode() : 0)) * 31;
        String mobileNumber = this.mobileNumber;
        int withMobileNumber = (withAddressUserUuid + (mobileNumber != null ? mobileNumber.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int withFullName = (withMobileNumber + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String customerMoveTimestamp = this.customerMoveTimestamp;
        int withCustomerMoveTimestamp = (withFullName + (customerMoveTimestamp != null ? customerMoveTimestamp.hashCode() : 0)) * 31;
        String maritalStatus = this.maritalStatus;
        int withMaritalStatus = (withCustomerMoveTimestamp + (maritalStatus != null ? maritalStatus.hashCode() : 0)) * 31;
        Boolean havingPet = this.havingPet;
        int withHavingPet = (withMaritalStatus + (havingPet != null ? havingPet.hashCode() : 0)) * 31;
        Integer age = this.age;
        int withAge = (withHavingPet + (age != null ? age.hashCode() : 0)) * 31;
        String job = this.job;
        int withJob = (withAge + (job != null ? job.hashCode() : 0)) * 31;
        Integer childrenCount = this.childrenCount;
        int withChildrenCount = (withJob + (childrenCount != null ? childrenCount.hashCode() : 0)) * 31;
        Boolean privacyPolicy = this.privacyPolicy;
        if (privacyPolicy != null) {
            i = privacyPolicy.hashCode();
        }
        // For example, a profile whose only set field is privacyPolicy = true hashes to 1231.
        return withChildrenCount + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field is printed, including mobileNumber and fullName, so logging a Profile writes
        // them out in full.
        sb.append("Profile(profileVerified=");
        sb.append(this.profileVerified);
        sb.append(", addressUserUuid=");
        sb.append(this.addressUserUuid);
        sb.append(", mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", customerMoveTimestamp=");
        sb.append(this.customerMoveTimestamp);
        sb.append(", maritalStatus=");
        sb.append(this.maritalStatus);
        sb.append(", havingPet=");
        sb.append(this.havingPet);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", job=");
        sb.append(this.job);
        sb.append(", childrenCount=");
        sb.append(this.childrenCount);
        sb.append(", privacyPolicy=");
        sb.append(this.privacyPolicy);
        sb.append(")");
        return sb.toString();
    }
}
