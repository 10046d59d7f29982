/*
 * Static helpers over MessageMap: ensureEmpty checks that a map has no entries, and mergeMaps
 * copies a source map into a target. mergeMaps builds a fresh map first when the target is not
 * mutable.
 */
package app.config2;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import app.text.StringUtils;

public final class MapMerger {
    // Fails as soon as the map holds any entry.
    public static final void ensureEmpty(Object map, Object output) {
        MessageMap messageMap = (MessageMap) map;
        StringUtils.consume(output);
        if (!messageMap.isEmpty()) {
            Iterator iterator = messageMap.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static final Object mergeMaps(Object target, Object source) {
        MessageMap merged = (MessageMap) target;
        AbstractMap other = (MessageMap) source;
        // An empty source returns the target as it is, whether or not the target is mutable.
        if (!other.isEmpty()) {
            // A target that is not mutable is not written to: an empty one is replaced by a new
            // map, and a non-empty one by a copy built from it.
            if (!merged.mutable) {
                if (merged.isEmpty()) {
                    merged = new MessageMap();
                } else {
                    merged = new MessageMap(merged);
                }
            }
            merged.makeImmutable();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        // The result can be a different object from target, so callers must keep the return value.
        return merged;
    }
}
