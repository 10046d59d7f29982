package app.database;

/**
 * Base of the stores that own one table of the chat database (ChatStore: messages,
 * DialogStore: dialogs, UserTable: users).
 */
public abstract class DbTable {
    public final ChatDatabase database;

    public DbTable(String tableName) {
        this.database = new ChatDatabase(tableName);
    }
}
