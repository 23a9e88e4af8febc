package p0.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** MutableLiveData with the short names i (set), d (get) and e (observe). */
public class t<T> extends MutableLiveData<T> {
    public t() {
    }

    public t(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
