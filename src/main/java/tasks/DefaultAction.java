package tasks;

import rx.functions.Action1;

/**
 * The app's default Rx action (Logger2.defaultSerializer), picked by kind: kind 0 takes the value
 * and leaves it as it is.
 */
public final class DefaultAction implements Action1<Object> {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            default:
                break;
        }
    }
}
