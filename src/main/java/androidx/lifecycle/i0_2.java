package androidx.lifecycle;

/**
 * MutableLiveData under the short name the code uses: j sets the value on the main thread, h posts
 * it from any thread.
 */
public class i0_2<T> extends MutableLiveData<T> {

    public i0_2() {
        super();
    }

    public i0_2(T value) {
        super(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }

    /** observe(owner, observer). */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
