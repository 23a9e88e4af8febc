/*
 * Observes WizardStep values and updates the wizard fragment's header. For steps 1 to 3 it shows a
 * progress bar set to the step number and a step_info text formatted with the step and a total of
 * 3, and it hides the separator. For any other step it hides the text and progress bar and shows
 * the separator. The back icon is chosen after either branch.
 */
package app.ui.savesearch.wizard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.elrara.app.R;

import androidx.lifecycle.Observer;

import ui.savesearch.wizard.handlers.WizardStep;

import v0.l.b.k;

public final class WizardStepObserver<T> implements Observer {
    public final SaveSearchWizardDialogFragment wizardFragment;

    @Override
    public void onChanged(Object value) {
        WizardStep it = (WizardStep)value;
        // Example: FILTER (2) takes this branch and sets the progress to 2, while NONE (0) and
        // RESULT (4) fall through to the else branch.
        if (it.getStep() != 0 && it.getStep() <= 3) {
            if ((it.getStep() > 3 ? 0 : 1) != 0) {
                ProgressBar progressBar = (ProgressBar)wizardFragment._$_findCachedViewById(R.id.wizardProgress);
                k.d(progressBar, "wizardProgress");
                progressBar.setProgress(it.getStep());
                TextView stepText = (TextView)wizardFragment._$_findCachedViewById(R.id.wizardStepTv);
                k.d(stepText, "wizardStepTv");
                stepText.setText((CharSequence)wizardFragment.getString(R.string.step_info, it.getStep(), 3));
                stepText = (TextView)wizardFragment._$_findCachedViewById(R.id.wizardStepTv);
                k.d(stepText, "wizardStepTv");
                stepText.setVisibility(0);
                progressBar = (ProgressBar)wizardFragment._$_findCachedViewById(R.id.wizardProgress);
                k.d(progressBar, "wizardProgress");
                progressBar.setVisibility(0);
                View separator = wizardFragment._$_findCachedViewById(R.id.separatorView);
                k.d(separator, "separatorView");
                separator.setVisibility(8);
            }
        } else {
            TextView stepText = (TextView)wizardFragment._$_findCachedViewById(R.id.wizardStepTv);
            k.d(stepText, "wizardStepTv");
            // INVISIBLE (4) keeps the text's layout space, while the progress bar below is set to
            // GONE (8) and takes none.
            stepText.setVisibility(4);
            ProgressBar progressBar = (ProgressBar)wizardFragment._$_findCachedViewById(R.id.wizardProgress);
            k.d(progressBar, "wizardProgress");
            progressBar.setVisibility(8);
            View separator = wizardFragment._$_findCachedViewById(R.id.separatorView);
            k.d(separator, "separatorView");
            separator.setVisibility(0);
        }

        ImageView backIcon = (ImageView)wizardFragment._$_findCachedViewById(R.id.backBtnIv);
        // Only steps 2 and 3 get ic_back. For example, LOCATION (1) shows ic_cancel and CONFIRM
        // (3) shows ic_back.
        int iconRes = it.getStep() > 1 && it.getStep() < 4 ? R.drawable.ic_back : R.drawable.ic_cancel;
        backIcon.setImageResource(iconRes);
    }

    public WizardStepObserver(SaveSearchWizardDialogFragment wizardFragment) {
        this.wizardFragment = wizardFragment;
    }
}
