package di.core;

import dagger.hilt.internal.GeneratedComponent;

/** Marks a generated component. */
public interface ComponentMarker extends GeneratedComponent {
}
