/*
 * Remapping function for Map.compute that counts visits: an absent key yields 1 and an existing
 * count n yields n + 1, as the redirect loop check needs.
 */
package app.linkpreview;

import java.util.function.BiFunction;

public final class CountIncrementer implements BiFunction {

    public static final CountIncrementer instance = new CountIncrementer();

    @Override
    public final Object apply(Object key, Object value) {
        String url = (String) key;
        Integer count = (Integer) value;
        int coreSize = TextCrawler.poolCoreSize;
        // can not return null here... it should be 1
        return count != null ? Integer.valueOf(count.intValue() + 1) : 1;
    }
}
