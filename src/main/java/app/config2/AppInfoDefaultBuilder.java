/*
 * Message builder seeded with the AppInfoDefaultMessage default instance; it adds no setters or
 * getters of its own.
 */
package app.config2;

public final class AppInfoDefaultBuilder extends MessageBuilder {
    public AppInfoDefaultBuilder() {
        super(AppInfoDefaultMessage.getDefaultInstance());
    }
}
