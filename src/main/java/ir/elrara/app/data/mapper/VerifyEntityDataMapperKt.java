/*
 * Converts activation results into models. toActivation copies the access token and token type
 * and, when a user is present, maps it with toUser; a missing user stays null.
 */
package ir.elrara.app.data.mapper;

import app.model.Activation;
import app.model.User;

import ir.elrara.app.data.entity.ActivationEntity;
import ir.elrara.app.data.entity.UserEntity;

public final class VerifyEntityDataMapperKt {
    public static final Activation toActivation(ActivationEntity activationEntity){
        UserEntity addressUser;
        return new Activation(activationEntity.getAccessToken(),
                activationEntity.getTokenType(),
                ((addressUser = activationEntity.getAddressUser())!=null)?toUser(addressUser):null);
    }
    /**
     * Copies uuid, mobile number, full name and gender in that order. Called directly with a null
     * entity, it throws NullPointerException.
     */
    public static final User toUser( UserEntity userEntity){
        return new User(userEntity.getAddressUserUuid(),
                userEntity.getMobileNumber(),
                userEntity.getFullName(),
                userEntity.getGender());
    }
}
