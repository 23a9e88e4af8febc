package app.wishlist.sync;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import app.catalog.details2.CatalogHelpers;

import ir.elrara.app.presentation.ui.main.activity.view.MainActivity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for MainActivity: builds the component once and injects before the activity's own creation.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements r0.a.b.b<Object> {
    public volatile r0.a.a.b.c.a componentManager;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CatalogHelpers.getDefaultFactory(CatalogHelpers.castComponent(this, r0.a.a.b.b.a.class).b());

        if (factory != null) {
            return factory;
        }
        // Used only when the helper returns no factory.
        return super.getDefaultViewModelProviderFactory();
    }

    public final Object componentLock = new Object();

    @Override
    public final Object m() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock keeps concurrent callers from building two
                // managers.
                if (componentManager == null) {
                    componentManager = new r0.a.a.b.c.a(this);
                }
            }
        }
        return componentManager.m();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) this.m()).injectActivity((MainActivity) this);
        // Injection runs before this, so injected fields are set before super.onCreate. The cast
        // allows only MainActivity.
        super.onCreate(savedInstanceState);
    }
}
