/*
 * Retry action that ExploreStatusObserver sets on the placeholder's error state. Invoking it
 * reloads catalogs through the fragment's view model and returns Unit.
 */
package app.catalog.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryListener extends Lambda implements Function0 {
    public RetryListener(ExploreStatusObserver exploreStatusObserver) {
        super(0);
        this.observer = exploreStatusObserver;
    }

    public final ExploreStatusObserver observer;

    @Override
    public Object invoke() {
        this.observer.fragment.getExploreViewModel().loadCatalogs();
        return Unit.INSTANCE;
    }
}
