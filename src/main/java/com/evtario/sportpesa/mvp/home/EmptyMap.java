/*
 * Provides one shared Map instance, emptyMarketMap, that always reports itself empty: size is 0,
 * isEmpty is true, both contains checks are false and get returns null for any key. Writes are
 * ignored: put and remove return null, and putAll and clear do nothing, so the map stays empty
 * whatever is added. keySet, values and entrySet return null rather than collections, so code that
 * walks this map must check isEmpty first.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.data.models.Market;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmptyMap {

    public static Map<Integer, List<Market>> emptyMarketMap = new Map<Integer, List<Market>>() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean containsKey(Object key) {
            return false;
        }

        @Override
        public boolean containsValue(Object value) {
            return false;
        }

        @Override
        public List<Market> get(Object key) {
            return null;
        }

        @Override
        public List<Market> put(Integer key, List<Market> value) {
            return null;
        }

        @Override
        public List<Market> remove(Object key) {
            return null;
        }

        @Override
        public void putAll(Map<? extends Integer, ? extends List<Market>> m) {

        }

        @Override
        public void clear() {

        }

        @Override
        public Set<Integer> keySet() {
            return null;
        }

        @Override
        public Collection<List<Market>> values() {
            return null;
        }

        @Override
        public Set<Entry<Integer, List<Market>>> entrySet() {
            return null;
        }
    };
}
