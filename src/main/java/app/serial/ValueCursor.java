/*
 * Sequential read contract that yields primitives, strings and deserializer-driven objects in
 * turn, reports hasNext and position, skips the current item, and opens per-field readers or
 * sub-cursors.
 */
package app.serial;

import base.g_2;

public interface ValueCursor {
    Object nextObject(qg.b_2 deserializer);

    boolean hasNext();

    void skipCurrent();

    double nextDouble();

    int indexOf(g_2 f);

    boolean nextBoolean();

    float nextFloat();

    String nextString();

    long nextLong();

    short nextShort();

    byte nextByte();

    char nextChar();

    wg.a_2 getDescriptor();

    int position();

    ValueCursor selectField(g_2 f);

    ValueReader openReader(g_2 f);
}
