package v0.i;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Collection helpers (kotlin.collections) under their short names. */
public final class d {
    private d() {
    }

    /** Turns a v0.d or a kotlin.Pair into a kotlin.Pair. */
    public static Pair<?, ?> pair(Object o) {
        return o instanceof v0.d ? ((v0.d<?, ?>) o).toPair() : (Pair<?, ?>) o;
    }

    /** hashMapOf(pairs); the pairs may be v0.d or kotlin.Pair. */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> g(Object... pairs) {
        HashMap<K, V> map = new HashMap<>(MapsKt.mapCapacity(pairs.length));
        k(map, pairs);
        return map;
    }

    /** putAll(map, pairs). */
    @SuppressWarnings("unchecked")
    public static <K, V> void k(Map<? super K, ? super V> map, Object[] pairs) {
        for (Object o : pairs) {
            Pair<?, ?> p = pair(o);
            ((Map<Object, Object>) map).put(p.getFirst(), p.getSecond());
        }
    }

    /** getOrNull(list, index). */
    public static <T> T f(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** toMap(pairs). */
    public static <K, V> Map<K, V> q(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** zip(a, b). */
    public static <T, R> List<Pair<T, R>> v(Iterable<? extends T> a, Iterable<? extends R> b) {
        return CollectionsKt.zip(a, b);
    }

    /** contains(iterable, element). */
    public static <T> boolean b(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first(iterable). */
    public static <T> T c(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** take(iterable, n). */
    public static <T> List<T> m(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList(iterable). */
    public static <T> List<T> p(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(collection). */
    public static <T> List<T> s(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** withIndex(chars), as v0.i.j elements. */
    public static Iterable<j<Character>> u(char[] chars) {
        List<j<Character>> list = new ArrayList<>(chars.length);
        for (int n = 0; n < chars.length; n++) {
            list.add(new j<>(n, chars[n]));
        }
        return list;
    }
}
