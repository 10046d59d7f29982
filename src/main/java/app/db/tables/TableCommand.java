package app.db.tables;

/** A table of the chat database by its index in DatabaseManager.tables (0 brandProfile ... 5 users). */
public final class TableCommand implements DbCommand {
    public final int tableIndex;

    public TableCommand(int tableIndex) {
        this.tableIndex = tableIndex;
    }
}
