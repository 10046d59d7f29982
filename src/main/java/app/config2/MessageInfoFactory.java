/*
 * Contract for telling whether a class is a message type and for fetching that class's schema
 * info.
 */
package app.config2;

public interface MessageInfoFactory {
    SchemaInfo messageInfoFor(Class clazz);
    boolean isMessageType(Class clazz);
}
