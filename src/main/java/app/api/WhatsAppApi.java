package app.api;

import app.model.Result;
import app.model.WhatsAppHashLink;

import m0.a.p1.b;

public interface WhatsAppApi {
    /**
     * One link is looked up by hash token and the support link by uuid.
     */
    b<Result<WhatsAppHashLink>> getWhatsAppLink(String hashToken);

    b<Result<WhatsAppHashLink>> getWhatsAppSupportLink(String uuid);
}
