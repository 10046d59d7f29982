/*
 * Receives the result of either lucky numbers request, passing errors to the presenter's
 * handleError and non-null parameters to showWidget, and both kinds behave the same.
 */
package app.luckynumbers;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import rx.Subscriber;

public final class LuckyNumbersSubscriber extends Subscriber {
    public final int kind;
    public final LuckyNumbersPresenter owner;

    public LuckyNumbersSubscriber(LuckyNumbersPresenter o, int kind) {
        this.kind = kind;
        owner = o;
    }

    /**
     * Nothing is needed on completion because the loading indicator is hidden by doOnTerminate.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0:
                owner.handleError(e);
                break;
            default:
                owner.handleError(e);
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (kind) {
            case 0:
                handleParameters((LuckyNumbersParameters) t);
                break;
            default:
                handleParameters((LuckyNumbersParameters) t);
        }
    }

    public final void handleParameters(LuckyNumbersParameters parameters) {
        // A null result is dropped without showing anything or reporting an error.
        if (parameters != null) {
            LuckyNumbersPresenter.showWidget(owner, parameters);
        }
    }
}
