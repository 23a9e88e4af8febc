/*
 * Use case that requests a link for an access token from WhatsAppApi and returns the repository's
 * Flow unchanged.
 */
package app.usecase;

import app.api.WhatsAppApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.WhatsAppHashLink;
import kotlinx.coroutines.flow.Flow;

public final class GetWhatsAppLink extends UseCase<Result<WhatsAppHashLink>, Object> {
    public final WhatsAppApi whatsAppRepository;

    @Override
    public Flow createFlow(Object rawInputs) {
        // Passing any other input type throws ClassCastException. A null input fails with
        // NullPointerException when accessToken is read.
        GetWhatsAppLinkInputs inputs = (GetWhatsAppLinkInputs) rawInputs;
        return whatsAppRepository.getWhatsAppLink(inputs.accessToken);
    }

    public GetWhatsAppLink(WhatsAppApi whatsAppRepository) {
        this.whatsAppRepository = whatsAppRepository;
    }

    public static final class GetWhatsAppLinkInputs {
        public final String accessToken;

        public GetWhatsAppLinkInputs(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
