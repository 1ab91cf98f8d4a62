/*
 * Returns, unchanged, the set of int arrays that a static helper produces.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class EmojiSets {
    public static @NonNull Set<int[]> getEmojiRanges() {
        {
            return com.bumptech.glide.d_2.q();
        }
    }
}
