package di.managers;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public final class RetainedComponentManager {

    /** Entry point of the application component that builds the activity-retained component. */
    public interface BuilderEntry extends ActivityRetainedComponentManager.LifecycleComponentBuilderEntryPoint {
    }
}
