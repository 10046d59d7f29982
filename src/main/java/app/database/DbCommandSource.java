package app.database;

/**
 * The work of one database command: runs on the database thread and returns the command's
 * result (a row id, a count, a loaded object or null).
 */
public interface DbCommandSource {
    Object call();
}
