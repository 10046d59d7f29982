package app.result;

/**
 * The failed outcome of parsing stored JSON, holding what was thrown.
 */
public final class JsonParseError {
    public final Throwable exception;

    public JsonParseError(Throwable exception) {
        this.exception = exception;
    }
}
