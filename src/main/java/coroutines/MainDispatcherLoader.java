/*
 * Builds MAIN_DISPATCHER once, in the static initializer. It loads every MainDispatcherFactory
 * through ServiceLoader, keeps the one with the highest load priority and asks it to create the
 * dispatcher from the full candidate list. If no factory is found or creation yields null, class
 * initialization fails with an IllegalStateException. The dispatcher field is a second name for
 * the same value.
 */
package coroutines;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        MainCoroutineDispatcher mainDispatcher = null;
        String str = null;
        try {
            // Under a security manager, reading the property can throw SecurityException; that
            // case leaves str null.
            str = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }

        if (str != null) {
            Boolean.parseBoolean(str);
        }
        try {
            // The loader's results are put into a list because they are scanned here for the best
            // priority and then passed whole to createDispatcher.
            List sequence = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator iterator = ((Iterable) sequence).iterator();
            Object best;
            // Pick the factory with the highest priority
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int i = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object next = iterator.next();
                        int i2 = ((MainDispatcherFactory) next).getLoadPriority();
                        // Strict less-than keeps the earliest factory on ties, so priorities 1, 3,
                        // 3 pick the second factory.
                        if (i < i2) {
                            best = next;
                            i = i2;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                try {
                    // The chosen factory receives the full candidate list. If it throws, hintOnError
                    // is called and the factory's exception is rethrown.
                    mainDispatcher = factory.createDispatcher(sequence);
                } catch (Throwable factory2) {
                    factory.hintOnError();
                    throw factory2;
                }
            }
            if (mainDispatcher == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
        } catch (Throwable allocation) {
            throw allocation;
        }
        MAIN_DISPATCHER = mainDispatcher;
    }

    /**
     * Static initializers run in textual order, so this line sees MAIN_DISPATCHER already assigned
     * by the block above.
     */
    public static final MainCoroutineDispatcher dispatcher = MAIN_DISPATCHER;

}
