package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (kotlin.jvm.functions.Function1) under the name the code uses.
 */
public interface AppSelectionListener extends Function1<Object, Object> {
}
