package app.savesearch.confirm;

/**
 * Implemented by the component returned from generatedComponent(). injectFragment calls it once per fragment
 * instance.
 */
public interface ComponentInjector {

    void injectSaveSearchConfirmFragment(SaveSearchConfirmFragment fragment);

}
