// Stand-in for Tink's KeyData proto: a key's type URL, its serialized key and its material type.
package keydata;

import java.io.IOException;

import proto.ByteData;
import proto.CodedOutput;
import proto.Message;
import proto.MessageBuilder;

public final class KeyRecord extends Message {
    public String typeUrl = "";
    public ByteData value = ByteData.EMPTY;
    public MaterialType keyMaterialType = MaterialType.UNKNOWN_KEYMATERIAL;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyRecord());
    }

    public static void setTypeUrl(KeyRecord record, String typeUrl) {
        record.typeUrl = typeUrl;
    }

    public static void setValue(KeyRecord record, ByteData value) {
        record.value = value;
    }

    public static void setKeyMaterialType(KeyRecord record, MaterialType type) {
        record.keyMaterialType = type;
    }

    /**
     * Unlike protobuf's generated messages, which memoize their serialized size, this stub works
     * the size out again on every call.
     */
    @Override
    public int serializedSize() {
        int size = 0;
        if (!typeUrl.isEmpty()) {
            size += CodedOutput.bytesSize(1, typeUrl.getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
        }
        if (value.size() > 0) {
            size += CodedOutput.bytesSize(2, value.size());
        }
        if (keyMaterialType.number != 0) {
            size += CodedOutput.varintSize(3 << 3) + CodedOutput.varintSize(keyMaterialType.number);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (!typeUrl.isEmpty()) {
            output.writeString(1, typeUrl);
        }
        if (value.size() > 0) {
            output.writeBytes(2, value.toByteArray());
        }
        if (keyMaterialType.number != 0) {
            output.writeEnum(3, keyMaterialType.number);
        }
    }

    @Override
    public Message copy() {
        KeyRecord copy = new KeyRecord();
        copy.typeUrl = typeUrl;
        copy.value = value;
        copy.keyMaterialType = keyMaterialType;
        return copy;
    }
}
