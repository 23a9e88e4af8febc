/*
 * Copies the code and message of a NotificationStatusEntity, in that order, into a new
 * NotificationStatus model.
 */
package ir.elrara.app.data.mapper;

import app.model.NotificationStatus;

import ir.elrara.app.data.entity.NotificationStatusEntity;

public final class NotificationStatusEntityDataMapperKt {
    public static final NotificationStatus toNotificationStatus(NotificationStatusEntity notificationStatusEntity){
        return new NotificationStatus(notificationStatusEntity.getCode(),notificationStatusEntity.getMessage());
    }
}
