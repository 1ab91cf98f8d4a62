/*
 * Contract for a sequential value sink that accepts primitives, strings and serializer-driven
 * objects, offers flush and finish, and hands out nested builders and per-field writers for a
 * given field.
 */
package app.serial;

import base.g_2;

public interface ValueBuilder {
    void writeObject(qg.c_2 serializer, Object obj);

    void writeInt(int val);

    void writeDouble(double val);

    void writeBoolean(boolean val);

    void writeFloat(float val);

    void writeChar(char val);

    void writeByte(byte val);

    void writeShort(short val);

    void writeString(String s);

    void writeLong(long val);

    void flush();

    void finish();

    wg.a_2 getDescriptor();

    ValueBuilder nestField(g_2 f);

    ValueWriter openFieldWriter(g_2 f);

    void writeEmpty(g_2 f, int idx);

    ValueWriter openListWriter(g_2 f);
}
