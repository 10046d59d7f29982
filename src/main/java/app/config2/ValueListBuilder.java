/*
 * Message builder seeded with the ValueListMessage default instance; it adds no setters or getters
 * of its own.
 */
package app.config2;

public final class ValueListBuilder extends MessageBuilder {
    public ValueListBuilder() {
        super(ValueListMessage.getDefaultInstance());
    }
}
