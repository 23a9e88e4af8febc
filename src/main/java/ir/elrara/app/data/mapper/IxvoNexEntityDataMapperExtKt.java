/*
 * Copies the hasVisit flag of a VerifiedEntity into a new Verified; a null entity throws
 * NullPointerException.
 */
package ir.elrara.app.data.mapper;

import app.model.Verified;

import ir.elrara.app.data.entity.VerifiedEntity;

public final class IxvoNexEntityDataMapperExtKt {
    public static final Verified toVerified(VerifiedEntity verifiedEntity){
        return new Verified(verifiedEntity.getHasVisit());
    }
}
