package tasks;

import rx.Observable;
import rx.functions.Action1;

/**
 * Applies a handler to a stream (Observable.compose), picked by kind: kind 1 hands each error of
 * the stream to the handler before it reaches the subscriber.
 */
public final class HandlerOperator implements Observable.Transformer<Object, Object> {
    public final Action1<Throwable> handler;
    public final int kind;

    public HandlerOperator(Action1<Throwable> handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Observable<Object> call(Observable<Object> observable) {
        switch (kind) {
            case 1:
                return observable.doOnError(handler);
            default:
                return observable;
        }
    }
}
