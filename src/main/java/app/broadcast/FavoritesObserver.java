/*
 * Routes one RxJava subscriber's callbacks to one of several presenters, choosing both the
 * presenter type and the handling from the integer mode given at construction. The presenter is
 * stored as a plain ViewPresenter and cast inside each branch, so mode and the presenter's real
 * class must agree or a ClassCastException follows. onNext unpacks each mode's response type
 * (basic reset result, profile, list, balance, transaction history) and drives the matching view,
 * with modes 2 and 3 sharing handleList. onError passes failures to the presenter's handleError,
 * and mode 0 first parses HTTP error bodies. onCompleted acts only for the transactions mode.
 */
package app.broadcast;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import app.errors.ViewPresenter;
import app.matches.presenter.FilterStateAction;
import app.matches.presenter.MatchesFetchFunction;
import app.matches.presenter.MatchesPresenter;
import app.matches.presenter.MatchesView;
import app.offers.OfferRepository;
import app.registration.ResultCallbacks;
import app.deposit.events.ResponseSubscriber;
import app.casino2.CasinoGamesPresenter;
import app.casino2.CasinoView;
import app.fentalor.FentalorPresenter;
import app.fentalor.FentalorViewListener;
import app.jalvedor.JalveDorPresenterImpl;
import app.jalvedor.ViewListener;
import app.transactions2.TransactionsPresenter;
import app.transactions2.TransactionsView;
import app.ui.ValueUtils;

import app.resources3.StringIds;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * One subscriber serving several presenters chosen by mode: 0 reset password, 1 casino profile, 2
 * favourite matches, 3 Fentalor, 4 bet slip balance, any other value transactions.
 */
public final class FavoritesObserver extends Subscriber {

    /**
     * Fixed at construction and switched on in every callback, so one instance serves a single
     * presenter type for its whole life.
     */
    public final int mode;

    /**
     * Held as the common base type and cast per branch; the cast target is decided by mode alone.
     */
    public final ViewPresenter presenter;

    /**
     * Supplied by the caller and read differently per mode: paging in the list modes, the
     * email-identity choice in mode 0, the virtuals visibility in mode 1 and a form-reset guard in
     * mode 4.
     */
    public final boolean loadMore;


    /**
     * Shows a result list for modes 2 and 3: mode 2 fills the matches view and then starts one
     * follow-up fetch per distinct sport among the favourites, while any other mode fills the
     * Fentalor view.
     */
    public final void handleList(List list) {

        switch (mode) {
            case 2:
                // An empty favourites list still runs the query building and the market refresh
                // below; with no sports collected, no fetch is started.
                if (!list.isEmpty()) {
                    ((MatchesView) ((MatchesPresenter) presenter).view).showEmptyState(false);
                    ((MatchesView) ((MatchesPresenter) presenter).view).setFavoritesCount(list.size());
                    ((MatchesView) ((MatchesPresenter) presenter).view).showItems(list);
                } else {
                    ((MatchesView) ((MatchesPresenter) presenter).view).showEmptyState(true);
                }
                // Builds a comma-separated team id list with no trailing comma; favourites with
                // team ids 7, 9 and 12 give the query 7,9,12.
                StringBuilder teamsQuery = new StringBuilder("");
                ArrayList<Integer> sportIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    Favorite fav = (Favorite) list.get(i);
                    teamsQuery.append(fav.getTeamId());
                    teamsQuery.append(i == list.size() - 1 ? "" : ",");
                    // Keeps each sport id once, in first-seen order, so two favourites from the
                    // same sport lead to a single fetch.
                    if (!sportIds.contains(fav.getSportId())) sportIds.add(fav.getSportId());
                }
                ((MatchesPresenter) presenter).searchQuery = teamsQuery.toString();
                // Each pass clears live events and resets paging state before the guard below is
                // checked.
                for (Integer sportId : sportIds) {
                    MatchesPresenter matchesPresenter = (MatchesPresenter) presenter;
                    // The sport id is unboxed and widened to long so it can be compared with -1L
                    // and boxed again as a Long for the API call.
                    long sport = sportId.intValue();
                    boolean more = loadMore;
                    matchesPresenter.liveEvents.clear();
                    matchesPresenter.resetState();
                    // Skipped while a request is running; because cancelled is set just below,
                    // only the first sport in the loop fires unless the flag is cleared in
                    // between.
                    if (sport != -1L && !matchesPresenter.closed && !matchesPresenter.cancelled) {
                        matchesPresenter.cancelled = true;
                        OfferRepository repository = matchesPresenter.matchesRepository;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        Long sportIdValue = sport;
                        // The page number is the presenter's count plus one, read after resetState
                        // has run above.
                        int nextPage = matchesPresenter.count + 1;
                        String teamIds = matchesPresenter.searchQuery;
                        // Passes the page number, 20 and the joined team ids for this sport; work
                        // runs on the IO scheduler and results arrive on the Android main thread.
                        // The two FilterStateAction instances mark subscribe and terminate,
                        // MatchesFetchFunction with ResultCallbacks.CALLBACK_6 flat-maps each
                        // response, and ResponseSubscriber delivers the result to the presenter.
                        repository.api.matchesFromFavoriteTeams(apiVersion, sportIdValue, nextPage, 20, teamIds, 1)
                                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new FilterStateAction(matchesPresenter, more, 0))
                                .doOnTerminate(new FilterStateAction(matchesPresenter, more, 1))
                                .flatMap(new MatchesFetchFunction(matchesPresenter, sport, 1), ResultCallbacks.CALLBACK_6)
                                .subscribe(new ResponseSubscriber(matchesPresenter, false, more, 1));
                    }
                }

