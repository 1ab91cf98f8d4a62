/*
 * Indexed read contract: each read takes a field (for char, byte and short an i1_2 argument
 * instead) plus an index, objects go through a passed deserializer or serializer, and openNested
 * yields a ValueCursor for a nested element.
 */
package app.serial;

import base.g_2;

import app.callbacks.i1_2;

public interface ValueReader {
    Object readObject(g_2 f, int idx, qg.b_2 deserializer, Object obj);

    Object readTypedObject(g_2 f, int idx, qg.c_2 serializer, Object obj);

    double readDouble(g_2 f, int idx);

    int readInt(g_2 f, int idx);

    boolean readBoolean(g_2 f, int idx);

    float readFloat(g_2 f, int idx);

    char readChar(i1_2 use, int idx);

    byte readByte(i1_2 use, int idx);

    short readShort(i1_2 use, int idx);

    String readString(g_2 f, int idx);

    long readLong(g_2 f, int idx);

    void skip(g_2 f);

    ValueCursor openNested(i1_2 use, int idx);

    wg.a_2 getDescriptor();

    void reset();

    int countItems(g_2 f);
}
