package di.managers;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;

public final class RetainedComponentManager {

    /** Entry point of the application component that builds the activity-retained component. */
    public interface BuilderEntry extends HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {
    }
}
