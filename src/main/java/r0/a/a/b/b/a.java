package r0.a.a.b.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Entry point of an activity component: its default view-model factories. */
public interface a {
    Set<ViewModelProvider.Factory> b();
}
