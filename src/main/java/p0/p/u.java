package p0.p;

import androidx.lifecycle.Observer;

/** Observer whose callback is a(value). */
public interface u<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
