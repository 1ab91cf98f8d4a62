package app.lambdas;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (kind 4: a status list).
 */
public final class Java8Lambdas implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    public Java8Lambdas(int kind, Function1<Object, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
