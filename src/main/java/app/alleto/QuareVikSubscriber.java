/*
 * Serves two steps of the match flow, chosen by kind, and id and value mean different things for
 * each kind. Kind 0 calls getMatchEvent with id and value and hands the result, along with the
 * received list, to a MatchListSubscriber. Kind 1 scans QuareVik entries for id and shows or hides
 * the watch-and-bet icon. Every error goes to presenter.handleError.
 */
package app.alleto;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import rx.Subscriber;
import rx.Subscription;

import java.util.List;

/*
 * Kind 0 loads the match event for the received list; kind 1 checks whether the
 * received watch-and-bet list contains the given id.
 */
public final class QuareVikSubscriber extends Subscriber {
    public final int kind;
    public final MatchListPresenter presenter;
    public final long id;
    public final long value;

    public final void onListLoaded(List list) {
        switch (kind) {
            case 0:
                {
                    MatchListPresenter presenter = this.presenter;
                    long sportId = id;
                    long eventId = value;
                    String apiVersion = ApiVersionDetector.getApiVersion();
                    // The request runs on the io scheduler with results on the Android main
                    // thread; SelectionCallback kinds 4 and 5 run on subscribe and on terminate,
                    // and id goes on to MatchListSubscriber as its matchId.
                    Subscription subscription = presenter.api.service.getMatchEvent(apiVersion, sportId, eventId, 1)
                            .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SelectionCallback(presenter, 4))
                            .doOnTerminate(new SelectionCallback(presenter, 5)).subscribe(new MatchListSubscriber(presenter, list, sportId));
                    presenter.disposable.a(subscription);
                    return;
                }
            default:
                {
                    // There is no early exit: found becomes true once any entry's getId equals id
                    // and is never reset, so duplicates do not matter, and an empty list hides the
                    // icon.
                    boolean found = false;
                    for (QuareVik bet : (List<QuareVik>) list) {
                        if (id == bet.getId()) {
                            found = true;
                        }
                    }
                    // The icon receives value, the time passed in by MatchListSubscriber, not id,
                    // as its eventId.
                    this.presenter.viewState.showQuareVikIcon(found, this.value);
                    return;
                }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0:
                presenter.handleError(e);
                return;
            default:
                presenter.handleError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (kind) {
            case 0:
                onListLoaded((List) o);
                return;
            default:
                onListLoaded((List) o);
                return;
        }
    }

    public QuareVikSubscriber(MatchListPresenter presenter, long matchId, long time, int switchingField) {
        kind = switchingField;
        this.presenter = presenter;
        id = matchId;
        value = time;
    }

    @Override
    public final void onCompleted() {}
}
