/*
 * Called once by GetFormDialogBase to inject a RatingDialog's fields.
 */
package app.feedback.rating.view;

public interface GetFormInjector {
    void injectGetFormDialog(RatingDialog fragment);
}
