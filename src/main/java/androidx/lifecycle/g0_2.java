package androidx.lifecycle;

/** MutableLiveData under its short name: d = getValue, h = setValue, j = postValue. */
public class g0_2<T> extends MutableLiveData<T> {
    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void h(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
