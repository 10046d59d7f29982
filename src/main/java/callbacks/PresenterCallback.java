package callbacks;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.List;

import app.funds.CashOutPresenter;

/**
 * Receives the bank list of the detailed withdraw screen (kind 8): the "select bank" prompt goes
 * first, so real banks start at position 1, and the list is kept on the presenter and shown.
 * An empty or missing list leaves the old one in place.
 */
public final class PresenterCallback implements rx.Observer {
    public final CashOutPresenter presenter;
    public final String prompt;
    public final int kind;

    public PresenterCallback(CashOutPresenter presenter, String prompt, int kind) {
        this.presenter = presenter;
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.handleError(throwable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object object) {
        List banks = (List) object;
        if (banks != null && !banks.isEmpty()) {
            banks.add(0, new Bank(prompt));
            presenter.banks = banks;
            presenter.view.showHistory(banks);
        }
    }
}
