/*
 * Presenter that validates a username request and sends it. The phone flag is checked first, then
 * the date of birth. The date must be non-blank and must parse in DateHelper.monthDateFormat
 * before it is re-formatted with DateHelper.birthDate. Each failure reports through the view and
 * stops. A valid request runs the repository call on the IO scheduler, delivers on the main
 * scheduler, toggles loading through LoadingToggleAction and hands results to a
 * ResponseSubscriber.
 */
package app.account2;

import java.text.DateFormat;
import java.text.ParseException;

import rx.Subscription;

import com.google.gson.Gson;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.res.StringIds2;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import app.text.StringUtils;

import injection.ProviderModule;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

import app.util3.Logger2;

public final class UsernameSubmitPresenter extends ViewPresenter {
    public Gson userService;
    public AuthRepository usernameRepository;
    public AnalyticsTracker settingsRepository;

    /**
     * All three collaborators come from AppHolder.component, which must be set before a presenter
     * is constructed.
     */
    public UsernameSubmitPresenter() {
        ProviderModule component = AppHolder.component;
        usernameRepository = (AuthRepository) component.chatServiceProvider.get();
        settingsRepository = (AnalyticsTracker) component.clockProvider.get();
        userService = (Gson) component.apiProvider.get();
    }

    /**
     * str goes to the request as is, str2 is the entered date, and z tells whether the caller
     * judged the phone number valid; only the first failing check is reported.
     */
    public final void submitUsernameRequest(String str, String str2, boolean z) {
        //Validate phone number
        if (!z) {
            ((AccountView) this.view).showError(0, StringIds2.phone_format_err);
            return;
        }

        //Validate Date Of Birth
        if (!ValueUtils.isNotBlank(str2)) {
            ((AccountView) this.view).showDoBError(StringIds2.field_required);
            return;
        }
        AuthRepository repository = this.usernameRepository;
        DateFormat sourceFormat = DateHelper.monthDateFormat;
        DateFormat targetFormat = DateHelper.birthDate;
        String birthDate;
        try {
            // Converts the entered date between the helper's two formats. An unparsable date is
            // logged and rejected with a date of birth error; no request is sent.
            birthDate = targetFormat.format(sourceFormat.parse(str2));
        } catch (ParseException e) {
            Logger2.log(StringUtils.builderOf("Exception in DateUtils.changeDateFormat=").append(e.getMessage()).toString());
            ((AccountView) this.view).showDoBError(StringIds2.field_required);
            return;
        }
        // Loading is shown on subscribe and hidden on terminate, which covers both completion and
        // error.
        Subscription subscription = repository.api.requestUsername(str, birthDate).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).doOnSubscribe(new LoadingToggleAction(this, 0)).doOnTerminate(new LoadingToggleAction(this, 1)).subscribe(new ResponseSubscriber(this, 2));
        // The subscription is kept in the inherited subscriptions collection along with the
        // presenter's other calls.
        this.subscriptions.add(subscription);
    }
}
