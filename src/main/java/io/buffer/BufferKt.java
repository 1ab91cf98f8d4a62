/*
 * Works over a segmented DataBuffer. select matches the buffer's leading bytes against a trie of
 * options and returns the index of the longest option that matched. readUtf8Line reads one line
 * that ends at a known newline offset. HEX_DIGITS holds the sixteen lowercase hex characters as
 * bytes.
 */
package io.buffer;

import bytes.BufferSegment;
import bytes.DataBuffer;
import bytes.SelectOptions;

import java.nio.charset.Charset;

import text.CharsetConstants;

import app.util.Checks;

public abstract class BufferKt {
    public static final byte[] HEX_DIGITS;

    static {
        String string = "0123456789abcdef";
        Charset charset = CharsetConstants.DEFAULT;
        byte[] bytes = string.getBytes(charset);
        Checks.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Walks the options trie across the buffer's segments and returns the matched option index
    public static final int select(DataBuffer source, SelectOptions options, boolean selectTruncated) {
        Checks.checkParameter(source, "<this>");
        Checks.checkParameter(options, "options");
        BufferSegment segment = source.head;
        if (segment == null) {
            // For an empty buffer the result is -2 when truncated matches are requested, and
            // otherwise -1 for no match.
            return selectTruncated ? -2 : -1;
        }
        byte[] data = segment.data;
        int pos = segment.pos;
        int limit = segment.limit;
        int[] trie = options.trie;
        BufferSegment head = segment;
        int triePos = 0;
        int prefixIndex = -1;

        loop: while (true) {
            // Each trie node begins with two ints: a scan/select header, then the option index
            // that ends at this node or -1.
            int scanOrSelect = trie[triePos++];
            int possiblePrefixIndex = trie[triePos++];

            // Remembers the last option completed along the path, so a later mismatch still
            // returns the longest prefix that matched.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }

            // The buffer ran out before the trie reached a leaf; control falls to the truncated or
            // prefix result at the end.
            if (segment == null) break;

            if (scanOrSelect < 0) {
                // A negative header -n means n bytes that must match in order, followed by one
                // next-node pointer. For example, -3 compares trie[triePos] through trie[triePos +
                // 2] and then reads the pointer at trie[triePos + 3].
                int scanByteCount = -1 * scanOrSelect;
                int trieLimit = triePos + scanByteCount;
                while (true) {
                    int b = data[pos++] & 255;
                    int scanTrieIndex = triePos++;
                    int scanByte = trie[scanTrieIndex];

                    if (b != scanByte) {
                        return prefixIndex;
                    }

                    boolean scanComplete = triePos == trieLimit;

                    // At a segment's limit the walk moves to the next segment. The list is
                    // circular, so arriving back at head means every byte has been consumed.
                    if (pos == limit) {
                        Checks.checkNotNull(segment);
                        segment = segment.next;
                        Checks.checkNotNull(segment);
                        pos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        if (segment == head) {
                            // If the bytes run out partway through a scan, the option is
                            // incomplete and the outer loop exits to the truncated or prefix
                            // result.
                            if (!scanComplete) break loop;
                            segment = null;
                        }
                    }

                    if (scanComplete) {
                        triePos = trie[triePos];
                        break;
                    }
                }
            } else {
                // A non-negative header n lists n candidate bytes. The next-node pointer for the
                // candidate at position k sits n ints further on, at trie[k + n].
                int selectChoiceCount = scanOrSelect;
                int b = data[pos++] & 255;
                int selectLimit = triePos + selectChoiceCount;
                while (true) {
                    if (triePos == selectLimit) {
                        // No candidate matched this byte, so the best prefix found so far is the
                        // answer.
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        triePos = trie[triePos + selectChoiceCount];
                        if (pos == limit) {
                            segment = segment.next;
                            Checks.checkNotNull(segment);
                            pos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    } else {
                        triePos++;
                    }
                }
            }

            // A non-negative pointer is a finished option index and is returned. A negative one is
            // the negated position of the next node, so -12 continues at trie position 12.
            if (triePos >= 0) {
                return triePos;
            }
            triePos = -triePos;
        }

        return selectTruncated ? -2 : prefixIndex;
    }

    public static final String readUtf8Line(DataBuffer $this$commonReadUtf8Line, long newline) {
        Checks.checkParameter($this$commonReadUtf8Line, "<this>");

        // A line ending in \r\n loses the \r and both bytes are skipped. For example, with newline
        // at offset 5 and a \r at offset 4, four bytes are read and two skipped. Otherwise only
        // the \n is skipped, so newline 0 gives an empty line.
        if (newline > 0 && $this$commonReadUtf8Line.getByte(newline - 1) == (byte)'\r') {
            String result = $this$commonReadUtf8Line.readUtf8(newline - 1);
            $this$commonReadUtf8Line.skip(2);
            return result;
        } else {
            String result = $this$commonReadUtf8Line.readUtf8(newline);
            $this$commonReadUtf8Line.skip(1);
            return result;
        }
    }

}
