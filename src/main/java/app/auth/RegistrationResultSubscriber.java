/*
 * Handles the result of a registration call for one of two presenters, selected by mode. In mode 0
 * the presenter is a RegistrationPresenter. A response fills its params if needed and logs
 * analytics, then either shows a summary or sends push and analytics data before signing in or
 * reporting success. In ZA regions, errors are parsed from the HTTP error body into specific view
 * messages. Any other mode treats the presenter as a PersonalDetailsPresenter: it sends push and
 * analytics data built from that presenter's details, notifies its view, and sends errors straight
 * to its handleError.
 */
package app.auth;

import android.os.Build;
import android.os.Bundle;

import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.util3.Logger2;
import app.auth.registration.PersonalDetailsPresenter;
import app.auth.registration.EventListener;
import rx.Subscriber;
import app.ui.ValueUtils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A raw rx Subscriber, so onNext receives Object and casts it to BasicResponse. onCompleted does
 * nothing.
 */
public final class RegistrationResultSubscriber extends Subscriber {
    public final ViewPresenter presenter;
    // 0: RegistrationPresenter flow, otherwise PersonalDetailsPresenter flow
    public final int mode;
    /**
     * How the constructor strings are used depends on mode. In mode 0, firstName and idNumber seed
     * the params, and referrer serves as user id, username and mobile. In the other mode, all
     * three go into the push payload, and into the analytics bundle as first_name, surname and
     * referrer.
     */
    public final String firstName, idNumber, referrer;

