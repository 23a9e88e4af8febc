/*
 * Lets a generated component inject dependencies into a CommissionMeterFragment.
 */
package app.commission.ui;

public interface CommissionInjector {
    void injectFragment(CommissionMeterFragment fragment);
}
