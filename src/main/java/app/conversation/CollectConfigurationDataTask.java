/*
 * Builds a text listing of a configuration map and, as a scheduled task, decides whether
 * configuration data should be collected again. execute compares the current time with the last
 * publish time stored in app-level preferences. A recent publish ends the task at once through
 * callback.onFinished. Otherwise it stamps DrawableLoader.collectConfigStartTime and starts a new
 * thread running TargetTask(this, 21). describeConfigurations does not take part in that flow and
 * only formats entries.
 */
package app.conversation;

import app.callbacks.Logger2;
import styling.ResourceUtils;
import app.helpers.DrawableLoader;
import app.prefs.AppPreferences;
import app.util.EnumText;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectConfigurationDataTask extends Event {
    public static final int DEFAULT_KIND;

    public final StringBuilder describeConfigurations(HashMap<Integer, String> paramHashMap, int paramInt) {
        @SuppressWarnings("rawtypes")
        StringBuilder stringBuilder = new StringBuilder();
        @SuppressWarnings("rawtypes")
		Set localSet = paramHashMap.entrySet();
        @SuppressWarnings("rawtypes")
		Iterator iterator = localSet.iterator();
        while (iterator.hasNext()) {
            @SuppressWarnings("rawtypes")
			Map.Entry entry = (Map.Entry) iterator.next();
            String value = (String) entry.getValue();
            // paramInt 0 throws a NullPointerException, but only once an entry is reached, so an
            // empty map returns an empty builder for any paramInt.
            if (paramInt == 0) {
                throw new NullPointerException();
            }
            String str;
            switch (paramInt - 1) {
                default:
                    str = "unknown value";
                    break;
                case 2:
                    str = String.valueOf(ResourceUtils.formatValue(((Integer) entry.getKey()).intValue(), 1));
                    break;
                case 1:
                    str = String.valueOf(ResourceUtils.formatConfig(((Integer) entry.getKey()).intValue()));
                    break;
                case 0:
                    str = String.valueOf(ResourceUtils.formatConfigName(((Integer) entry.getKey()).intValue()));
                    break;
            }
            EnumText.appendAll(stringBuilder, " configurationId= ",value, " value= ", str);
            stringBuilder.append("\n");
        }
        return stringBuilder;
    }

    @Override
    public final void execute() {
        long currentTimeInMillis = System.currentTimeMillis();
        // -1 is the default when no publish time has been stored, and that value always lets the
        // task run.
        long lastDatePublish = AppPreferences.getInstance().getLong("configuration_data_publish_date_preference_key", "appLevelPreferences", -1L);
        Logger2.instance.debug("CollectConfigurationDataTask", "Android configuration currentTimeInMillis: " + currentTimeInMillis);
        Logger2.instance.debug("CollectConfigurationDataTask", "Android configuration mLastDatePublish: " + lastDatePublish);
        // 2592000000 ms are 30 days
        if ((lastDatePublish != -1L) && (currentTimeInMillis - lastDatePublish < 2592000000L)) {
            // Example: a stored time of 1,000 and a current time of 86,401,000 (one day later)
            // give a gap under the limit, so the task stops here.
            Logger2.instance.debug("CollectConfigurationDataTask", "Android configuration should not execute");
            callback.onFinished();
            return;
        }
        // On this path the method returns without calling the callback itself.
        DrawableLoader.collectConfigStartTime = System.currentTimeMillis();
        new Thread(new androidx.activity.TargetTask(this, 21)).start();
    }

    static {
        DEFAULT_KIND = 0;
    }

    @Override
    public final String getName() {
        return "CollectConfigurationDataTask";
    }

}
