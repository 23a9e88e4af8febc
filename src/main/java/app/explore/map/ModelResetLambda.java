/*
 * A one-argument callback bound to an ExploreFragment: invoked with false it hides the view
 * model's filters, with true it does nothing, and it always returns Unit.
 */
package app.explore.map;

import app.catalog.adapter.ExploreFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelResetLambda extends Lambda implements Function1 {
    public final ExploreFragment owner;

    public ModelResetLambda(ExploreFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object visible) {

        boolean value = (Boolean) visible;
        if (!value)
            owner.getExploreViewModel().setFiltersVisible(false);
        return Unit.INSTANCE;
    }
}
