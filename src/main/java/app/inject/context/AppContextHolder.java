package app.inject.context;

import android.content.Context;

import app.push3.PushManager;

/**
 * The context module of the provider graphs: it holds the application context, which the graphs
 * hand to preferences, analytics and the HTTP client, and gives the push manager.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    /** The push SDK's manager: the one the SDK started, else one for this context. */
    public PushManager createPushManager() {
        PushManager manager = PushManager.instance;
        return manager != null ? manager : new PushManager(context);
    }
}
