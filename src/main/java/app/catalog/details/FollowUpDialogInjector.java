package app.catalog.details;

/**
 * The component returned by HiltBaseFragmentAlt.generatedComponent() is cast to this type to inject
 * FullScreenGalleryDialog.
 */
public interface FollowUpDialogInjector {
    void inject(FullScreenGalleryDialog fullScreenGalleryDialog);
}
