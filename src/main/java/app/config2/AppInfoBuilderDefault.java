/*
 * Message builder seeded with the AppInfoMessage default instance. Its getters read the app id and
 * flags from whatever instance the builder currently holds.
 */
package app.config2;

public final class AppInfoBuilderDefault extends MessageBuilder {
    public AppInfoBuilderDefault() {
        super(AppInfoMessage.getDefaultInstance());
    }

    public final String getAppId() {
        return ((AppInfoMessage) this.instance).getAppId();
    }

    public final int getFlags() {
        return ((AppInfoMessage) this.instance).getFlags();
    }
}
