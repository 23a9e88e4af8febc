package di.core;

import dagger.hilt.internal.GeneratedComponentManager;

/** Holds a generated component; Hilt's runtime reaches it as a GeneratedComponentManager. */
public interface ComponentHolder<T> extends GeneratedComponentManager<T> {

    T getComponent();

    @Override
    default T generatedComponent() {
        return getComponent();
    }
}
