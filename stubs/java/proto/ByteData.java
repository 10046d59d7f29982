// Stand-in for the protobuf ByteString of Tink's shaded protobuf (the app names it in renamed form): immutable bytes.
package proto;

import java.util.Arrays;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
