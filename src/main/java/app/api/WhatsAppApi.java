/*
 * Declares two calls that each stream a WhatsAppHashLink, one from a hash token and one from a
 * uuid.
 */
package app.api;

import app.model.Result;
import app.model.WhatsAppHashLink;

import kotlinx.coroutines.flow.Flow;

public interface WhatsAppApi {
    Flow<Result<WhatsAppHashLink>> getWhatsAppLink(String hashToken);

    Flow<Result<WhatsAppHashLink>> getWhatsAppSupportLink(String uuid);
}
