package app.di.sheet.base;

/**
 * Component entry point that injects WebViewDialogFragment.
 */
public interface BottomSheetInjector {
    void inject(WebViewDialogFragment webViewDialogFragment);
}
