package defaults;

import app.ui.ResultCallback;

/** Result callbacks for commands whose result nobody needs. */
public final class DefaultListeners {
    /** Takes the result and does nothing with it. */
    public static final ResultCallback IGNORE = result -> {
    };

    private DefaultListeners() {
    }
}
