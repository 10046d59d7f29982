/*
 * Loads the casino game history of the logged-in user for a date range and drives a HistoryView
 * through its view state. loadHistory disables the calendar buttons and fills default dates
 * covering the last seven days up to now. It formats the range bounds as ISO strings and calls the
 * history API on the io scheduler, with results delivered on the Android main thread.
 * HistoryFetchAction turns progress on and off around the request, and DraveNorSubscriber handles
 * the result. setFromDate and setToDate store picked dates, mark dateChanged and echo a formatted
 * label to the view.
 */
package app.history;

import app.analytics2.AnalyticsTracker;
import app.casino.CasinoSession;
import app.casino.CasinoSessionSource;
import app.deposit.events.DraveNorSubscriber;
import app.errors.ResettablePresenter;
import app.events4.AppComponent;
import app.injection.ServiceProviders;
import preferences.PreferencesStore;
import app.ui.DateHelper;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DraveNorPresenter extends ResettablePresenter<HistoryView> {

    /**
     * Supplies the login state, the language and the bearer token for each request.
     */
    public PreferencesStore session;
    /**
     * Cast to CasinoSession in loadHistory, so the provided object must be one at runtime or the
     * cast throws.
     */
    public CasinoSessionSource historyApi;
    public AnalyticsTracker tracker;


    /**
     * A null date means none is chosen; loadHistory fills a default before building the request.
     */
    public DateTime fromDate;
    public DateTime toDate;
    /**
     * Used as the upper bound when retryValidToken is false, and cleared when it is true so the
     * bound is rebuilt from toDate.
     */
    public String toDateText;
    /**
     * True only after the user sets a non-null date, and reset to false whenever a default is
     * filled in.
     */
    public boolean dateChanged;
    /** Cleared by the list's load-more row before it asks for the next page. */
    public boolean loading;

    /**
     * Reads the static ServiceProviders.component, so it must be set before construction or the
     * first field access throws NullPointerException; the tokenProvider result is not kept.
     */
    public DraveNorPresenter() {
        ServiceProviders providers = ServiceProviders.component;
        session = (PreferencesStore) providers.repositoryProvider.get();
        historyApi = (CasinoSessionSource) providers.bannerProvider.get();
        providers.tokenProvider.get();
        tracker = (AnalyticsTracker) providers.dataSourceProvider.get();
    }

    /**
     * With manual true, only the not-found view is shown and no request is made, leaving the
     * buttons disabled; a logged-out session also stops after disabling them.
     */
    public final void loadHistory(boolean showProgressBar, boolean retryValidToken, boolean manual) {
        getViewState().disableCalendarButtons();
        if (manual) {
            getViewState().showNotFoundView(true);
        } else if (session.isLoggedIn()) {

            if (retryValidToken || !showProgressBar)
                resetState();

            if (!closed && !cancelled) {
                // Taken before the default-filling steps reset the flag, so the subscriber learns
                // whether this load used a date the user picked.
                boolean dateChangedSnapShot = dateChanged;
                if (retryValidToken)
                    toDateText = null;

                // Example with no dates chosen: on the 15th at 14:30, toDate becomes the 15th
                // 14:30 and fromDate the 8th 14:30, which is then sent as the start of the 8th.
                if (toDate == null) {
                    toDate = new DateTime();
                    dateChanged = false;
                }
                if (fromDate == null) {
                    fromDate = toDate.minusDays(7);
                    dateChanged = false;
                }
                String lan = session.getLanguage();
                DateTime from = fromDate;
                String fromDateText;
                if (from != null) {
                    // Start of the first day
                    DateTime startOfDay = from.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                    startOfDay.withZone(DateTimeZone.getDefault());
                    DateTimeFormatter formatter = DateHelper.isoMillisFormatter;
                    // Without a formatter, this falls back to DateTime.toString, which prints an
                    // ISO 8601 value.
                    fromDateText = formatter == null ? startOfDay.toString() : formatter.print(startOfDay);
                } else {
                    fromDateText = "";
                }
                String toDateValue = "";
                // On a retry, the end bound is the last millisecond of toDate's day, such as
                // 23:59:59.999 on the 15th; otherwise the stored toDateText is reused.
                if (retryValidToken) {
                    DateTime to = toDate;
                    if (to != null) {
                        // Last millisecond of the last day
                        DateTime endOfDay = to.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
                                .withMillisOfSecond(999);
                        endOfDay.withZone(DateTimeZone.getDefault());
                        DateTimeFormatter formatter = DateHelper.isoMillisFormatter;
                        toDateValue = formatter == null ? endOfDay.toString() : formatter.print(endOfDay);
                    }
                } else {
                    toDateValue = toDateText;
                }
                Integer pageSize = 10;
                DraveNorCasinoParams draveNorParams = new DraveNorCasinoParams(lan, fromDateText, toDateValue, pageSize);
                CasinoSession repository = (CasinoSession) historyApi;
                // doOnSubscribe turns progress on and doAfterTerminate turns it off after success
                // or error, with both running on the main thread because of observeOn.
                Subscription subscription =
                        repository.api.getHistory("Bearer " + session.getToken(), repository.sessionId, draveNorParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new HistoryFetchAction(this, showProgressBar, retryValidToken, 0))
                                .doAfterTerminate(new HistoryFetchAction(this, showProgressBar, retryValidToken, 1))
                                .subscribe(new DraveNorSubscriber(this, dateChangedSnapShot, retryValidToken, showProgressBar, 1));

                // Added to the inherited disposable so the request is tracked with the presenter's
                // other subscriptions.
                disposable.add(subscription);
            } else {
                // No request will run here, so the buttons disabled at the top are turned back on.
                getViewState().enableCalendarButtons();
            }
        }
    }

    /**
     * Does not start a load; passing null clears the date so the next loadHistory fills in the
     * default again.
     */
    public final void setFromDate(DateTime fromDate) {
        this.fromDate = fromDate;
        this.dateChanged = (fromDate != null);
        getViewState().setFromDate(DateHelper.formatDateOnly(fromDate));
    }

    /**
     * Same rules as setFromDate, applied to the end of the range.
     */
    public final void setToDate(DateTime toDate) {
        this.toDate = toDate;
        this.dateChanged = (toDate != null);
        getViewState().setToDate(DateHelper.formatDateOnly(toDate));
    }

}
