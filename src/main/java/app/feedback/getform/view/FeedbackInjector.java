/*
 * Injection entry point that FeedbackDialogBase calls once on a FeedbackDialog.
 */
package app.feedback.getform.view;

public interface FeedbackInjector {
    void injectFeedbackDialog(FeedbackDialog fragment);
}
