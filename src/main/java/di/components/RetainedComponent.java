/*
 * A Hilt ActivityRetainedComponent subtype that declares no members of its own.
 */
package di.components;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface RetainedComponent extends ActivityRetainedComponent {
}
