package app.ui.savesearch.wizard;

/**
 * Implemented by the object generatedComponent() returns; InjectableBottomSheet casts to it to inject the fragment.
 */
public interface DialogInjector  {

    void inject(SaveSearchDialogFragment fragment);

}
