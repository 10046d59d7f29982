package loading;

import app.core.QueryErrorType;

/** Hears how a PreviewLoader's load ended. */
public interface LoadListener {
    void onDone();

    void onTaskError(QueryErrorType type, Exception exception);
}
