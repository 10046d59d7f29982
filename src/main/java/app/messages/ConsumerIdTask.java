/*
 * Runs one of two operations on a UserTable, chosen by kind: removing stored user rows, or
 * reloading a brand's consumer id from the database and publishing it when it differs from the
 * cached value.
 */
package app.messages;

import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.Logger2;
import app.database.ChatDatabase;
import app.text.StringUtils;
import styling.ResourceUtils;

public final class ConsumerIdTask implements Runnable {
    public final UserTable table;
    public final String brandId;

    public ConsumerIdTask(UserTable userTable, String str, int i) {
        this.kind = i;
        this.table = userTable;
        this.brandId = str;
    }

    // 0 deletes the stored user, otherwise the consumer id is refreshed.
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UserTable userTable = this.table;
                String str = this.brandId;
                // Deletes rows whose originatorId equals the stored string. A result of -1 is
                // logged as the user not being found, and any other count is logged as a deletion.
                if (userTable.database.delete("originatorId=?", new String[]{String.valueOf(str)}) == -1) {
                    Logger2.instance.debug("AmsUsers", "Could not find old consumer user");
                    return;
                } else {
                    Logger2.instance.debug("AmsUsers", "Deleted old consumer user");
                    return;
                }
            default:
                UserTable userTable2 = this.table;
                String str2 = this.brandId;
                // The first id comes from the database and str3 is the cached one. queryConsumerId
                // gives an empty string when no row exists and null when the query returns no
                // cursor.
                String queryConsumerId = userTable2.queryConsumerId(str2);
                String str3 = (String) userTable2.consumerIds.get(str2);
                Logger2 logger2 = Logger2.instance;
                StringBuilder newBuilder =
                                        StringUtils.newBuilder("Adding consumer Id ");
                newBuilder.append(logger2.maskValue(queryConsumerId));
                newBuilder.append(" for brand ");
                newBuilder.append(str2);
                logger2.debug("AmsUsers", newBuilder.toString());
                // Only a change updates the cache and broadcasts BROADCAST_CONSUMER_ID_ACTION with
                // the brand. For example, a cached null against a queried empty string counts as a
                // change, while equal ids end the task silently.
                if (!TextUtils.equals(str3, queryConsumerId)) {
                    userTable2.consumerIds.put(str2, queryConsumerId);
                    Bundle bundle = new Bundle();
                    bundle.putString("BRAND_ID_EXTRA", str2);
                    ResourceUtils.sendBroadcast("BROADCAST_CONSUMER_ID_ACTION", bundle);
                    return;
                } else {
                    return;
                }
        }
    }
}
