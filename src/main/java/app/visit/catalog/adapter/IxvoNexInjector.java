package app.visit.catalog.adapter;

/** Injector for IxvoNexFragment. */
public interface IxvoNexInjector {
  /**
   * Takes the fragment that receives the injected members.
   */
  void inject(IxvoNexFragment fragment);
}
