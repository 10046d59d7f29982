/*
 * Lite message holding a list of longs and a count with a presence bit, registering a shared
 * default instance when the class loads. The list starts as the shared LongList.EMPTY and is
 * swapped for a mutable copy before the first append, so appends go to a per-message list.
 * newMessageInstance is the runtime's factory hook for builders, fresh instances, schema info and
 * the default.
 */
package app.config2;

import java.util.List;

public final class ValueListMessage extends LiteMessage {
    private static final ValueListMessage defaultInstance;
    
    private int bitField;
    private int count;
    private ProtoList  values;

    static {
        defaultInstance = new ValueListMessage();
        LiteMessage.registerDefaultInstance(ValueListMessage.class, defaultInstance);
    }

    public ValueListMessage() {
        values = LongList.EMPTY;
    }

    public static void addAllValues(ValueListMessage valueListMessage, Iterable iterable) {
        ProtoList values = valueListMessage.values;
        // Copy-on-write: the list is copied only while it is immutable, so repeated addAllValues
        // calls append to the same mutable copy.
        if (!((AbstractProtoList)(values)).isMutable) {
            valueListMessage.values = LiteMessage.mutableCopy(values);
        }
        AbstractMessage.addAll(iterable, valueListMessage.values);
    }

    public final int getValueCount() {
        return ((LongList)(values)).size;
    }

    public final List getValuesList() {
        // Returns the message's own list object rather than a copy.
        return values;
    }

    public final long getValue(int i) {
        return ((LongList)(values)).getLong(i);
    }

    public final int getCount() {
        return count;
    }

    public static void setCount(ValueListMessage valueListMessage, int count) {
        // Bit 1 marks the count as set, and hasCount tests the same bit, so an explicitly set
        // count of 0 still reports as present.
        valueListMessage.bitField |= 1;
        valueListMessage.count = count;
    }

    public final boolean hasCount() {
        return (bitField & 1) != 0;
    }

    public static ValueListBuilder newBuilder() {
        // Gets a fresh builder from the default instance through createBuilder.
        return (ValueListBuilder)defaultInstance.createBuilder();
    }

    public static ValueListMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object newMessageInstance(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives byte 1, 3 a MessageInfo, 4 a new message, 5 a
        // builder, 6 the default, and anything else (including 2) null.
        int i = methodToInvoke - 1;

        if(i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ValueListBuilder();
                }
                return new ValueListMessage();
            }

            Object[] os = {"", "", ""};
            return new MessageInfo(defaultInstance, "", os);
        }

        return (byte)1;
    }

}
