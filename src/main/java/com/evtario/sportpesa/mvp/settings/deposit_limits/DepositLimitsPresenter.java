package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import rx.Observable;
import e.j;
import e.k;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Presenter for the deposit limit settings screen: loads the current limit on creation, saves a
 * new one, and tracks the last known limit so unsaved input can be detected on back.
 */
public class  DepositLimitsPresenter extends BaseMvpPresenter<DepositLimitsView> {

    @Inject AuthRepository repository;
    @Inject Preferences    pref;

    /**
     * Last limit the screen should treat as saved; set from the load in updateView and from a
     * successful save, and compared against the field in onBackClick.
     */
    private double currentDepositLimit;

    private static final int STATUS_0 = 0;
    private static final int STATUS_1 = 1;

    public DepositLimitsPresenter() {
        // Injection must run before anything else here, because getCurrency and getDepositLimit
        // read pref and repository, which are null until injected.
        SportpesaApplication.getAppComponent().inject(this);
        getViewState().setCurrency(getCurrency());

        // The load starts from the constructor, so each new presenter instance fetches the limit
        // once; there is no separate refresh call.
        getDepositLimit();
    }

    private void getDepositLimit() {
        Observable observable = repository.getDepositLimit("v3", pref.getUsername(), pref.getAccessToken());

        // The loading indicator is switched on and off around the request, so both calls go
        // through the view state and are replayed to a view that attaches later.
        observable = observable
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        k s = Observable.a(new j<DepositLimitGeneral>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void onNext(DepositLimitGeneral depositLimitGeneral) {
                // A null body is ignored, leaving the view unchanged rather than falling into the
                // zero-limit branch of updateView.
                if (depositLimitGeneral != null) {
                    updateView(depositLimitGeneral.currentValue, depositLimitGeneral.lastValue);

                }
            }
        }, observable);

        compositeSubscription.a(s);
    }

    // called when user click on save.
    public void onSaveClick(String depositLimit) {
        // Empty or invalid input never reaches the repository; only the error is shown.
        if (!PrimitiveTypeUtils.isStringOk(depositLimit)) {
            getViewState().showEnterAmountErr();
        } else {
            Observable observable = repository.setDepositLimit("v3", pref.getUsername(), pref.getAccessToken(), 1, depositLimit);

            observable = observable
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));

            k s = Observable.a(new j<DepositLimitIOM>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    handleResponseError(throwable);
                }

                @Override
                public void onNext(DepositLimitIOM depositLimit) {
                    // currentDepositLimit is updated only after the server answers, so a failed
                    // save leaves the earlier value for the back-press comparison.
                    if (depositLimit != null) {
                        currentDepositLimit = depositLimit.getLimitAmount();
                        getViewState().depositLimitHasBeenUpdated();
                    }
                }
            }, observable);

            // The save subscription is added to compositeSubscription, as is the initial load in
            // getDepositLimit.
            compositeSubscription.a(s);
        }
    }

    /**
     * Works out which limit to show, whether the switch is on, and whether editing is locked by a
     * pending change's wait time. With both values null the screen is reset to no limit, switch
     * off, views enabled.
     */
    private void updateView(DepositLimitIOM currentValue, DepositLimitIOM lastValue) {

        if (currentValue!=null || lastValue!=null) {
            boolean switchEnabled;
            boolean parseViews;
            int totalHoursLeft = 0;
            int totalMinutesLeft = 0;
            /*reset deposit edit text limit value*/

            // The switch reflects only the current record's status, even when the amount shown
            // comes from lastValue; with no current record it is off.
            switchEnabled = currentValue != null && currentValue.getStatus() == STATUS_1;

            // Amount precedence: an active current record wins when there is no last record or
            // the last one is inactive; otherwise an active last record wins; otherwise 0.0.
            if(currentValue != null && currentValue.getStatus() == STATUS_1 && (lastValue == null || lastValue.getStatus() == STATUS_0)) {
                currentDepositLimit = currentValue.getLimitAmount();
            }
            else if(lastValue != null && lastValue.getStatus() == STATUS_1) {
                currentDepositLimit = lastValue.getLimitAmount();
            }
            else {
                currentDepositLimit = 0.0;
            }

            // A countdown is computed only when lastValue is a different record from
            // currentValue, or there is no current record; the same id means nothing is pending,
            // so hours and minutes stay 0.
            if(lastValue != null && (currentValue == null || lastValue.getId() != currentValue.getId()) ) {
                DateTime lastDate = DateUtils.getDepositDate(lastValue.getFromTimeStamp());
                // Now is taken as UTC plus one hour, so lastDate is compared in that offset
                // rather than in device time.
                DateTime today = DateTime.now(DateTimeZone.UTC).plusHours(1);
                if (lastDate!=null) {
                    int[] timeLeft = DateUtils.getTotalHoursLeft(today, lastDate);
                    totalHoursLeft = timeLeft[0];
                    totalMinutesLeft = timeLeft[1];
                }
            }

            /*disable other views if a limit has been set and wait time remaining not over*/
            parseViews = !(totalHoursLeft > 0 || totalMinutesLeft > 0);

            getViewState().setDepositLimitData(
                    currentDepositLimit,
                    switchEnabled,
                    parseViews,
                    totalHoursLeft,
                    totalMinutesLeft
            );

        } else
            getViewState().setDepositLimitData(0.0, false, true, 0, 0);
    }

    // called when back button is pressed. check if user having some unsaved data in the field and promt him to save it
    public void onBackClick(String depositLimit) {
        if(PrimitiveTypeUtils.isStringOk(depositLimit)) {
            // parseDouble throws NumberFormatException on text that isStringOk accepts but is not
            // a number; such text counts as a change, so the user is asked first.
            boolean needToSave;
            try {
                needToSave = (currentDepositLimit == Double.parseDouble(depositLimit));
            } catch (NumberFormatException e) {
                needToSave = false;
            }
            getViewState().closeWithoutSavingDialog(needToSave);
        } else {
            getViewState().closeWithoutSavingDialog(true);
        }
    }

    // get currency from preferences
    private String getCurrency() {
        return pref.getCurrency();
    }
}
