// Stand-in for the protobuf CodedOutputStream of Tink's shaded protobuf: writes the wire format into a fixed array.
package proto;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedOutput {
    private final byte[] buffer;
    private int position;

    public CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public int spaceLeft() {
        return buffer.length - position;
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public void writeRawByte(int value) throws IOException {
        if (position >= buffer.length) {
            // Running out of room throws a plain IOException in this stub, whereas protobuf's
            // CodedOutputStream throws its OutOfSpaceException, a subclass of IOException.
            throw new IOException("Out of space: position " + position + ", limit " + buffer.length);
        }
        buffer[position++] = (byte) value;
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeVarint((field << 3) | wireType);
    }

    public void writeBytes(int field, byte[] value) throws IOException {
        writeTag(field, 2);
        writeVarint(value.length);
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public void writeString(int field, String value) throws IOException {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeEnum(int field, int value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int bytesSize(int field, int length) {
        return varintSize(field << 3) + varintSize(length) + length;
    }
}
