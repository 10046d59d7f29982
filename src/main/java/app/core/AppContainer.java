package app.core;

import androidx.lifecycle.w_2;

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
    public w_2 store = new w_2(1);
    public ListDiffHelper factory = new ListDiffHelper();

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
