package app.telviro.main.ui;

/**
 * Hook for attaching navigation to a TelviroDialog instance.
 */
public interface TelviroNavigator {
    void attach(TelviroDialog telviroFragment);
}
