package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (kotlin.jvm.functions.Function0) under the name the code uses.
 */
public interface VoidCallback extends Function0<Object> {
}
