/*
 * Shared singleton that treats any LiteMessage subclass as a message type and gets its schema info
 * from the class's registered default instance.
 */
package app.config2;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    public static final MessageInfoFactoryImpl instance;

    static {
        instance = new MessageInfoFactoryImpl();
    }

    @Override
    public final SchemaInfo messageInfoFor(Class clazz) {
        // A class outside the LiteMessage hierarchy is rejected with an IllegalArgumentException
        // naming the class.
        final boolean assignableFrom = LiteMessage.class.isAssignableFrom(clazz);
        String str;
        if (!assignableFrom) {
            str = clazz.getName();
            final StringBuilder sb = new StringBuilder(62 + String.valueOf(str).length());
            sb.append("Unsupported message type: ");
            sb.append(str);
            throw new IllegalArgumentException(sb.toString());
        }
        try {
            // Asks the default instance for code 3, which in the message classes shown returns a
            // MessageInfo. Any exception, including a failed cast, is wrapped in a
            // RuntimeException that names the class.
            return (SchemaInfo) LiteMessage.defaultInstanceOf(clazz.asSubclass(LiteMessage.class)).newMessageInstance(3);
        } catch (Exception cause) {
            str = clazz.getName();
            final StringBuilder sb2 = new StringBuilder(30 + String.valueOf(str).length());
            sb2.append("Unable to get message info for ");
            sb2.append(str);
            throw new RuntimeException(sb2.toString(), cause);
        }
    }

    @Override
    public final boolean isMessageType(Class clazz) {
        return LiteMessage.class.isAssignableFrom(clazz);
    }
}
