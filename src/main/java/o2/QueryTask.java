package o2;

import j2.QueryParams;

/**
 * One query of a QueryExecutor, run inside its transaction.
 */
public final class QueryTask {
    public final QueryExecutor executor;
    public final QueryParams params;
    public final int kind;

    public QueryTask(QueryExecutor executor, QueryParams params, int kind) {
        this.executor = executor;
        this.params = params;
        this.kind = kind;
    }

    public Object call() {
        return executor.query(params);
    }
}
