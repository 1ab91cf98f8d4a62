package androidx.lifecycle;

/** MediatorLiveData under the short name the code uses: h sets the value (main thread). */
public class g0_2<T> extends MediatorLiveData<T> {

    public void h(T value) {
        setValue(value);
    }
}