                // The market selector is refreshed only when other markets are loaded; the first
                // default market is passed when one exists, otherwise null, together with the
                // login state.
                if (ValueUtils.isNotEmpty(((MatchesPresenter) presenter).otherMarkets)) {
                    ((MatchesView) ((MatchesPresenter) presenter).view).showMarkets(((AppPreferences) ((MatchesPresenter) presenter).betPreferences).isLoggedIn(), ((MatchesPresenter) presenter).otherMarkets, ValueUtils.isNotEmpty(((MatchesPresenter) presenter).defaultMarkets) ? (Markets) ((MatchesPresenter) presenter).defaultMarkets.get(0) : null, null);
                }
                break;
            // Mode 3, and any mode other than 2, treats the presenter as a FentalorPresenter.
            default:
                // A non-empty list disables the filter and shows the items. A null or empty list
                // enables the filter and shows the empty state only on a first load, so an empty
                // further page keeps what is already on screen.
                if (list != null && !list.isEmpty()) {
                    ((FentalorViewListener) ((FentalorPresenter) presenter).view).setFilterEnabled(false);
                    ((FentalorViewListener) ((FentalorPresenter) presenter).view).showEmptyState(false);
                    ((FentalorViewListener) ((FentalorPresenter) presenter).view).showItems(list);
                } else {
                    if (!loadMore) {
                        ((FentalorViewListener) ((FentalorPresenter) presenter).view).setFilterEnabled(true);
                        ((FentalorViewListener) ((FentalorPresenter) presenter).view).showEmptyState(true);
                    }
                }
                break;
        }
    }

    @Override
    public final void onCompleted() {

        // Modes 0 to 4 do nothing on completion; only the transactions mode re-enables its
        // calendar buttons.
        switch (mode) {

            case 0:
                break;

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;

            case 4:
                break;

            default:

                ((TransactionsPresenter) presenter).view.enableCalendarButtons();
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {

        // Every mode hands the failure to its presenter's handleError; mode 0 first tries to read
        // the HTTP error body so that known return codes get their own messages.
        switch (mode) {
            case 0: {
                ResetPasswordPresenter presenter = (ResetPasswordPresenter) this.presenter;
                // A failure that is not an HttpException goes straight to generic handling.
                if (!(error instanceof HttpException)) {
                    presenter.handleError(error);
                    return;
                }
                HttpException e = (HttpException) error;
                // With no response or no error body, control falls through to generic handling
                // with the HttpException itself.
                if (e.response() != null && e.response().errorBody() != null) {
                    ResponseBody response = e.response().errorBody();
                    try {
                        // Reading consumes the body, so the text is kept here and wrapped in a
                        // StringBodyException for later handling.
                        String errorString = response.string();
                        StringBodyException ex = new StringBodyException(e, errorString);
                        // Any failure while reading or parsing, including a null parse result that
                        // makes getReturnCode throw, lands in the catch and reports the plain
                        // HttpException.
                        APIError error2 = presenter.jsonParser.fromJson(errorString, APIError.class);
                        // Code 79 shows the wrong-information title and description, 100 shows the
                        // network error, and any other code goes to handleError with the
                        // body-carrying exception.
                        if (error2.getReturnCode() == 79) {
                            ((AuthView) presenter.view).logError(ResetPasswordPresenter.class.getSimpleName());
                            ((AuthView) presenter.view).showErrorAt(StringIds.information_wrong_title, StringIds.information_wrong_desc);
                            return;
                        } else if (error2.getReturnCode() == 100) {
                            ((AuthView) presenter.view).logError(ResetPasswordPresenter.class.getSimpleName());
                            ((AuthView) presenter.view).showNetworkError();
                            return;
                        } else {
                            presenter.handleError(ex);
                            return;
                        }
                    } catch (Exception ex2) {
                        presenter.handleError(e);
                        return;
                    }
                }
                presenter.handleError(e);
                return;
            }
            case 1:
                ((CasinoGamesPresenter) presenter).handleError(error);
                break;
            case 2:
                ((MatchesPresenter) presenter).handleError(error);
                break;
            case 3:
                ((FentalorPresenter) presenter).handleError(error);
                break;
            case 4:
                ((JalveDorPresenterImpl) presenter).handleError(error);
                break;
            // Calendar buttons are re-enabled here as well as in onCompleted, so they come back
            // whether the stream ends normally or with an error.
            default:
                ((TransactionsPresenter) presenter).view.enableCalendarButtons();
                ((TransactionsPresenter) presenter).handleError(error);
                break;
        }
    }

    @Override
    public final void onNext(Object data) {

        // Becomes 1 only when the profile has a usable date of birth; it is read only in mode 1.
        int n = 0;

        switch (this.mode) {
            case 0:
                BasicResponse resetPasswordResponse = (BasicResponse) data;
                if (resetPasswordResponse != null) {
                    // Mode 0 receives the email-identity choice in this flag. For email, code 100
                    // shows the network error and any other code resets the view. Otherwise the
                    // step is logged, codes 42 or 100 call the view's resetPassword with the
                    // presenter's params, and other codes show their mapped message.
                    if (loadMore) {
                        if (resetPasswordResponse.getReturnCode() == 100) {
                            ((AuthView) ((ResetPasswordPresenter) presenter).view).logError(FavoritesObserver.class.getSimpleName());
                            ((AuthView) ((ResetPasswordPresenter) presenter).view).showNetworkError();
                        } else {
                            ((AuthView) ((ResetPasswordPresenter) presenter).view).resetViewState();
                        }
                        break;
                    } else {
                        ((ResetPasswordPresenter) presenter).analytics.logEvent("Reset_Password_Step_1");
                        if (resetPasswordResponse.getReturnCode() == 42 || resetPasswordResponse.getReturnCode() == 100) {
                            ((AuthView) ((ResetPasswordPresenter) presenter).view).resetPassword(((ResetPasswordPresenter) presenter).params);
                            break;
                        } else {
                            ((ResetPasswordPresenter) presenter).showErrorMessage(resetPasswordResponse.getReturnCode());
                            break;
                        }
                    }
                }
                break;
            case 1:
                ProfileResponse response = (ProfileResponse) data;
                // Nothing happens when the response or its profile is null.
                if (response != null && response.getProfile() != null) {
                    UserProfile userProfile = response.getProfile();
                    boolean hasFirstName = ValueUtils.isNotBlank(userProfile.getfName());
                    boolean hasLastName = ValueUtils.isNotBlank(userProfile.getlName());

                    // A date of birth equal to the literal Invalid date counts as missing, so n
                    // stays 0 and the login dialog opens.
                    if (ValueUtils.isNotBlank(userProfile.getDob()) && !userProfile.getDob().equals("Invalid date")) {
                        n = 1;
                    }

                    // A missing first name, last name or date of birth opens the login dialog; a
                    // complete profile lets the flag set the virtuals visibility.
                    if (!hasFirstName || !hasLastName || n == 0) {
                        ((CasinoView) ((CasinoGamesPresenter) presenter).view).showLoginDialog();
                        break;
                    } else {
                        ((CasinoView) ((CasinoGamesPresenter) presenter).view).setVirtualsVisible(loadMore);
                        break;
                    }
                }
                break;
            case 2:
                handleList((List) data);
                break;
            case 3:
                handleList((List) data);
                break;
            case 4:
                BalanceResponse res = (BalanceResponse) data;
                // The balance is shown in the stored currency; the form is reset only when the
                // flag is false and a stored user exists.
                if (res != null) {
                    ((ViewListener) ((JalveDorPresenterImpl) presenter).view).showAmount(((AppPreferences) ((JalveDorPresenterImpl) presenter).preferences).getCurrency2(), res.getBalance());
                    LoginResponse loginResponse = ((AppPreferences) ((JalveDorPresenterImpl) presenter).preferences).getUser();
                    if (!loadMore && loginResponse != null) {
                        ((ViewListener) ((JalveDorPresenterImpl) presenter).view).resetForm();
                        break;
                    }
                }
                break;
            default:
                TransactionHistoryResponse response2 = (TransactionHistoryResponse) data;
                // A null response, null list or empty list shows the empty state only on a first
                // load, so an empty further page changes nothing; a non-empty list hides the empty
                // state and shows the transactions.
                if (response2 == null || response2.getTransactions() == null || response2.getTransactions().isEmpty()) {
                    if (!loadMore) {
                        ((TransactionsPresenter) presenter).view.showEmptyState(true);
                        break;
                    }
                } else {
                    ((TransactionsPresenter) presenter).view.showEmptyState(false);
                    ((TransactionsPresenter) presenter).view.showTransactions(response2.getTransactions());
                    break;
                }
                break;
        }
    }

    /**
     * Only stores the three values that every callback switches on; note the argument order
     * presenter, loadMore, mode.
     */
    public FavoritesObserver(ViewPresenter presenter, boolean loadMore, int mode) {
        super();

        this.mode = mode;
        this.presenter = presenter;
        this.loadMore = loadMore;
    }
}
