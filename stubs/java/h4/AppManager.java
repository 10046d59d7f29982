// Stand-in for Firebase measurement's app (R8-renamed in the app; measurement is not in the build): owns the measurement parts and their worker thread.
package h4;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

import n0.ComponentBase;

public final class AppManager {
    public final Context context;
    public final Object clock = new Object();
    public final long startTimestamp = System.currentTimeMillis();
    public String customAppId;
    public int expectedComponentCount;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public boolean initialized;
    private final TaskScheduler scheduler;
    private final Logger.Channels logger = new Logger.Channels();
    public final AppConfig config;
    private final PreferenceStore preferences;
    private final PackageHelper packageHelper;
    private final ConsentHandler consent;
    public ServiceStarter starter;
    public AppIdStore appIdStore;
    public ListenerRegistry listenerRegistry;
    public ScreenViewHandler screenViewHandler;
    public StateTracker stateTracker;
    public final ComponentBase utilityComponent;
    public final ComponentBase storageComponent;
    private final Database database = new Database();
    private final LifecycleTracker lifecycleTracker = new LifecycleTracker();

    public AppManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        HandlerThread worker = new HandlerThread("Measurement Worker");
        worker.start();
        this.scheduler = new TaskScheduler(new Handler(worker.getLooper()));
        this.config = new AppConfig(this);
        this.config.initialize();
        this.preferences = new PreferenceStore(this);
        this.preferences.initialize();
        this.packageHelper = new PackageHelper(this);
        this.packageHelper.initialize();
        this.consent = new ConsentHandler(this);
        this.utilityComponent = new ComponentBase(this) {
        };
        this.storageComponent = new ComponentBase(this) {
        };
    }

    public TaskScheduler scheduler() {
        return scheduler;
    }

    public Logger.Channels logger() {
        return logger;
    }

    public PreferenceStore preferences() {
        return preferences;
    }

    public PackageHelper packageHelper() {
        return packageHelper;
    }

    public AppIdStore idStore() {
        return appIdStore;
    }

    public ConsentHandler consent() {
        return consent;
    }

    public ScreenViewHandler serviceClient() {
        return screenViewHandler;
    }

    public Database database() {
        return database;
    }

    public LifecycleTracker lifecycleTracker() {
        return lifecycleTracker;
    }

    public void countInitialized() {
        initializedComponentCount.incrementAndGet();
    }

    /** Uploading needs the network permissions and, unless the app is standalone, the declared receiver and service. */
    public boolean canUpload() {
        return packageHelper.hasPermission("android.permission.INTERNET")
            && packageHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")
            && (config.isStandalone() || (android.support.v4.media.session.j_2.C(context) && PackageHelper.isServiceEnabled(context)));
    }

    /** Collection is on unless the stored switch or the manifest turns it off. */
    public boolean collectionEnabled() {
        return !Boolean.FALSE.equals(preferences.measurementEnabled())
            && !Boolean.FALSE.equals(config.readBoolean("firebase_analytics_collection_enabled"));
    }

    /** The measurement database. */
    public final class Database {
        /** Deletes the stored events. */
        public void reset() {
            context.deleteDatabase("google_app_measurement.db");
        }
    }

    /** Tracks the app's time in the foreground. */
    public static final class LifecycleTracker {
        public final Timer timer = new Timer();
    }

    /** A running time span. */
    public static final class Timer {
        /** When the span began, 0 before. */
        public long startedAt;

        public void begin() {
            startedAt = System.currentTimeMillis();
        }
    }
}
