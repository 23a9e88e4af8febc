/*
 * Single-method contract for navigating given a VisitDetailsDialogFragment.
 */
package app.visit.details.observers;

public interface VisitNavigator {
    void navigate(VisitDetailsDialogFragment visitDetailsDialogFragment);
}
