/*
 * Builds a NotifyPath model from an entity's notify path and its getAllowedWhatsAppMsg flag, both
 * passed through unchanged.
 */
package ir.elrara.app.data.mapper;

import app.model.NotifyPath;

import ir.elrara.app.data.entity.NotifyPathEntity;

public final class NotifyPathEntityDataMapperKt {
    public static final NotifyPath toNotifyPath(NotifyPathEntity notifyPathEntity){
        return new NotifyPath(notifyPathEntity.getNotifyPath(),notifyPathEntity.getAllowedWhatsAppMsg());
    }
}
