package di.managers;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Creates the application component on first use. */
public interface ComponentFactory extends ComponentSupplier {

    Object create();

    @Override
    default Object get() {
        return create();
    }
}
