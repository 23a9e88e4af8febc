/*
 * Base fragment that creates its dependency component lazily and injects SaveSearchResultFragment
 * on first attach. Each onAttach calls injectIfNeeded, which wraps the host context, stores the
 * wrapper and injects a single time. After that, getContext and the layout inflater both hand out
 * the wrapped context. View models come from the component's default factory when one exists, and
 * from the superclass otherwise.
 */
package app.savesearch.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.details2.CatalogHelpers;
import app.core.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object>
{
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent()
    {
        if ( this.componentManager == null )
        {
            Object object = this.componentLock;
            synchronized ( object )
            {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and taking the lock.
                if ( this.componentManager == null )
                {
                    this.componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltFragment( int contentLayoutId )
    {
        super( contentLayoutId );
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle inflater )
    {
        LayoutInflater der = super.onGetLayoutInflater( inflater );
        ViewComponentManager.FragmentContextWrapper con = new ViewComponentManager.FragmentContextWrapper( der, this );
        return LayoutInflater.from( (Context) con );
    }

    public final void injectIfNeeded()
    {
        // The null check makes this idempotent: when both onAttach overloads run for one attach,
        // only the first one injects.
        if ( this.componentContext == null )
        {
            Context parent = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = new ViewComponentManager.FragmentContextWrapper( parent, this );
            this.componentContext = wrapper;
            FragmentInjector fn = (FragmentInjector) this.generatedComponent();
            // Because of this cast, only SaveSearchResultFragment may extend this class; any other
            // subclass fails with a ClassCastException.
            fn.inject( (SaveSearchResultFragment) this );
        }
    }

    @Override
    public Context getContext()
    {
        // Returns null until injectIfNeeded has run, that is, before the first attach.
        return (Context) this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory def = DefaultViewModelFactories.getFragmentFactory( this );
        if ( def != null )
        {
            return def;
        }
        else
        {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // A first attach has no wrapper yet and counts as the same activity; a later attach passes
        // only if the wrapper's activity is this same activity.
        if ( contextWrapper != null && FragmentComponentManager.findActivity( (Context) contextWrapper ) != activity )
        {
            sameActivity = false;
        }
        else
        {
            sameActivity = true;
        }

        CatalogHelpers.require( sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        injectIfNeeded();
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        this.injectIfNeeded();
    }
}
