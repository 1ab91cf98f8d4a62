/*
 * Declares a per-range span callback and a getter for the final result.
 */
package app.core;

import androidx.emoji2.text.EmojiMetadata;

public interface SpanHandler {
    boolean onSpan(CharSequence sequence, int start, int end, EmojiMetadata options);

    Object getResult();
}