    public RegistrationResultSubscriber(ViewPresenter presenter, String firstName, String idNumber, String referrer, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.firstName = firstName;
        this.idNumber = idNumber;
        this.referrer = referrer;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onNext(Object o) {
        // Both branches are identical, and the mode split happens inside handleResponse. An item
        // that is not a BasicResponse throws ClassCastException here.
        if (mode == 0) {
            handleResponse((BasicResponse) o);
        } else {
            handleResponse((BasicResponse) o);
        }
    }

    public final void handleResponse(BasicResponse basic) {
        if (mode == 0) {
            // In both modes a null response is ignored and no view call happens.
            if (basic != null) {
                RegistrationPresenter registration = (RegistrationPresenter) this.presenter;
                // params is created only when absent, so usr and idNumber come from this
                // subscriber only then. Existing params keep their values.
                if (registration.params == null) {
                    registration.params = new RegistrationParams();
                    ((RegistrationPresenter) this.presenter).params.setUsr(this.firstName);
                    ((RegistrationPresenter) this.presenter).params.setIdNumber(this.idNumber);
                }

                ((RegistrationPresenter) this.presenter).tracker.logEvent("step6_verifyaccount");
                // A non-blank idNumber ends here with a summary built from params and the response
                // names. The push, analytics and sign-in steps below run only when idNumber is
                // blank.
                if (ValueUtils.isNotBlank(this.idNumber)) {
                    ((RegistrationEventListener2) registration.view).showRegistrationSummary(registration.params, basic.getNames());
                } else {
                    // referrer becomes the push user id and is the only value in the push
                    // parameter object.
                    registration.xtremePush.setUserId(this.referrer);
                    XtremePushRegaParamsJS pushParams = new XtremePushRegaParamsJS(this.referrer);
                    // The object is serialised with the presenter's Gson and re-parsed as a
                    // JSONObject. A JSONException is only logged, and the flow continues to
                    // analytics.
                    try {
                        registration.xtremePush.sendEventData(registration.context, new JSONObject(registration.gson.toJson(pushParams)));
                    } catch (JSONException e) {
                        Logger2.log("unparseable json Object xtremepush");
                    }
                    Bundle bundle = new Bundle();
                    // The channel string depends only on RegionFlags.isCasino().
                    if (RegionFlags.isCasino()) {
                        bundle.putString("channel", "Android Casino App");
                    } else {
                        bundle.putString("channel", "Android Sportbooks App");
                    }
                    bundle.putString("userId", this.referrer);
                    bundle.putString("username", this.referrer);
                    bundle.putString("mobile", this.referrer);
                    // This flow reports verified as false and country as za. The other mode
                    // reports verified as true with the country from params.
                    bundle.putString("verified", "false");
                    bundle.putString("country_of_residence", "za");
                    registration.tracker.logEventWithParams("successfulRegistration", bundle);

                    // If params hold a non-blank password, the view gets the username and password
                    // to sign in. Otherwise it gets onRegisteredSuccess with referrer.
                    if (ValueUtils.isNotBlank(registration.params.getPwd())) {
                        ((RegistrationEventListener2) registration.view).handleCredentials(registration.params.getUsr(), registration.params.getPwd());
                    } else {
                        ((RegistrationEventListener2) registration.view).onRegisteredSuccess(this.referrer);
                    }
                }
            }
        } else if (basic != null) {
            // The device manufacturer is logged with the first-step event before any other work in
            // this mode.
            Bundle bundle = new Bundle();
            bundle.putString("Device_Name", Build.MANUFACTURER);
            ((PersonalDetailsPresenter) this.presenter).analytics.logEventWithParams("Register_Step_1", bundle);
            PersonalDetailsPresenter details = (PersonalDetailsPresenter) this.presenter;
            // userId comes from the response. Username, phone, country and mail come from the
            // presenter's personalDetails and params.
            String userId = basic.getUserId();
            String usr = details.personalDetails.getUsr();
            String phone = details.params.getPhone();
            RegistrationIoMParams iomParams = details.params;
            String country = iomParams.country;
            String mail = iomParams.getMail();
            details.pushManager.setUserId(userId);
            // phone is passed twice, in the second and third positions of the push parameter
            // constructor.
            XtremePushRegaParamsJS pushParams = new XtremePushRegaParamsJS(userId, phone, phone, details.params.getUsername(),
                    this.firstName, this.idNumber, country, mail, this.referrer);
            try {
                // A JSONException here is logged and does not stop the analytics event or the view
                // notification below.
                details.pushManager.sendEventData(details.context, new JSONObject(details.jsonParser.toJson(pushParams)));
            } catch (JSONException e) {
                Logger2.log("unparseable json Object xtremepush");
            }
            // Makes the same channel choice as mode 0, written as a negated ternary.
            Bundle registrationBundle = new Bundle();
            registrationBundle.putString("channel", !RegionFlags.isCasino() ? "Android Sportbooks App" : "Android Casino App");
            registrationBundle.putString("userId", userId);
            registrationBundle.putString("username", usr);
            registrationBundle.putString("mobile", phone);
            registrationBundle.putString("first_name", this.firstName);
            registrationBundle.putString("surname", this.idNumber);
            registrationBundle.putString("country_of_residence", country);
            registrationBundle.putString("email", mail);
            registrationBundle.putString("referrer", this.referrer);
            registrationBundle.putString("verified", "true");
            details.analytics.logEventWithParams("successfulRegistration", registrationBundle);
            ((EventListener) details.view).onPersonalDetailsRegistered(details.personalDetails);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors split by mode and, in mode 0, by region. Only ZA registrations inspect the error
        // body; the other paths go straight to handleError.
        if (mode == 0) {
            if (RegionFlags.isZa()) {
                RegistrationPresenter registration = (RegistrationPresenter) this.presenter;
                try {
                    // Any Throwable that is not an HttpException throws ClassCastException here,
                    // and the catch below turns it into registration.handleError(e).
                    HttpException httpException = (HttpException) e;
                    Response response = httpException.response();
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            // The error body is read once. Its text is used both for the Gson
                            // parse and, inside StringBodyException, for the generic path.
                            String json = body.string();
                            StringBodyException bodyException = new StringBodyException(httpException, json);
                            APIError error = registration.gson.fromJson(json, APIError.class);

                            // Checked first, whatever the HTTP status: return code 274 with a
                            // description containing match triggers the live-chat hook, then shows
                            // the description as a mobile error.
                            if (error != null && ValueUtils.isNotBlank(error.getDescription()) && error.getReturnCode() == 274
                                    && error.getDescription().contains("match")) {
                                ((RegistrationEventListener2) registration.view).handleErrForLiveChatButton(RegistrationPresenter.class.getSimpleName());
                                ((RegistrationEventListener2) registration.view).showMobileError(error.getDescription());
                            } else if (response.code() == 422 && error != null && ValueUtils.isNotBlank(error.getDescription())) {
                                ((RegistrationEventListener2) registration.view).handleErrForLiveChatButton(RegistrationPresenter.class.getSimpleName());
                                // Reached only for HTTP 422 with a non-blank description, after
                                // the live-chat hook. Codes -2 to -5 show a customer-care error,
                                // 997 shows a persistent message, and anything else shows a
                                // username error. Example: 422 with return code -3 calls
                                // showCustomerCareError(description).
                                switch (error.getReturnCode()) {
                                    case -2:
                                    case -3:
                                    case -4:
                                    case -5:
                                        ((RegistrationEventListener2) registration.view).showCustomerCareError(error.getDescription());
                                        break;
                                    case 997:
                                        ((RegistrationEventListener2) registration.view).showPersistentMessage(error.getDescription());
                                        break;
                                    default:
                                        ((RegistrationEventListener2) registration.view).showUsernameError(error.getDescription());
                                        break;
                                }
                            } else {
                                // Bodies that match no case, including a null APIError, go to
                                // handleError wrapped with the body text.
                                registration.handleError(bodyException);
                            }
                        } else {
                            // A null body falls back to handleError with the original throwable. A
                            // null response does the same below.
                            registration.handleError(e);
                        }
                    } else {
                        registration.handleError(e);
                    }
                } catch (Exception ex) {
                    // Any exception raised while parsing, such as an IOException from reading the
                    // body, a Gson parse failure or the cast, reports the original error rather
                    // than the parse failure.
                    registration.handleError(e);
                }
            } else {
                ((RegistrationPresenter) this.presenter).handleError(e);
            }
        } else {
            ((PersonalDetailsPresenter) this.presenter).handleError(e);
        }
    }
}
