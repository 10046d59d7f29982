package app.core;

import androidx.lifecycle.MutableLiveData;

import app.libraries.DependencyProvider;
import app.options.ProviderOptions;

public final class AppContainer {
    /**
     * Volatile is what makes the double-checked locking below correct: a thread that reads a
     * non-null instance also sees its fields fully initialized.
     */
    public static volatile AppContainer instance;
    public static final Object lock = new Object();
    public DependencyProvider config = new DependencyProvider(6, (ProviderOptions) null);
    public MutableLiveData store = new MutableLiveData();
    public ListDiffHelper factory = new ListDiffHelper();
    /** Receives structured-content link clicks when links go to the host app. */
    public messaging.support.AppContainer linkHandler;
    /** The conversation screen's pending intent, kept for notifications. */
    public android.app.PendingIntent conversationIntent;
    /** The SDK's stores (messages, conversations, forms). */
    public MainComponent stores = MainComponent.getInstance();

    public static AppContainer getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppContainer();
                }
            }
        }
        return instance;
    }
}
