package messaging.parser;

import app.util2.CacheConfig;

/**
 * Holds the one structured content element parser (json "type" to element class) that the
 * structured content screens share.
 */
public final class ContentParser {
    public static final CacheConfig parser = new CacheConfig(12);

    private ContentParser() {
    }
}
