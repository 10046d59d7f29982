/*
 * Holds a message with a version, a name, a list of ConfigEntry items, optional ConfigSettings and
 * several boolean flags, with field presence kept as bits in bitField0. dynamicMethod answers
 * GeneratedMessageLite's numbered requests with a new instance, a ConfigBuilder2, schema info or
 * the default instance. The default instance is built and registered once in the static
 * initializer, and both newBuilder and ConfigBuilder2 start from it. Fields are written through
 * static setters that take the target message.
 */
package app.config2;

import java.util.List;

public final class ConfigMessage
        extends GeneratedMessageLite {

    private static final ConfigMessage DEFAULT_INSTANCE;

    public ConfigMessage() {
        this.entries = ArrayProtobufList.EMPTY;
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so method 1 maps to case 0 (the byte 1) and method 6 maps
        // to case 5 (the default instance). Any other value returns null.
        int ordinal = method - 1;
        switch (ordinal) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {"", "", "", "", ConfigEntry.class, "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ConfigMessage();

            case 4:
                return new ConfigBuilder2();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static ConfigBuilder2 newBuilder() {
        // Builds from DEFAULT_INSTANCE, which the static initializer has already set by the time
        // any static method of this class runs.
        return (ConfigBuilder2) ((ConfigBuilder2) ConfigMessage.DEFAULT_INSTANCE.createBuilder());
    }

    public static void setEntry(ConfigMessage message, int i, ConfigEntry configEntry) {
        ProtobufList entries = message.entries;
        // Copy the list before writing if it has been frozen.
        if (!((AbstractProtobufList) entries).mutable) {
            message.entries = GeneratedMessageLite.mutableCopy(entries);
        }
        // i must be an existing index, from 0 to size minus one, because set replaces an entry and
        // never appends.
        message.entries.set(i, configEntry);
    }

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefault(ConfigMessage.class, (GeneratedMessageLite) message);
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage message, String name) {
        // Marks bit 2 as present before storing the name, and the bit is set even when the name is
        // empty.
        message.bitField0 = (message.bitField0 | 2);
        message.name = name;
    }

    public final boolean hasVersion() {
        int mask = this.bitField0;
        mask = mask & 1;

        return mask != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final ConfigEntry getEntries(int i) {
        return (ConfigEntry) this.entries.get(i);
    }

    public final boolean hasSettings() {
        int mask = this.bitField0;
        mask = mask & 0x8;

        return mask != 0;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings config = this.settings;
        // An unset settings field reads as the default instance of ConfigSettings, never as null.
        return config == null ? ConfigSettings.getDefaultInstance() : config;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final boolean hasTimestamp() {
        int mask = this.bitField0;
        mask = mask & 0x40;

        return mask != 0;
    }

    public final boolean isCompressed() {
        return this.compressed;
    }

    private int version;
    /**
     * Presence bits: hasVersion reads 1, setName sets 2, hasSettings reads 8 and hasTimestamp
     * reads 0x40.
     */
    private int bitField0;
    private String name;
    private boolean flag;
    private ConfigSettings settings;
    private ProtobufList entries;
    private boolean enabled;
    private boolean debug;
    private boolean compressed;

}
