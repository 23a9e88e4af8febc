package p0.b.a;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/** AppCompatActivity with the short names p() and l(). */
public abstract class h_2 extends AppCompatActivity {
    public FragmentManager p() {
        return getSupportFragmentManager();
    }

    /** The default view-model factory; subclasses override this one. */
    public ViewModelProvider.Factory l() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l();
    }
}
