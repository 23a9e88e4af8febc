/*
 * Turns each LoadResult emitted for the catalog list into list and placeholder updates on
 * SaveSearchResultFragment. The state's ordinal picks a branch, and each branch finds the
 * catalogsPlaceholder view through the fragment's view cache and sets a numeric status on it. Only
 * the branch that fills the list keeps a catalog count; the other known branches fall out of the
 * switch and reset the count to null.
 */
package app.savesearch.result;

import androidx.lifecycle.Observer;

import app.analytics.FormatUtils;
import app.core.common.LoadResult;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichPlaceholderFrameLayout;

import java.util.List;

public final class CatalogsStateObserver<T> implements Observer
{
    public final SaveSearchResultFragment fragment;

    public CatalogsStateObserver( SaveSearchResultFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( Object it )
    {
        LoadResult catalogState = (LoadResult) it;
        // This switches on ordinal position, so reordering the state enum's constants changes
        // which branch runs.
        switch ( catalogState.state.ordinal() )
        {
            case 0:
            {
                HichPlaceholderFrameLayout placeholder = (HichPlaceholderFrameLayout) this.fragment._$_findCachedViewById( R.id.catalogsPlaceholder );
                placeholder.setStatus( 1 );
                break;
            }
            case 1:
            {
                // For example, a result with total 12 shows 12, and the early return below stops
                // the reset to null at the end from undoing it.
                this.fragment.updateCatalogsCount( catalogState.total );
                List catalogList = (List) catalogState.data;
                // When data is null the adapter keeps its old rows; otherwise the list is replaced
                // as a whole and every row is rebound.
                if ( catalogList != null )
                {
                    CatalogAdapter adapter = this.fragment.catalogsAdapter;
                    adapter.catalogList.clear();
                    adapter.catalogList.addAll( catalogList );
                    adapter.notifyDataSetChanged();
                }
                HichPlaceholderFrameLayout placeholder = (HichPlaceholderFrameLayout) this.fragment._$_findCachedViewById( R.id.catalogsPlaceholder );
                placeholder.setStatus( 2 );
                return;
            }
            case 2:
            {
                String error = catalogState.error;
                if ( error != null )
                {
                    FormatUtils.INSTANCE.showToast( error );
                }

                HichPlaceholderFrameLayout placeholder = (HichPlaceholderFrameLayout) this.fragment._$_findCachedViewById( R.id.catalogsPlaceholder );
                placeholder.setErrorMessage( catalogState.error );
                placeholder.setStatus( 3 );
                break;
            }
            case 3:
            {
                HichPlaceholderFrameLayout placeholder = (HichPlaceholderFrameLayout) this.fragment._$_findCachedViewById( R.id.catalogsPlaceholder );
                placeholder.setStatus( 0 );
                break;
            }
            // An unknown ordinal returns without touching the placeholder or the count.
            default:
                return;
        }

        this.fragment.updateCatalogsCount( null );
    }
}
