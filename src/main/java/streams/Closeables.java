package streams;

import java.io.Closeable;

/**
 * Closing of streams as Kotlin's use {} does it.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes closeable; a failure while closing is added to cause when there is one. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
