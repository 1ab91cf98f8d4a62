/*
 * Serializes UnsignedIntArray values element by element as ints. Decoding fills an
 * UnsignedIntArrayBuilder that grows as elements arrive. toBuilder and empty supply the starting
 * containers, readElement appends one decoded int per call, and serialize writes the first given
 * count of elements.
 */
package app.callbacks;

import app.serial.ValueReader;
import app.serial.ValueWriter;
import app.util.Checks;
import lang.UnsignedInt;
import lang.UnsignedIntArray;

public final class UIntArraySerializer extends ArraySerializer {

    public static final UIntArraySerializer INSTANCE = new UIntArraySerializer();

    public UIntArraySerializer() {
        super(UnsignedIntSerializer.INSTANCE);
        // Reads a static field so that UnsignedInt is initialized.
        int token = UnsignedInt.token;
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] $this$this_collectionSize = ((UnsignedIntArray) obj).storage;
        Checks.checkNotNullParameter($this$this_collectionSize, "$this$collectionSize");
        return $this$this_collectionSize.length;
    }

    @Override
    public final void readElement(ValueReader decoder, int i, Object obj, boolean checkIndex) {
        UnsignedIntArrayBuilder builder = (UnsignedIntArrayBuilder) obj;
        Checks.checkNotNullParameter(builder, "builder");
        // Each element is read through a nested reader opened for this descriptor at index i.
        int element = decoder.openNested(descriptor, i).readInt();
        // Capacity must be ensured before the write below, since position may already equal the
        // buffer length; position then moves past the filled slot, so elements keep read order.
        ArrayBuilder.ensureCapacity(builder);
        int[] iArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        iArr[i2] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] $this$toBuilder = ((UnsignedIntArray) obj).storage;
        Checks.checkNotNullParameter($this$toBuilder, "$this$toBuilder");
        return new UnsignedIntArrayBuilder($this$toBuilder);
    }

    @Override
    public final Object empty() {
        int[] iArr = new int[0];
        return new UnsignedIntArray(iArr);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj, int i) {
        int[] content = ((UnsignedIntArray) obj).storage;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.openWriter(descriptor, i2).writeInt(content[i2]);
        }
    }
}
