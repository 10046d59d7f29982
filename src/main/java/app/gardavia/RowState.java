package app.gardavia;

/**
 * The touch and selection flags of a bet-history row (DraveNorViewHolder3.state) and the
 * listener told to refresh or hide the row's details; TaskCallbacks' LifecycleCallbacks methods
 * act on it.
 */
public final class RowState {
    public boolean expanded;
    public boolean selected;
    public boolean editing;
    public boolean pressed;
    public Listener listener;

    public interface Listener {
        void refresh();

        void hide();
    }
}
