package launcher;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import core.ServiceState;

/** Kotlin standard helpers under the names the Java screens use. */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /** A value made by initializer on first use and kept (kotlin.lazy(mode, initializer)). */
    public static ServiceState lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        final kotlin.Lazy<?> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new ServiceState() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** A scope running on this context (CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch(context, block) in scope; a null context adds nothing to the scope's. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                                int start, kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** A scope running on this context (CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return createScope(context);
    }

    /** The same lazy value under the name the media tab uses. */
    public static ServiceState createLazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return lazy(mode, initializer);
    }
}
