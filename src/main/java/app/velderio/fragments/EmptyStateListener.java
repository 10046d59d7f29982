package app.velderio.fragments;

/**
 * Runs the action of an {@link EmptyStateView} (reset filters, reload) when its action is tapped.
 */
public interface EmptyStateListener {
    void onActionClicked();
}
