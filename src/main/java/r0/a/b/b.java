package r0.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

/** GeneratedComponentManager whose component comes from m(). */
public interface b<T> extends GeneratedComponentManager<T> {
    T m();

    @Override
    default T generatedComponent() {
        return m();
    }
}
