/*
 * Fluent builder that sets the timestamp, name and duration on its current MessageType instance
 * and returns itself so calls can be chained.
 */
package app.config2;

public final class AppInfoBuilderImpl extends MessageBuilder {
    public AppInfoBuilderImpl() { super(MessageType.getDefaultInstance());}

    public final AppInfoBuilderImpl setTimestamp(long j) {
        // Each setter calls copyOnWrite and clears isBuilt before writing if a build has happened.
        // Later setters in the same chain therefore skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MessageType.setTimestamp((MessageType)instance, j);
        return this;
    }

    public final AppInfoBuilderImpl setName(String str) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MessageType.setName((MessageType)instance, str);
        return this;
    }

    public final AppInfoBuilderImpl setDuration(long j) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MessageType.setDuration((MessageType)instance, j);
        return this;
    }
}
