/*
 * Lets Java callers use kotlinx.coroutines launch and Kotlin lazy without Kotlin's
 * default-argument handling or the kotlin.Lazy type.
 */
package mh;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines builders under short names.
 */
public final class a_2 {

    private a_2() {
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask (bit 1: context, bit 2: start). */
    public static Job w0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        // Example: start 1 picks CoroutineStart.LAZY, the second enum constant, unless bit 2 is
        // set; mask 3 gives an empty context and DEFAULT start whatever context and start were
        // passed.
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** lazy(initializer). */
    public static <T> jf.l_2<T> y0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        // Both wrapper methods forward to this one Lazy, so the initializer runs at most once and
        // isInitialized reports whether it has run.
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new jf.l_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
