package app.db.tables;

/** A table registered with DatabaseManager. */
public interface DbCommand {
}
