/*
 * Called once by VisitFollowUpDialogBase to inject a VisitFollowUpDialog's fields.
 */
package app.visit.followup;

public interface FollowUpInjector {
    void injectFollowUpDialog(VisitFollowUpDialog fragment);
}
