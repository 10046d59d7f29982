/*
 * Contract for a message body that reports its value, MIME type and emptiness.
 */
package app.payload;

public interface ContentPayload {
    Object get();

    String getContentType();

    boolean isEmpty();
}
