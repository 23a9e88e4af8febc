/*
 * Records that the user opened a catalog from the saved search results. Given a list position, it
 * reads the current search results from the view model and takes the catalog at that position. It
 * then queues that catalog as seen on the shared view model, tagged with the today or older list
 * screen according to the scope that CatalogTypeClickHandler stored. Clicks are ignored while the
 * fragment is not added.
 */
package app.savesearch.result;

import app.core.common.LoadResult;
import app.domain.model2.AppScreen;
import app.domain.model2.CatalogModel;

import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel;
import ir.elrara.app.presentation.ui.savesearch.result.viewModel.SaveSearchResultViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedSearchClickHandler extends Lambda<Unit> implements Function1<Integer, Unit>
{
    public final SaveSearchResultFragment fragment;

    @Override
    public Unit invoke(Integer position)
    {
        // A null position throws here, outside the try block below.
        int i = ( (Number) position ).intValue();
        if ( this.fragment.isAdded() )
        {
            try
            {
                SaveSearchResultViewModel sVM = this.fragment.getSaveSearchViewModel();
                // If no results are loaded yet, or the data list is null, nothing is queued.
                LoadResult searchResultData = sVM.searchResults.getValue();
                if ( searchResultData != null )
                {
                    List searchResults = (List) searchResultData.data;
                    if ( searchResults != null )
                    {
                        // An out-of-range position throws an IndexOutOfBoundsException, which the
                        // catch below swallows, so the click records nothing.
                        CatalogModel selectedItem = (CatalogModel) searchResults.get( i );
                        if ( selectedItem != null )
                        {
                            SharedViewModel sMV = this.fragment.getSharedViewModel();
                            String catalogId = selectedItem.id;
                            // A catalog without an id throws here and is swallowed in the same
                            // way.
                            Intrinsics.checkNotNull( (Object) catalogId );
                            SaveSearchResultViewModel.CatalogScope scopeCatalog = this.fragment.getSaveSearchViewModel().scope;
                            boolean isToday;
                            // Only ordinal 0 counts as today, so a null scope or any other value
                            // selects OLD_SAVE_SEARCH_LIST.
                            if ( scopeCatalog != null && scopeCatalog.ordinal() == 0 )
                            {
                                isToday = true;
                            }
                            else
                            {
                                isToday = false;
                            }

                            AppScreen sourceScreen;
                            if ( isToday )
                            {
                                sourceScreen = AppScreen.TODAY_SAVE_SEARCH_LIST;
                            }
                            else
                            {
                                sourceScreen = AppScreen.OLD_SAVE_SEARCH_LIST;
                            }

                            sMV.queueSeenCatalog( catalogId, sourceScreen );
                        }
                    }
                }
            }
            catch ( Exception e )
            {
                // failures while reporting the click are ignored
            }
        }

        return Unit.INSTANCE;
    }

    public SavedSearchClickHandler( SaveSearchResultFragment fragment )
    {
        super( 1 );
        this.fragment = fragment;
    }
}
