package r0.a.a.b.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Entry point of a fragment component: its default view-model factories. */
public interface b {
    Set<ViewModelProvider.Factory> v();
}
