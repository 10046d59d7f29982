/*
 * One subscriber class serves two presenters, chosen by mode. Mode 0 handles the fallback balance
 * response for BalancePresenter. Every other mode handles one page of casino bet history for
 * DraveNorPresenter. For history, each result or error re-enables the calendar buttons, and a
 * non-empty page advances the presenter's paging state and sets toDateText, which bounds the next
 * request. The presenter field is cast according to mode, so pairing a mode with the wrong
 * presenter type fails with a ClassCastException.
 */
package app.deposit.events;

import app.errors.ViewPresenter;
import app.history.DraveNorPresenter;
import app.history.HistoryView;
import app.menu.LoadMoreItem;
import org.joda.time.DateTime;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasinoBets;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.HttpException;
import rx.Subscriber;

public final class DraveNorSubscriber extends Subscriber {
    /**
     * 0 means the presenter is a BalancePresenter; any other value means a DraveNorPresenter.
     */
    public final int mode;
    public final ViewPresenter presenter;
    public final boolean initial;
    public final boolean loadMore;
    public final boolean refreshing;

    @Override
    public final void onCompleted() {
        // Mode 0 does nothing on completion; fetchBalance's doOnTerminate action already turns
        // progress off.
        switch (this.mode) {
            case 0:
                return;
            default:
                ((DraveNorPresenter) this.presenter).view.enableCalendarButtons();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            // Balance errors are always reported, with no 404 special case, because this is
            // already the fallback request.
            case 0:
                ((BalancePresenter) this.presenter).handleError(error);
                return;
            default:
                ((DraveNorPresenter) this.presenter).view.enableCalendarButtons();
                // Errors that are not HTTP errors are reported through the presenter.
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    if (httpException.response() != null) {
                        // Only a 404 that has a response counts as "no bets" and shows the empty
                        // state. Any other status, or an HttpException without a response, is
                        // reported as an error.
                        if (httpException.code() != 404) {
                            ((DraveNorPresenter) this.presenter).handleError(error);
                        } else {
                            ((DraveNorPresenter) this.presenter).view.setEmptyState(true);
                        }
                    } else {
                        ((DraveNorPresenter) this.presenter).handleError(error);
                    }
                } else {
                    ((DraveNorPresenter) this.presenter).handleError(error);
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                BalanceResponse balanceResponse = (BalanceResponse) obj;
                if (balanceResponse != null) {
                    AmountListener amountListener = (AmountListener) ((BalancePresenter) this.presenter).view;
                    // Here the second argument is fetchBalance's notFound flag, and the fourth and
                    // fifth are its initial and loadMore, because of how fetchBalance orders the
                    // constructor arguments. Example: a balance of 0 passes true as the third
                    // argument and a balance of 5 passes false; the bonus is always zero. A null
                    // response updates nothing.
                    BigDecimal zero = BigDecimal.ZERO;
                    // Reports the main balance and zero bonus; the third argument is true when the
                    // main balance is zero or less.
                    amountListener.onAmountsChanged(balanceResponse.getBalance(), this.initial, balanceResponse.getBalance().compareTo(zero) <= 0, this.loadMore, this.refreshing, zero);
                }
                return;
            default:
                // History page handling: cancelled is cleared and closed is set on every response,
                // empty or not, and count grows by 10, the page size checked below.
                DraveNorCasinoBets draveNorCasinoBets = (DraveNorCasinoBets) obj;
                ((DraveNorPresenter) this.presenter).view.enableCalendarButtons();
                ((DraveNorPresenter) this.presenter).view.showFilterIconWithDot(this.initial);
                ((DraveNorPresenter) this.presenter).cancelled = false;
                DraveNorPresenter draveNorPresenter = (DraveNorPresenter) this.presenter;
                draveNorPresenter.count += 10;
                draveNorPresenter.closed = true;
                // An empty or missing bet list shows the empty state only when refreshing is
                // false; with refreshing true, the view is left as it was.
                if (ValueUtils.isNotEmpty(draveNorCasinoBets.getBets())) {
                    ((DraveNorPresenter) this.presenter).view.setEmptyState(false);
                    DraveNorCasino draveNorCasino = draveNorCasinoBets.getBets().get(draveNorCasinoBets.getBets().size() - 1);
                    // The next page ends just before the oldest bet loaded so far.
                    long timeInMillis = DateHelper.parseDate(draveNorCasino.getTime(), DateHelper.longISOFormatter).getTime() - 1L;
                    // Subtracting 1 ms keeps the oldest bet out of the next page. Example: a bet
                    // at 12:00:00.000 gives a bound of 11:59:59.999, which is converted to a zoned
                    // time and printed with milliseconds.
                    DateTime zonedDateTime = DateHelper.toZonedDateTime(timeInMillis);
                    ((DraveNorPresenter) this.presenter).toDateText = DateHelper.isoMillisFormatter.print(zonedDateTime);
                    ArrayList arrayList = new ArrayList(draveNorCasinoBets.getBets());
                    // A load-more row is added only when exactly 10 bets arrived and the response
                    // says more exist. With 9 bets, or with the flag false, no row is added.
                    if (draveNorCasinoBets.getBets().size() == 10 && draveNorCasinoBets.getLoadMore()) {
                        arrayList.add(new LoadMoreItem());
                    }
                    // showCommands is used only when refreshing is true and loadMore is false;
                    // every other combination goes to hideCommands.
                    if (this.loadMore || !this.refreshing) {
                        ((DraveNorPresenter) this.presenter).view.hideCommands(arrayList);
                        return;
                    } else {
                        ((DraveNorPresenter) this.presenter).view.showCommands(arrayList);
                        return;
                    }
                } else if (!this.refreshing) {
                    ((DraveNorPresenter) this.presenter).view.setEmptyState(true);
                    return;
                } else {
                    return;
                }
        }
    }

    public DraveNorSubscriber(ViewPresenter presenter, boolean initial, boolean loadMore, boolean refreshing, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
        this.initial = initial;
        this.loadMore = loadMore;
        this.refreshing = refreshing;
    }
}
