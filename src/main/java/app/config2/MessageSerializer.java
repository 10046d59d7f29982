/*
 * Message schema whose size, merging, hashing and equality are all computed from a message's
 * unknown fields. It holds an unknown-field schema, an extension handler and a prototype message,
 * and builds new instances from the prototype's builder.
 */
package app.config2;

import app.text.StringUtils;
import java.util.Objects;

public final class MessageSerializer implements MessageSchema {

    public final ExtensionHandler checker;
    public final AbstractMessage unknownFieldSet;
    public final UnknownFieldSchema schema;

    public MessageSerializer(UnknownFieldSchema schema, ExtensionHandler checker, AbstractMessage unknownFieldSet) {
        this.schema = schema;
        this.checker = checker;
        this.unknownFieldSet = unknownFieldSet;
    }

    @Override
    public final Object newInstance() {
        // In the shown message classes, code 5 yields a builder, and buildPartial turns it into a
        // fresh instance of the prototype's type.
        return ((MessageBuilder)((LiteMessage) unknownFieldSet).newMessageInstance(5)).buildPartial();
    }

    @Override
    public final boolean isInitialized(Object message) {
        Objects.requireNonNull(this.checker);
        StringUtils.throwUnsupported(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        Objects.requireNonNull(schema);
        UnknownFields set = ((LiteMessage)message).unknownFields;

        int size;
        // The size is cached on the field set, with -1 meaning not yet computed, so the loop runs
        // only while memoizedSize is -1.
        if ((size = set.memoizedSize) == -1) {
            size = 0;
            for (int i = 0; i < set.count; ++i) {
                int num =  set.tags[i];
                ByteBlock entry =  (ByteBlock)  set.values[i];
                // Each entry is counted as two tag-8 varints, one tag-16 varint, the field number
                // (tag shifted right by 3), one tag-24 varint, a length prefix and the payload
                // bytes. For example, tag 80 (number 10) with a 5-byte payload gives 2+1+1+1+1+5 =
                // 11.
                int xS = CodedOutput.varintSize(8);
                xS = (xS + xS);

                final int xS2 = CodedOutput.varintSize(num >>> 3);

                final int xS3 = CodedOutput.varintSize(24);
                final int h = entry.size();
                size += CodedOutput.varintSize(h) + h + (xS3 + (xS2 + (xS + CodedOutput.varintSize(16))));
            }
            set.memoizedSize = size;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object message) {
        Objects.requireNonNull(schema);
        ((LiteMessage)message).unknownFields.isMutable=false;

        Objects.requireNonNull(checker);
        StringUtils.throwUnsupported(message);

        throw null;
    }

    @Override
    public final void writeTo(Object message, android.support.v4.media.session.j_2 writer) {
        Objects.requireNonNull(this.checker);
        StringUtils.throwUnsupported(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaUtil.mergeUnknownFields(schema, message, other);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] array, int offset, int limit, ParseRegisters registers) {
        LiteMessage generatedMessage = (LiteMessage) message;

        // A message still pointing at the shared DEFAULT set first gets its own set from
        // UnknownFields.create, so later writes go to a per-message set.
        if (generatedMessage.unknownFields == UnknownFields.DEFAULT) {
            generatedMessage.unknownFields = UnknownFields.create();
        }

        StringUtils.throwUnsupported(message);

        throw null;
    }

    @Override
    public final int hashOf(Object message) {
        // Only unknown fields feed the hash and equality checks. Two messages that differ
        // elsewhere but share unknown fields therefore hash and compare equal here.
        Objects.requireNonNull(this.schema);
        return ((LiteMessage)message).unknownFields.hashCode();
    }

    @Override
    public final boolean isEqual(Object message, Object other) {
        Objects.requireNonNull(schema);
        UnknownFields messageSet = ((LiteMessage)message).unknownFields;
        Objects.requireNonNull(schema);
        return messageSet.equals(((LiteMessage)other).unknownFields);
    }
}
