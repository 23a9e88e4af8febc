/*
 * A zero-argument callback that passes a null scope to the view model's onScopeChanged. Unlike
 * CatalogTypeClickHandler, it does not write the view model's scope field itself.
 */
package app.savesearch.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchHandler extends Lambda<Unit> implements Function0<Unit>
{
    public final SaveSearchResultFragment fragment;

    @Override
    public Unit invoke()
    {
        SaveSearchResultFragment fg = this.fragment;
        fg.getSaveSearchViewModel().onScopeChanged( null );
        return Unit.INSTANCE;
    }

    public ClearSearchHandler( SaveSearchResultFragment fragment )
    {
        super( 0 );
        this.fragment = fragment;
    }
}
