// Stand-in for androidx.hilt's ViewModelAssistedFactory (androidx.hilt:hilt-lifecycle-viewmodel, not
// served) under the obfuscated name that 13 of the app's *ViewModelFactory classes implement: a = create.
package p0.m.a;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface b extends ViewModelAssistedFactory<ViewModel> {
    ViewModel a(SavedStateHandle handle);

    @Override
    default ViewModel create(SavedStateHandle handle) {
        return a(handle);
    }
}
