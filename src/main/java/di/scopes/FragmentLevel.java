/*
 * A Hilt FragmentComponent subtype that declares no members of its own.
 */
package di.scopes;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentLevel extends FragmentComponent {
}
