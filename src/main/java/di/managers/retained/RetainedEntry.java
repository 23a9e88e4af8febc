package di.managers.retained;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Entry point of the activity-retained component that builds activity components. */
public interface RetainedEntry extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
