package app.lifecycle;

/** A bet-history row's state changes: its flags are reset, its data refreshed, its details hidden. */
public interface LifecycleCallbacks {
    void resetFlags();

    void onDataRefresh();

    void onHide();
}
