package app.messages;

import app.connection.state.ConnectionStateMachine;
import app.prefs.AppPreferences;

/** The socket connection of one brand: its state machine and whether it is up. */
public class BrandConnection {
    public final String brandId;
    public final ConnectionStateMachine stateMachine;
    public final AppPreferences preferences = AppPreferences.getInstance();
    public boolean active;
    public boolean connected;
    public long lastUpdateTime;
    /** A connection request is waiting for the socket. */
    public boolean pending;
    /** The conversation history is being fetched for the brand. */
    public boolean fetchingHistory;
    /** The brand's conversations were written to the database after a fetch. */
    public boolean updated;

    public BrandConnection(String brandId, ConnectionStateMachine stateMachine) {
        this.brandId = brandId;
        this.stateMachine = stateMachine;
        this.lastUpdateTime = preferences.getLong("KEY_PREF_LAST_UPDATE_TIME", brandId, 0L);
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setFetchingHistory(boolean fetchingHistory) {
        this.fetchingHistory = fetchingHistory;
    }
}
