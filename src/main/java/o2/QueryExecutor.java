package o2;

import j2.QueryParams;

/**
 * Runs stored queries; runInTransaction keeps one query task at a time, and query reads the rows
 * that the params select.
 */
public abstract class QueryExecutor {

    public synchronized Object runInTransaction(QueryTask task) {
        return task.call();
    }

    public abstract Iterable query(QueryParams params);
}
