/*
 * Copies the tenant, landlord and description of a CommissionEntity, in that order, into a new
 * Commission with no conversion.
 */
package ir.elrara.app.data.mapper;

import app.model.Commission;

import ir.elrara.app.data.entity.CommissionEntity;

public final class CommissionEntityDataMapperKt {
    public static final Commission toCommission(CommissionEntity commissionEntity){
        return new Commission(commissionEntity.getTenant(),commissionEntity.getLandlord(),commissionEntity.getDescription());
    }
}
