/*
 * An empty class that SplashActivityViewModelFactory obtains from a Provider.
 */
package h.a.a.a.a.d.b.model;

public final class LongUrlModelHolder {
}
