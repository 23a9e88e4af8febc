/*
 * Fetches a WhatsApp support link for a phone number: createFlow hands Inputs.phoneNumber to
 * WhatsAppApi.getWhatsAppSupportLink and returns its flow, declared as a Result of
 * WhatsAppHashLink.
 */
package app.usecase;

import app.api.WhatsAppApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import app.model.WhatsAppHashLink;
import v0.l.b.k;

public final class GetWhatsAppSupportLinkUseCase extends UseCase<Result<WhatsAppHashLink>, Object> {
    public final WhatsAppApi whatsAppRepository;

    public static final class Inputs {
        public final String phoneNumber;

        /**
         * Only phoneNumber is kept; the marker is unused and can be null.
         */
        public Inputs(String phoneNumber, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.phoneNumber = phoneNumber;
        }
    }

    public GetWhatsAppSupportLinkUseCase(WhatsAppApi whatsAppRepository) {
        k.e(whatsAppRepository, "whatsAppRepository");
        this.whatsAppRepository = whatsAppRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // The cast runs first, so a wrong type throws ClassCastException before k.e.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.whatsAppRepository.getWhatsAppSupportLink(inputs.phoneNumber);
    }
}
