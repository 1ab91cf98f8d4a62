package callbacks;

/**
 * A screen hook without arguments (a Kotlin () -> Unit that Java code can name); the same kind of
 * function as functions.VoidCallback.
 */
public interface VoidCallback extends functions.VoidCallback {
}
