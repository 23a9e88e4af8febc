package di.managers.entry;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Entry point of an activity component that builds fragment components. */
public interface ActivityEntry extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
