package app.ui;

/**
 * A listener of a list's rows (see listeners.ItemActionListener).
 */
public interface ItemCallback {
}
