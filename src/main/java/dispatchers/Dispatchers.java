/*
 * Holds the IO and Default coroutine dispatchers as static fields so Java code can pass them into
 * coroutine contexts.
 */
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' dispatchers as static fields. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
