package androidx.lifecycle;

/** Observer under the short name the code uses: a receives each value. */
public interface j0_2 extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
