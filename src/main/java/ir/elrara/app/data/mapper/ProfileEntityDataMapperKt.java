/*
 * Converts profile data in two directions that do not mirror each other. toProfileFormEntity
 * builds a ProfileFromEntity from ProfileForm's public fields, and toProfile reads a ProfileEntity
 * back into a Profile.
 */
package ir.elrara.app.data.mapper;

import app.model.Profile;
import app.model.ProfileForm;

import ir.elrara.app.data.entity.ProfileEntity;
import ir.elrara.app.data.entity.ProfileFromEntity;

public final class ProfileEntityDataMapperKt {
    /**
     * This direction includes profileApproval and passes job before age.
     */
    public static final ProfileFromEntity toProfileFormEntity(ProfileForm profileForm){
        return new ProfileFromEntity(profileForm.mobileNumber,
                profileForm.fullName,
                profileForm.customerMoveTimestamp,
                profileForm.maritalStatus,
                profileForm.havingPet,
                profileForm.job,
                profileForm.age,
                profileForm.childrenCount,
                profileForm.profileApproval,
                profileForm.privacyPolicy);
    }
    /**
     * Here age comes before job, profileApproval has no counterpart, and profileVerified and
     * addressUserUuid appear only on this side. Because arguments are positional, these
     * differences must be kept when either constructor changes.
     */
    public static final Profile toProfile(ProfileEntity profileEntity){
        return new Profile(profileEntity.getProfileVerified(),
                profileEntity.getAddressUserUuid(),
                profileEntity.getMobileNumber(),
                profileEntity.getFullName(),
                profileEntity.getCustomerMoveTimestamp(),
                profileEntity.getMaritalStatus(),
                profileEntity.getHavingPet(),
                profileEntity.getAge(),
                profileEntity.getJob(),
                profileEntity.getChildrenCount(),
                profileEntity.getPrivacyPolicy());
    }
}
