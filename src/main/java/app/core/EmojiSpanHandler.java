/*
 * Attaches an EmojiGlyphSpan to each range it is handed and creates its EmojiSpannable on first
 * use. getResult returns that spannable, which stays null if no span was added and none was
 * supplied.
 */
package app.core;

import android.text.Spannable;
import android.text.SpannableString;

import glyph.SpanFactory;

public final class EmojiSpanHandler implements SpanHandler {

    public EmojiSpannable spannable;
    public final SpanFactory owner;

    public EmojiSpanHandler(EmojiSpannable spannable, SpanFactory owner) {
        this.spannable = spannable;
        this.owner = owner;
    }

    @Override
    public final boolean onSpan(CharSequence sequence, int start, int end, EmojiMetadata options) {
        {
            // A range flagged with bit value 4, as ConscryptSocketMatcher sets it, gets no span.
            if (((options.flags & 4) > 0 ? 1 : 0) != 0) {
                return true;
            }
            if (spannable == null) {
                // A sequence that is already Spannable is wrapped directly; any other text is
                // first copied into a SpannableString.
                spannable = new EmojiSpannable(
                        sequence instanceof Spannable ? (Spannable) sequence :
                                new SpannableString(sequence)
                );
            }
            owner.getClass();
            spannable.setSpan(new EmojiGlyphSpan(options), start, end, 33);
        }
        return true;
    }

    @Override
    public final Object getResult() {
        {
            return spannable;
        }
    }
}
