/*
 * Holds the progress of a walk through a tree of EmojiNode entries that starts and restarts at
 * root, and decides whether the node reached should be skipped. reset rewinds state, current and
 * index but leaves pending and lastCodePoint as they were.
 */
package app.core;

import java.util.Arrays;

import flatbuf.MetadataTable;

public final class EmojiMatchState {

    public int state = 1;
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode pending;
    public int lastCodePoint;
    public final boolean checkAllowed;
    public final int[] allowedIds;
    public int index;

    public EmojiMatchState(EmojiNode root, boolean checkAllowed, int[] allowedIds) {
        this.root = root;
        this.current = this.root;
        this.checkAllowed = checkAllowed;
        this.allowedIds = allowedIds;
    }

    public final void reset() {
        state = 1;
        current = root;
        index = 0;
    }

    public final boolean shouldSkip() {
        {
            {
                MetadataTable table = current.metadata.table();
                int offset = table.fieldOffset(6);
                // A zero field offset counts as absent, so only a present field holding a nonzero
                // byte forces a skip.
                if (((offset != 0 && (table.buffer.get(table.position + offset) != 0)) ? 1 : 0) != 0) {
                    return true;
                }
            }
            // U+FE0F, the emoji variation selector
            {
                if ((lastCodePoint == 65039 ? 1 : 0) != 0) {
                    return true;
                }
            }
            {
                // allowedIds must be sorted for binarySearch: with ids {10, 20, 30}, a first code
                // point of 20 passes and 25 is skipped. A null array skips every node.
                if (checkAllowed) {
                    int[] ids = allowedIds;
                    if (ids != null) {
                        if (Arrays.binarySearch(ids, current.metadata.codepointAt(0)) < 0) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
