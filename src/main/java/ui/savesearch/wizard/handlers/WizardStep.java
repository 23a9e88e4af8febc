/*
 * Lists the wizard steps with their numbers 0 to 4. WizardStepObserver reads getStep and treats 1
 * to 3 as progress steps. Companion holds no members.
 */
package ui.savesearch.wizard.handlers;

public enum WizardStep {
    NONE(0),
    LOCATION(1),
    FILTER(2),
    CONFIRM(3),
    RESULT(4);
    public static final WizardStep.Companion Companion = new WizardStep.Companion(null);
    private final int step;

    public final int getStep() {
        return this.step;
    }

    WizardStep(int step) {
        this.step = step;
    }


    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
