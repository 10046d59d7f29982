package tasks;

import rx.functions.Action1;

import app.util3.Logger2;

/** The default error handler of the app's background loads: the error is logged. */
public final class DefaultHandler implements Action1<Throwable> {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }

    @Override
    public void call(Throwable throwable) {
        Logger2.logError(String.valueOf(throwable));
    }
}
