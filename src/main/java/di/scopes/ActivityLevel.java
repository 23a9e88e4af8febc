/*
 * A Hilt ActivityComponent subtype that declares no members of its own.
 */
package di.scopes;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityLevel extends ActivityComponent {
}
