/*
 * Indexed write contract paired with ValueReader: each write takes a field (for char, byte and
 * short an i1_2 argument instead) and an index, objects go through a passed serializer, and
 * openWriter yields a ValueBuilder. writeString takes the index first and the field last.
 */
package app.serial;

import base.g_2;

import app.callbacks.i1_2;

public interface ValueWriter {
    void writeObject(g_2 f, int idx, qg.c_2 serializer, Object obj);

    void writeDouble(g_2 f, int idx, double val);

    void writeBoolean(g_2 f, int idx, boolean val);

    boolean hasValue(g_2 f);

    void writeFloat(g_2 f, int idx, float val);

    void writeChar(i1_2 use, int idx, char val);

    void writeByte(i1_2 use, int idx, byte val);

    void writeShort(i1_2 use, int idx, short val);

    void writeString(int idx, String s, g_2 f);

    void writeLong(g_2 f, int idx, long val);

    void writeTypedObject(g_2 f, int idx, qg.c_2 serializer, Object obj);

    void close(g_2 f);

    ValueBuilder openWriter(i1_2 use, int idx);

    void writeIndexed(int listIdx, int idx, g_2 f);
}
