package o0.a.a.b;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** AndroidX ktx helpers under their short names. */
public final class a {
    private a() {
    }

    /** bundleOf(pairs); the pairs may be v0.d or kotlin.Pair. */
    @SuppressWarnings("unchecked")
    public static Bundle e(Object... pairs) {
        Pair<String, ?>[] converted = new Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            converted[n] = (Pair<String, ?>) v0.i.d.pair(pairs[n]);
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }

    /** createViewModelLazy(fragment, cls, storeProducer, factoryProducer); a null factoryProducer uses the default factory. */
    public static <VM extends ViewModel> Lazy<VM> C(Fragment fragment, KClass<VM> cls,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, cls, storeProducer,
                fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /** Transformations.map(source, fn). */
    public static <X, Y> LiveData<Y> X(LiveData<X> source, Function<X, Y> fn) {
        return Transformations.map(source, fn::apply);
    }
}
