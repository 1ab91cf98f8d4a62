package wf;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (the coroutine bodies' invoke(scope, continuation)).
 */
public interface p_2 extends Function2<Object, Object, Object> {
}
