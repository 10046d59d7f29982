package batch;

import android.content.Context;

import network.ConnectionManager;

/**
 * Sets how the push SDK batches what it reports: tags, impressions and sessions (1 batches, 3
 * sends at once), and the most of each kept in a batch.
 */
public final class Batcher {
    private static Batcher instance;

    /** The session batching mode (1 or 3). */
    public int sessionBatchingMode = 3;

    public static synchronized Batcher getInstance() {
        if (instance == null) {
            instance = new Batcher();
        }
        return instance;
    }

    public void batcherChange(Context context, int tagBatchingMode, int impBatchingMode, int sessionBatchingMode,
            int tagStoreLimit, int impStoreLimit) {
        ConnectionManager manager = ConnectionManager.getInstance();
        if (manager.context == null && context != null) {
            manager.context = context.getApplicationContext();
        }
        manager.tagsQueue.batchingMode = tagBatchingMode;
        manager.tagsQueue.limit = tagStoreLimit;
        manager.impressionsQueue.batchingMode = impBatchingMode;
        manager.impressionsQueue.limit = impStoreLimit;
        this.sessionBatchingMode = sessionBatchingMode;
        if (tagBatchingMode != 1) {
            manager.tagsQueue.flush();
        }
        if (impBatchingMode != 1) {
            manager.impressionsQueue.flush();
        }
    }
}
