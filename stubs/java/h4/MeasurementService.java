// Stand-in for Firebase measurement's upload service (R8-renamed in the app; measurement is not in the build): its parts, its queued work and the stored user properties.
package h4;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementService {
    public final AppManager app;
    /** Work queued until the service is ready; created on first use. */
    public List<Runnable> pendingTasks;
    public UploadStarter uploadStarter;
    public Object settings;
    public Validator validator;
    public Dispatcher dispatcher;
    public EventUploader eventUploader;
    public UploadWorker uploadWorker;
    public ReceiverHandler receiverHandler;
    public int registeredCount;
    public int expectedCount;
    public boolean ready;
    /** Whether an upload is due. */
    public boolean uploadScheduled;
    private final Storage storage = new Storage();

    public MeasurementService(AppManager app) {
        this.app = app;
    }

    public void ensureInitialized() {
        if (!ready) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Runs the queued work in order and empties the queue. */
    public void runPendingTasks() {
        app.scheduler().checkOnWorkerThread();
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public Storage storage() {
        return storage;
    }

    /** Marks an upload as due; there is no measurement server to send to on this host. */
    public void scheduleUpload() {
        uploadScheduled = true;
    }

    /** The metadata of an app this service serves: this app only; null for another package. */
    public zzp findApp(String packageName) {
        return app.context.getPackageName().equals(packageName) ? new zzp(packageName) : null;
    }

    public void saveProperty(zzaa property, zzp appInfo) {
        storage.properties.put(appInfo.packageName + "/" + property.i.name, property.i.g0());
    }

    public void removeProperty(zzaa property, zzp appInfo) {
        storage.properties.remove(appInfo.packageName + "/" + property.i.name);
    }

    /** The service's stored user properties, by package and name. */
    public static final class Storage {
        public final Map<String, Object> properties = new HashMap<>();
        public boolean prepared;

        public void prepare() {
            prepared = true;
        }
    }
}
