/*
 * Adapts a ComparisonLambda into a java.util.Comparator. compare calls the function on both
 * arguments and returns its Number result as an int, so the lambda's sign decides the order. Both
 * type values take the same route.
 */
package app.actions2;

import app.accessors.ComparisonLambda;
import app.util.Checks;
import java.util.Comparator;
import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final int type;
    public final Function2 function;

    public ComparatorAdapter(ComparisonLambda comparison, int i) {
        this.type = i;
        this.function = comparison;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Function2 tmp0 = this.function;
                Checks.checkNotNullParameter(tmp0, "$tmp0");
                // A result that isn't a Number throws ClassCastException, and a null result throws
                // NullPointerException.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            default:
                Function2 tmp02 = this.function;
                Checks.checkNotNullParameter(tmp02, "$tmp0");
                return ((Number) tmp02.invoke(obj, obj2)).intValue();
        }
    }
}
