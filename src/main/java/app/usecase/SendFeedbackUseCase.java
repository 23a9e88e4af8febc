/*
 * Submits feedback: createFlow passes the Inputs feedback map to FeedbackApi.sendFeedback and
 * returns that flow, typed with the raw Result.
 */
package app.usecase;

import app.api.FeedbackApi;
import app.domain.usecase.UseCase;
import app.model.Result;
import java.util.HashMap;
import v0.l.b.k;

public final class SendFeedbackUseCase extends UseCase<Result, Object> {
    public final FeedbackApi feedbackRepository;

    public static final class Inputs {
        public final HashMap<String, Object> feedback;

        /**
         * The map is kept by reference, so later changes to the caller's map show through; the
         * marker is ignored.
         */
        public Inputs(HashMap<String, Object> feedback, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.feedback = feedback;
        }
    }

    public SendFeedbackUseCase(FeedbackApi feedbackRepository) {
        k.e(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }

    @Override // app.domain.usecase.UseCase
    public kotlinx.coroutines.flow.Flow createFlow(Object obj) {
        // Null passes this cast and reaches k.e.
        Inputs inputs = (Inputs) obj;
        k.e(inputs, "inputs");
        return this.feedbackRepository.sendFeedback(inputs.feedback);
    }
}
