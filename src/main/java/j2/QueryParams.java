package j2;

/**
 * The selection of a stored query: the where clause and its arguments, read by the
 * o2.QueryExecutor that runs it.
 */
public final class QueryParams {
    public final String selection;
    public final String[] selectionArgs;

    public QueryParams(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
