/*
 * Reads remote configuration values by merging an active section and a default section held in a
 * ConfigStore. getAllValues gathers every key from both sections, prefers the active value, falls
 * back to the default, and otherwise logs a warning and returns an empty value. Each active hit
 * also queues a notification to every registered listener on the store's executor. toMapList is a
 * static helper that turns a JSON array of objects into a list of string maps.
 */
package app.remoteconfig;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import configdata.ConfigMetadata;
import configdata.ConfigSection;
import configdata.ConfigSnapshot;
import configdata.ConfigSource;
import configdata.ConfigStore;
import configdata.ConfigValue;
import core.ConfigClient;

public final class RemoteConfigReader {
    public final ConfigClient client;
    public final Executor executor;
    public final ConfigSnapshot activeConfig;
    public final ConfigSnapshot defaultConfig;
    public final ConfigMetadata metadata;
    public final ConfigStore configStore;
    public final ConfigSource sourceConfig;

    // the third snapshot is accepted but not kept
    public RemoteConfigReader(ConfigClient configClient, Executor executor2, ConfigSnapshot configSnapshot, ConfigSnapshot configSnapshot2, ConfigSnapshot configSnapshot3, ConfigMetadata configMetadata, ConfigStore configStore2, ConfigSource configSource) {
        this.client = configClient;
        this.executor = executor2;
        this.activeConfig = configSnapshot;
        this.defaultConfig = configSnapshot2;
        this.metadata = configMetadata;
        this.configStore = configStore2;
        this.sourceConfig = configSource;
    }

    /**
     * Each array element must be a JSON object, or getJSONObject throws; every value is read with
     * getString, so [{"a":"x"}] becomes a list holding one map from a to x.
     */
    public static List toMapList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            HashMap hashMap = new HashMap();
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                hashMap.put(str, jSONObject.getString(str));
            }
            arrayList.add(hashMap);
        }
        return arrayList;
    }

    public final Map getAllValues() {
        ConfigStore configStore2 = this.configStore;
        Objects.requireNonNull(configStore2);
        // A set unions the keys, so a key present in both sections is looked up only once.
        HashSet hashSet = new HashSet();
        hashSet.addAll(ConfigStore.getKeys(configStore2.active));
        hashSet.addAll(ConfigStore.getKeys(configStore2.defaults));
        HashMap hashMap = new HashMap();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            ConfigSection section = ConfigStore.getSection(configStore2.active);
            String str2 = null;
            String str3;
            if (section != null) {
                // A missing key makes getString throw JSONException, which is caught and treated
                // as no active value, so the default is tried instead.
                try {
                    str3 = section.values.getString(str);
                } catch (JSONException e) {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if (str3 != null) {
                ConfigSection section2 = ConfigStore.getSection(configStore2.active);
                if (section2 != null) {
                    // Listeners are walked under the lock on their set, and each gets a task on
                    // the store's executor carrying the key and the active section; this happens
                    // on every call, once per key found in the active section.
                    synchronized (configStore2.listeners) {
                        Iterator it2 = configStore2.listeners.iterator();
                        while (it2.hasNext()) {
                            ConfigHolder configHolder = (ConfigHolder) it2.next();
                            configStore2.executor.execute(new android.support.v4.media.ThreeObjectTask(configHolder, str, section2, 23, null));
                        }
                    }
                }
                // Active values are tagged 2, defaults 1 and the empty fallback 0. For active {a}
                // and defaults {a, b}, a gets the active value tagged 2 and b gets the default
                // tagged 1.
                hashMap.put(str, new ConfigValue(str3, 2));
            } else {
                ConfigSection section3 = ConfigStore.getSection(configStore2.defaults);
                if (section3 != null) {
                    try {
                        str2 = section3.values.getString(str);
                    } catch (JSONException e) {
                    }
                }
                if (str2 != null) {
                    hashMap.put(str, new ConfigValue(str2, 1));
                } else {
                    // Reached when neither section yields a string for the key; the result still
                    // contains the key, mapped to an empty string.
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", str));
                    hashMap.put(str, new ConfigValue("", 0));
                }
            }
        }
        return hashMap;
    }
}
