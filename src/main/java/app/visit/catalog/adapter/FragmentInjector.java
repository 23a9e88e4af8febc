package app.visit.catalog.adapter;

/**
 * generatedComponent() must return an object of this type, since injectIfNeeded casts it unchecked.
 */
public interface FragmentInjector {
    void injectFragment(ChangeVisitTimeDialog dialog);
}
