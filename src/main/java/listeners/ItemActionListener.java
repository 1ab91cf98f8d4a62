package listeners;

import app.ui.ItemCallback;

/**
 * Selection listener of a status grid: told when selection mode starts or ends, of a tap on a row
 * in selection mode and of a long press on a row. Each screen has its own subclass.
 */
public abstract class ItemActionListener implements ItemCallback {
    public final int kind;

    protected ItemActionListener(int kind) {
        this.kind = kind;
    }

    /** Selection mode started (true) or ended (false). */
    public abstract void onSelectionModeChanged(boolean enabled);

    /** Tap on the row at position in selection mode: toggles its selection. */
    public abstract void switchingPattern(int position);

    /** Long press on the row at position: starts selection mode (the tap that follows selects the row). */
    public abstract void onLongPress(int position);
}
