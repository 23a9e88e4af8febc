package app.visit.details.observers;

/** Injector for SupportDialog. */
public interface VisitDetailsInjector {
  /**
   * Takes the dialog that receives the injected members.
   */
  void inject(SupportDialog dialog);
}
