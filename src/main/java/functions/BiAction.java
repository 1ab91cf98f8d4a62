package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (the coroutine bodies' invoke(scope, continuation)).
 */
public interface BiAction extends Function2<Object, Object, Object> {
}
