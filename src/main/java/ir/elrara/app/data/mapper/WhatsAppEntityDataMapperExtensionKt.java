/*
 * Static converters from WhatsApp entity objects to app model objects, each copying a single value
 * across: the allowed-message value into AllowedWhatsAppMsg, and the hash link into
 * WhatsAppHashLink.
 */
package ir.elrara.app.data.mapper;

import app.model.AllowedWhatsAppMsg;
import app.model.WhatsAppHashLink;

import ir.elrara.app.data.entity.AllowedWhatsAppMsgEntity;
import ir.elrara.app.data.entity.WhatsAppHashLinkEntity;

import v0.l.b.k;

public final class WhatsAppEntityDataMapperExtensionKt {

    /**
     * The entity comes in as an explicit first parameter, so Java callers pass it as an ordinary
     * argument.
     */
    public static final AllowedWhatsAppMsg toAllowedWhatsAppMsg(AllowedWhatsAppMsgEntity $receiver) {
        k.e($receiver, "$this$toAllowedWhatsAppMsg");
        return new AllowedWhatsAppMsg($receiver.getAllowedWhatsAppMsg());
    }

    public static final WhatsAppHashLink toWhatsAppHashLink(WhatsAppHashLinkEntity $receiver) {
        k.e($receiver, "$this$toWhatsAppHashLink");
        return new WhatsAppHashLink($receiver.getHashLink());
    }
}
