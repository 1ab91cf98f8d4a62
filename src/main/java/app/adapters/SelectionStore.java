/*
 * Holds one process-wide list that StatusSelectionAdapter.snapshotItems replaces and fills.
 */
package app.adapters;

import java.util.ArrayList;

public abstract class SelectionStore {
    public static ArrayList savedItems = new ArrayList();
}
