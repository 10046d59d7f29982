/*
 * One RxJava Subscriber class serves several presenters. The mode decides how owner, payload and
 * extra are cast and which branch of onNext, onError and onCompleted runs. Modes 0 and 1 handle a
 * BasicResponse through handleResponse, for registration and password reset. Mode 2 collects
 * deposit networks, 3 records a quick-deposit result and 4 handles a shared image link. Higher
 * modes, such as the 5 set by the Action1 constructor, delegate to plain callbacks. Callers must
 * pass objects of the types each mode casts to, or a ClassCastException is thrown inside the Rx
 * callback.
 */
package app.auth;

import android.os.Bundle;

import app.dravenor.DraveNorPresenter2;
import app.dravenor.HistoryView;
import app.broadcast.BroadcastListener;
import app.broadcast.ResetPasswordPresenter2;
import app.funds.PesalinkCashOutView;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.funds.DepositPresenter;
import app.deposit.NavigationListener;
import tasks.DefaultHandler;
import app.util3.Logger2;
import rx.subjects.PublishSubject;
import app.resources3.StringIds;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.tz.R;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseSubscriber extends Subscriber {
    /**
     * Selects the branch in every callback: modes 0 to 4 have dedicated branches, and anything
     * else takes the callback-delegating defaults.
     */
    public final int mode;
    /**
     * The presenter for modes 0 to 4; in the callback mode it holds the completion Action0.
     */
    public final Object owner;
    /**
     * Mode-dependent value: the code in mode 0, a string in modes 1, 3 and 4, the DepositLimitIoM
     * being expanded in mode 2, or the onNext Action1.
     */
    public final Object payload;
    /**
     * Second mode-dependent value: the username in mode 0, a string in modes 1, 3 and 4, the
     * method list in mode 2, or the error Action1.
     */
    public final Object extra;

    public ResponseSubscriber( ViewPresenter owner, Object payload, Object extra, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    public final void handleResponse( BasicResponse response)
    {
        switch(this.mode) {
            case 0: {
                // A null response does nothing in either mode.
                if(response != null) {
                    ((RegistrationPresenter2)this.owner).configService.logEvent("step7_verifyID");
                    RegistrationPresenter2 presenter = (RegistrationPresenter2)this.owner;
                    // params is not re-checked here; submitRegistration subscribed only after
                    // finding a non-blank username in it.
                    String usr = presenter.params.getUsr();
                    String firstName = (String)this.payload;
                    presenter.sessionService.setUserId(usr);
                    XtremePushRegaParamsJS js = new XtremePushRegaParamsJS(usr, firstName);
                    // A JSONException from re-parsing Gson's output is only logged, so the
                    // analytics bundle and the credential hand-off below still run.
                    try {
                        presenter.sessionService.sendEventData(presenter.context, new JSONObject(presenter.userService.toJson(js)));
                    }
                    catch(JSONException e) {
                        Logger2.log("unparseable json Object xtremepush");
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("channel", (RegionFlags.isCasino() ? "Android Casino App" : "Android Sportbooks App"));
                    bundle.putString("userId", usr);
                    bundle.putString("username", usr);
                    bundle.putString("mobile", usr);
                    bundle.putString("first_name", firstName);
                    bundle.putString("verified", "true");
                    bundle.putString("country_of_residence", "za");
                    presenter.configService.logEventWithParams("successfulRegistration", bundle);
                    // With a stored password the view gets the extra string and that password
                    // through handleCredentials; otherwise only the extra string is shown as a
                    // message.
                    if(ValueUtils.isNotBlank(((RegistrationPresenter2)this.owner).params.getPwd())) {
                        RegistrationPresenter2 current = (RegistrationPresenter2)this.owner;
                        ((AuthView)current.view).handleCredentials(((String)this.extra), current.params.getPwd());
                    }
                    else {
                        ((AuthView)((RegistrationPresenter2)this.owner).view).showMessage(((String)this.extra));
                    }
                }
                return;
            }
            default: {
                // Mode 1 path: the owner is a ResetPasswordPresenter2, and the view receives
                // payload and extra as the updated pair.
                if(response != null) {
                    ((ResetPasswordPresenter2)this.owner).sessionManager.logEvent("Reset_Password_Step_2");
                    ((BroadcastListener)((ResetPasswordPresenter2)this.owner).view).showStringRes(StringIds.success_response);
                    ((BroadcastListener)((ResetPasswordPresenter2)this.owner).view).onPairUpdated(((String)this.payload), ((String)this.extra));
                }
                return;
            }
        }
    }

    @Override
    public final void onError( Throwable throwable)
    {
        switch(this.mode) {
            case 0: {
                // The whole branch sits in one try. A non-HTTP throwable fails the cast, and a
                // missing or unparsable error body throws. Each such failure ends in handleError
                // with the original throwable.
                try {
                    ((AuthView)((RegistrationPresenter2)this.owner).view).logError(ResponseSubscriber.class.getSimpleName());
                    HttpException httpException = (HttpException)throwable;
                    String body = httpException.response().errorBody().string();
                    StringBodyException bodyException = new StringBodyException(httpException, body);
                    BasicResponse response = ((RegistrationPresenter2)this.owner).userService.fromJson(body, BasicResponse.class);
                    if(RegionFlags.isZa()) {
                        int returnCode = response.getReturnCode();
                        // Za only: return codes -2 to -5 report a failed registration through
                        // onRegisteredFailed, and any other code, for example -1 or 0, goes to
                        // handleError with the body attached.
                        if(returnCode != -5 && returnCode != -4 && returnCode != -3 && returnCode != -2) {
                            ((RegistrationPresenter2)this.owner).handleError(bodyException);
                        }
                        else {
                            ((AuthView)((RegistrationPresenter2)this.owner).view).onRegisteredFailed();
                        }
                    }
                    else {
                        ((RegistrationPresenter2)this.owner).handleError(bodyException);
                    }
                }
                catch(Exception e) {
                    ((RegistrationPresenter2)this.owner).handleError(throwable);
                }
                return;
            }
            case 1: {
                ResetPasswordPresenter2.handleResetError(((ResetPasswordPresenter2)this.owner), throwable);
                return;
            }
            case 2: {
                DepositPresenter presenter = (DepositPresenter)this.owner;
                // The counter advances on failure too, in step with onNext, which also increments
                // it, but this branch never calls onListLoaded.
                presenter.pendingCount++;
                presenter.handleError(throwable);
                return;
            }
            case 3: {
                ViewPresenter presenter = (DepositPresenter)this.owner;
                PublishSubject paygateResult = DepositPresenter.paygateResult;
                presenter.handleError(throwable);
                return;
            }
            case 4: {
                ((DraveNorPresenter2)this.owner).handleError(throwable);
                return;
            }
            // For the Action1 constructor this is DefaultHandler.INSTANCE, which must be an
            // Action1 for the cast to hold.
            default: {
                ((Action1)this.extra).call(throwable);
                return;
            }
        }
    }

    @Override
    public final void onNext( Object response)
    {
        switch(this.mode) {
            case 0:
            case 1: {
                // Both modes expect a BasicResponse, and handleResponse picks the registration or
                // reset branch.
                this.handleResponse( ((BasicResponse)response));
                return;
            }
            case 2: {
                List list = (List)response;
                DepositPresenter presenter = (DepositPresenter)this.owner;
                // Counted before the emptiness check, so an empty network list still increments
                // pendingCount but never triggers onListLoaded.
                presenter.pendingCount = presenter.pendingCount + 1;
                if(ValueUtils.isNotEmpty(list)) {
                    ArrayList<DepositLimitIoM> submethods = new ArrayList<>();
                    for(Network network : (List<Network>)list) {
                        // With exactly one network, the payload itself takes that network before
                        // its single submethod is built from it. With three networks, three
                        // submethods are built and the payload's own network is left as it was.
                        if(list.size() == 1) {
                            ((DepositLimitIoM)this.payload).setNetwork(network.getNetwork());
                        }

                        DepositLimitIoM submethod = new DepositLimitIoM(((DepositLimitIoM)this.payload));
                        submethod.setMethodDescription(network.getDescription());
                        submethod.setNetwork(network.getNetwork());
                        submethods.add(submethod);
                    }

                    ((DepositLimitIoM)this.payload).setSubmethods(submethods);
                    DepositPresenter current = (DepositPresenter)this.owner;
                    // Only the response that brings pendingCount level with loadedCount reports
                    // the list, passing whether extra holds exactly one method; for example, with
                    // loadedCount 3 the third counted response does it.
                    if(current.pendingCount == current.loadedCount) {
                        NavigationListener view = (NavigationListener)current.view;
                        List methods = (List)this.extra;
                        view.onListLoaded(methods, methods.size() == 1, false, false);
                    }
                }
                return;
            }
            case 3: {
                Response result = (Response)response;
                AppPreferences preferences = (AppPreferences) ((DepositPresenter)this.owner).preferences;
                String lastDeposit = (String)this.payload;
                ((PreferencesStore)preferences).setLastQuickDeposit(lastDeposit);
                // The last quick deposit is already saved whatever the outcome; an HTTP 200 then
                // shows extra through showLimitError, and any other code hides the card form.
                if(result.raw().code() == 200) {
                    ((DepositPresenter)this.owner).view.showLimitError(((String)this.extra));
                }
                else {
                    ((DepositPresenter)this.owner).view.hideCardForm();
                }
                return;
            }
            case 4: {
                ShareDraveNorImgResponse shareResponse = (ShareDraveNorImgResponse)response;
                // A null response or a blank URL falls back to the generic request error string.
                if(shareResponse != null && ValueUtils.isNotBlank(shareResponse.getUrl())) {
                    ((HistoryView)((DraveNorPresenter2)this.owner).view).navigateToDetails(shareResponse.getUrl(), ((String)this.payload), ((String)this.extra));
                }
                else {
                    ((HistoryView)((DraveNorPresenter2)this.owner).view).showMessageIndex(R.string.err_generic_request);
                }
                return;
            }
            default: {
                ((Action1)this.payload).call(response);
                return;
            }
        }
    }

    // Wraps a single onNext action with the default error and completion actions.
    public ResponseSubscriber( Action1 action) {
        super();
        // Mode 5 takes every default branch: payload runs on onNext, extra on onError, and owner,
        // cast to Action0, on onCompleted.
        this.mode = 5;
        this.payload = action;
        this.extra = DefaultHandler.INSTANCE;
        this.owner = Logger2.noOp;
    }

    @Override
    public final void onCompleted()
    {
        switch(this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                return;
            }
            // Modes 0 to 4 ignore completion; in the Action1 constructor's mode 5, owner is
            // Logger2.noOp.
            default: {
                ((Action0)this.owner).call();
                return;
            }
        }
    }
}
