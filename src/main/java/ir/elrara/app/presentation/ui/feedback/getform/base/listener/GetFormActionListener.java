/*
 * Callbacks for a form being confirmed, failing, or dismissed.
 */
package ir.elrara.app.presentation.ui.feedback.getform.base.listener;

public interface GetFormActionListener {

    void onFormConfirmed();

    void onFormError();

    void onFormDismissed();
}
