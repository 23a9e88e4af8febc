/*
 * Handles a tap on one of the catalog scope buttons. It maps the button's id to a CatalogScope,
 * stores that scope on the fragment's SaveSearchResultViewModel, and then tells the view model
 * that the scope changed. SavedSearchClickHandler later reads the stored scope to pick the source
 * screen.
 */
package app.savesearch.result;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogTypeClickHandler extends Lambda<Unit> implements Function1<HichButton, Unit>
{
    public final SaveSearchResultFragment fragment;

    public CatalogTypeClickHandler( SaveSearchResultFragment fragment )
    {
        super( 1 );
        this.fragment = fragment;
    }

    @Override
    public Unit invoke( HichButton view )
    {
        HichButton category = (HichButton) view;
        // A null button throws a NullPointerException here, before any view model state is
        // touched.
        Intrinsics.checkNotNullParameter( category, "it" );
        SaveSearchResultViewModel vM = this.fragment.getSaveSearchViewModel();
        int id = category.getId();
        SaveSearchResultViewModel.CatalogScope scopeCatalog;
        // one button selects the previous catalogs, any other one today's catalogs
        if ( id == R.id.saveSearchPreviousRadioBtn )
        {
            scopeCatalog = SaveSearchResultViewModel.CatalogScope.PREVIOUS_CATALOGS;
        }
        else
        {
            scopeCatalog = SaveSearchResultViewModel.CatalogScope.TODAY_CATALOGS;
        }
        // The field is written before onScopeChanged is called, so any read of scope during or
        // after the change sees the new value.
        vM.scope = scopeCatalog;
        vM.onScopeChanged( scopeCatalog );
        return Unit.INSTANCE;
    }
}
