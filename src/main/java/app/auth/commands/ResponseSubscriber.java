/*
 * Adapts RxJava Subscriber callbacks to many presenters and views, with the kind fixed at
 * construction choosing both the type that target is cast to and what each callback does. onNext
 * unpacks the emitted value per kind: BasicResponse and ProfileResponse payloads go through the
 * shared handleBasicResponse and handleProfile methods, and other payloads are handled inline,
 * often saved to preferences before the view is updated. onError mostly reads an HTTP error body
 * to pick a specific message and otherwise falls back to the presenter's handleError. onCompleted
 * does nothing for kinds 0 to 19; kind 20 forwards events to the i field of its target and the
 * producer to its j field, and kind 21 or any unlisted kind forwards events to target as a
 * Subscriber.
 */
package app.auth.commands;

import app.alleto.JalveDorPresenter;
import app.alleto.JalveDorView;
import app.dravenor.DraveNorPresenter2;
import app.dravenor.HistoryView;
import app.broadcast.BroadcastListener;
import app.broadcast.ResetPasswordPresenter2;
import app.chat.AppDependencyBase;
import app.chat.ScreenView;
import app.account2.AccountView;
import app.account2.UsernameSubmitPresenter;
import app.auth.ErrorView;
import app.auth.RegistrationPresenter3;
import app.history.DraveNorPresenter;
import app.jackpot.JackpotPresenter;
import app.fentalor.FentalorPresenter;
import app.fentalor.FentalorViewListener;
import layout.MultiLayoutPresenter;
import app.res.StringIds2;
import app.search2.MatchListPresenter;
import app.transactions2.TransactionsPresenter;
import app.transactions2.TransactionsView;
import app.ui.ValueUtils;
import app.verify.ForgotPasswordView;
import app.verify.IdPhoneSubmitPresenter;
import app.verify.PasswordPresenter;
import app.verify.ResetPasswordView;
import account.profile.AvatarPresenter;
import account.profile.ProfileListener;
import sorting.MatchComparator;
import app.features.RegionFlags;
import sports.SportType;
import jackpot.widget.JackpotView;
import jackpot.widget.JackpotWidgetPresenter;
import app.errors.ViewPresenter;
import pn.p_2;
import presentation.CancelWithdrawPresenter;
import presentation.CommandView;
import app.resources3.StringIds;
import rx.Producer;
import rx.Subscriber;
import app.text.StringUtils;
import app.util3.Logger2;

import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.RecoverUsernameError;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Prizes;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.fentalor.FentalorCountry;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.tz.R;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Instances come from two constructors: the (Object, int) one for kinds 0 to 20, and the
 * (Subscriber, Subscriber) one, which fixes kind at 21 so that every callback lands in a default
 * branch and is forwarded unchanged to the delegate.
 */
public final class ResponseSubscriber extends Subscriber {
    // Selects which presenter the events are forwarded to and how they are handled.
    public final int kind;
    /**
     * Its runtime type must match what the kind's branches cast to, such as an AvatarPresenter for
     * kind 1 or a Subscriber for kind 21; a mismatch surfaces only when a callback runs, as a
     * ClassCastException.
     */
    public final Object target;

    /**
     * Shared by kind 1 (AvatarPresenter) and kind 11 (DraveNorPresenter, reached through
     * default). A null response or a null profile does nothing.
     */
    public final void handleProfile(ProfileResponse response) {
        // Any kind other than 1 takes the default branch and casts target to DraveNorPresenter, so
        // this method fits only kinds 1 and 11.
        int kindValue = kind;
        int zero = 0;
        switch (kindValue) {
            case 1:
                // The profile is stored on the presenter first because setProfile reads it back
                // through presenter.profile; the avatar state refresh and the change check run
                // last, after the view has the profile.
                if (response != null && response.getProfile() != null) {
                    ((AvatarPresenter) target).profile = response.getProfile();
                    // The avatar array must hold at least two entries, since elements 0 and 1 are
                    // passed both to setProfile and to validateAvatarChange.
                    String[] ss = ((AppPreferences) ((AvatarPresenter) target).preferences).getUserAvatar();
                    String s = ((AppPreferences) ((AvatarPresenter) target).preferences).getUsername();
                    AvatarPresenter presenter = ((AvatarPresenter) target);
                    ((ProfileListener) presenter.view).setProfile(presenter.profile, s, ss[zero], ss[1]);
                    // A null avatar map, or one with no key for the current username, makes the
                    // view fall back to the first name as the default; for example, a username
                    // "u1" that has never saved an avatar gets this fallback.
                    AbstractMap map = ((AppPreferences) ((AvatarPresenter) target).preferences).getAvatars();
                    if (map == null || !map.containsKey(s)) {
                        ((ProfileListener) ((AvatarPresenter) target).view).setFirstNameAsDefault();
                    }
                    ((AvatarPresenter) target).refreshAvatarState();
                    ((AvatarPresenter) target).validateAvatarChange(ss[zero], ss[1]);
                }
                return;
            default:
                if (response != null && response.getProfile() != null) {
                    UserProfile profile = response.getProfile();
                    // The transfer chips dialog needs all three of first name, last name and date
                    // of birth; any one missing leads to the complete profile dialog instead.
                    boolean hasFirstName = ValueUtils.isNotBlank(profile.getfName());
                    boolean hasLastName = ValueUtils.isNotBlank(profile.getlName());
                    // A date of birth counts only when it is not blank and not the literal text
                    // "Invalid date"; with fName "A", lName "B" and dob "Invalid date", hasDob is
                    // 0 and the complete profile dialog is shown.
                    int hasDob = ValueUtils.isNotBlank(profile.getDob()) && !profile.getDob().equals("Invalid date") ? 1 : zero;
                    if (hasFirstName && hasLastName && hasDob != 0) {
                        ((DraveNorPresenter) target).view.showTransferChipsDialog();
                    } else {
                        ((DraveNorPresenter) target).view.showCompleteUserProfileDialog();
                    }
                }
                return;
        }
    }

    /**
     * Handles the BasicResponse that onNext routes here for kinds 0, 2 to 7 and 18; every listed
     * case ignores a null response, while kind 18 has no case of its own and reaches the default
     * branch.
     */
    public final void handleBasicResponse(BasicResponse response) {
        switch (kind) {
            case 0:
                if (response != null) {
                    // Kind 0 tests getRes, not getReturnCode: result 32 goes to the old password
                    // field, 46 to the new password field, and any other result is shown as a
                    // confirmation carrying the server's description.
                    if (response.getRes() == 32) {
                        ((LoginView) ((InjectedDependencies) target).view).showOldPasswordError(response.getDescription());
                        return;
                    } else if (response.getRes() == 46) {
                        ((LoginView) ((InjectedDependencies) target).view).showNewPasswordError(response.getDescription());
                    } else {
                        ((LoginView) ((InjectedDependencies) target).view).showConfirmMessage(response.getDescription());
                    }
                }
                return;
            case 2:
                if (response != null) {
                    // Return code 0 is the only success path, and the Forgot_Username event is
                    // tracked before the view hears of success; any other code is mapped by
                    // APIError to a message index.
                    if (response.getReturnCode() == 0) {
                        ((UsernameSubmitPresenter) target).settingsRepository.trackEvent("Forgot_Username");
                        ((AccountView) ((UsernameSubmitPresenter) target).view).onSuccess();
                    } else {
                        ((AccountView) ((UsernameSubmitPresenter) target).view).showMessageIndex(APIError.getIndexOfErrorMessage(response.getReturnCode()));
                    }
                }
                return;
            case 3:
                // Kind 3 only hides the loading indicator; nothing in the response is read.
                if (response != null) {
                    ((RegistrationPresenter3) target).view.hideLoading();
                }
                return;
            case 4:
                // The branches are tried in order: Tz success, return code 52, return code 46 in
                // Tz, then the general mapping. Code 52 tracks the same step event as the Tz
                // success path but shows the stored registration parameters, in any region.
                if (response != null) {
                    // The success test uses getRes and applies only in the Tz region, while the
                    // later branches use getReturnCode, so outside Tz a response is judged only by
                    // its return code.
                    if (RegionFlags.isTz() && response.getRes() == 0) {
                        ((app.verify.RegistrationPresenter) target).promoRepository.trackEvent("Register_Step_1");
                        app.verify.RegistrationPresenter registrationPresenter = (app.verify.RegistrationPresenter) target;
                        // When parameters are stored, the view gets the username and password
                        // straight from them; the other path shows loading and logs a registration
                        // event.
                        RegistrationParams registrationParams = registrationPresenter.registrationParams;
                        // When registrationParams is null, the else branch logs the event
                        // without a username.
                        if (registrationParams != null) {
                            ((app.verify.RegistrationView) registrationPresenter.view).showCredentials(registrationParams.getUsr(), ((app.verify.RegistrationPresenter) target).registrationParams.getPwd());
                        } else {
                            ((app.verify.RegistrationView) registrationPresenter.view).showLoading();
                            String usr = null;
                            final Bundle data = new Bundle();
                            // The channel label depends on whether the build is the casino
                            // variant; userId, username and mobile all take the null usr value,
                            // and verified is set to the string "true".
                            data.putString("channel", !RegionFlags.isCasino() ? "Android Sportbooks App" : "Android Casino App");
                            data.putString("userId", usr);
                            data.putString("username", usr);
                            data.putString("mobile", usr);
                            data.putString("verified", "true");
                            ((app.verify.RegistrationPresenter) target).promoRepository.logEvent("successfulRegistration", data);
                        }
                    } else if (response.getReturnCode() == 52) {
                        ((app.verify.RegistrationPresenter) target).promoRepository.trackEvent("Register_Step_1");
                        ((app.verify.RegistrationView) ((app.verify.RegistrationPresenter) target).view).showRegistrationParams(((app.verify.RegistrationPresenter) target).registrationParams);
                    } else if (response.getReturnCode() == 46 && RegionFlags.isTz()) {
                        ((app.verify.RegistrationView) ((app.verify.RegistrationPresenter) target).view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                    } else {
                        ((app.verify.RegistrationView) ((app.verify.RegistrationPresenter) target).view).showMessageIndex(APIError.getIndexOfErrorMessage(response.getReturnCode()));
                    }
                }
                return;
            case 5:
                if (response != null) {
                    ((IdPhoneSubmitPresenter) target).view.hideLoading();
                }
                return;
            case 6:
                // Kind 6 first shows the success text, then shows the saved username and password
                // through showForgotPasswordError, or hides the form when no parameters are
                // stored.
                if (response != null) {
                    ((ForgotPasswordView) ((PasswordPresenter) target).view).showStringRes(StringIds.success_response);
                    if (((PasswordPresenter) target).registrationParams != null) {
                        ((ForgotPasswordView) ((PasswordPresenter) target).view).showForgotPasswordError(((PasswordPresenter) target).registrationParams.getUsr(), ((PasswordPresenter) target).registrationParams.getPwd());
                    } else {
                        ((ForgotPasswordView) ((PasswordPresenter) target).view).hideForgotPasswordForm();
                    }
                }
                return;
            case 7:
                if (response != null) {
                    // Kind 7 mirrors kind 2: return code 0 tracks the step event and shows the
                    // stored params, and any other code is mapped to a message index.
                    if (response.getReturnCode() == 0) {
                        ((app.auth.registration.RegistrationPresenter) target).analytics.trackEvent("Register_Step_1");
                        ((app.auth.registration.RegistrationView) ((app.auth.registration.RegistrationPresenter) target).view).showRegistrationParams(((app.auth.registration.RegistrationPresenter) target).params);
                    } else {
                        ((app.auth.registration.RegistrationView) ((app.auth.registration.RegistrationPresenter) target).view).showMessageIndex(APIError.getIndexOfErrorMessage(response.getReturnCode()));
                    }
                }
                return;
            default:
                // Reached by kind 18 and by any kind without a case above; the response itself is
                // ignored.
                Logger2.warn("layout changed");
                return;
        }
    }

    @Override
    public final void onCompleted() {
        // Completion carries no payload, so kinds 0 to 19 ignore it and do all their work in
        // onNext and onError.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return;
            // Kind 20 passes completion to the i field of its target.
            case 20:
                ((p_2) target).i.onCompleted();
                return;
            // Kind 21, set by the delegating constructor, and any unlisted kind forward completion
            // to target, which must then be a Subscriber.
            default:
                ((Subscriber) target).onCompleted();
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        // For HTTP failures several kinds read the error body, which OkHttp lets a caller read
        // only once, and then either pick a specific view message or fall back to the presenter's
        // handleError.
        switch (kind) {
            case 0:
                // Kind 0 singles out one HTTP error, and only in the Tz region; every other path,
                // including a failed body read, hands the original exception to handleError.
                ViewPresenter loginPresenter = (InjectedDependencies) target;
                try {
                    if (RegionFlags.isTz() && e instanceof HttpException) {
                        HttpException loginError = (HttpException) e;
                        Response loginResponse = loginError.response();
                        if (loginResponse != null) {
                            ResponseBody loginBody = loginResponse.errorBody();
                            if (loginBody != null) {
                                // string() reads the whole body and can throw IOException, which
                                // the catch below turns into handleError; the text is only
                                // searched here, not passed on.
                                String loginBodyText = loginBody.string();
                                // All three must hold: HTTP status 500, a body containing "1366"
                                // and the Tz region. A 500 whose body lacks "1366" therefore goes
                                // to handleError.
                                if (loginError.response().code() == 500 && loginBodyText.contains("1366") && RegionFlags.isTz()) {
                                    ((LoginView) loginPresenter.view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                                } else {
                                    loginPresenter.handleError(e);
                                }
                            } else {
                                loginPresenter.handleError(e);
                            }
                        } else {
                            loginPresenter.handleError(e);
                        }
                    } else {
                        loginPresenter.handleError(e);
                    }
                } catch (IOException ioError) {
                    loginPresenter.handleError(e);
                }
                return;
            // Kind 1 and kinds 7, 9 and 11 to 19 pass the error straight to their presenter's
            // handleError without reading any body.
            case 1:
                ((AvatarPresenter) target).handleError(e);
                return;
            case 2:
                // Kind 2 reads the error body, parses it as RecoverUsernameError and then picks
                // the message from the HTTP status code.
                UsernameSubmitPresenter usernamePresenter = (UsernameSubmitPresenter) target;
                if (e instanceof HttpException) {
                    HttpException usernameError = (HttpException) e;
                    if (usernameError.response() != null && usernameError.response().errorBody() != null) {
                        ResponseBody usernameBody = usernameError.response().errorBody();
                        try {
                            String usernameBodyText = usernameBody.string();
                            // Because the body has already been consumed, its text travels in a
                            // StringBodyException to the generic handler.
                            StringBodyException stringBodyException = new StringBodyException(usernameError, usernameBodyText);
                            RecoverUsernameError recoverError = usernamePresenter.userService.fromJson(usernameBodyText, RecoverUsernameError.class);
                            // Status 404 shows the information-not-correct pair, 429 shows the
                            // too-many-recovers pair with the minutes from the parsed body, and
                            // any other status reaches handleError with the wrapped body.
                            if (usernameError.response().code() == 404) {
                                ((AccountView) usernamePresenter.view).showError(StringIds2.information_not_correct, StringIds2.information_not_correct_desc);
                            } else if (usernameError.response().code() == 429) {
                                ((AccountView) usernamePresenter.view).showManyAttendsError(StringIds2.too_many_recovers, StringIds2.too_many_recovers_desc, recoverError.getMinutes());
                            } else {
                                usernamePresenter.handleError(stringBodyException);
                            }
                        } catch (Exception parseError) {
                            // Any exception while reading, parsing or showing lands here, and the
                            // presenter then gets the bare HttpException.
                            usernamePresenter.handleError(usernameError);
                        }
                    } else {
                        usernamePresenter.handleError(usernameError);
                    }
                } else {
                    usernamePresenter.handleError(e);
                }
                return;
            case 3:
                // Kind 3 decides by the return code inside the parsed error body, not by the HTTP
                // status.
                RegistrationPresenter3 registrationPresenter3 = (RegistrationPresenter3) target;
                if (e instanceof HttpException) {
                    HttpException registrationError = (HttpException) e;
                    if (registrationError.response() != null && registrationError.response().errorBody() != null) {
                        ResponseBody registrationBody = registrationError.response().errorBody();
                        try {
                            String registrationBodyText = registrationBody.string();
                            final StringBodyException stringBodyException2 = new StringBodyException(registrationError, registrationBodyText);
                            BasicResponse registrationResult = registrationPresenter3.userApi.fromJson(registrationBodyText, BasicResponse.class);
                            // Code 275 logs the presenter class name and shows the server's
                            // description, 276 logs it and offers a retry, and any other code
                            // reaches handleError with the wrapped body.
                            if (registrationResult.getReturnCode() == 275) {
                                registrationPresenter3.view.logError(RegistrationPresenter3.class.getSimpleName());
                                registrationPresenter3.view.showMessage(registrationResult.getDescription());
                            } else if (registrationResult.getReturnCode() == 276) {
                                registrationPresenter3.view.logError(RegistrationPresenter3.class.getSimpleName());
                                registrationPresenter3.view.showRetry();
                            } else {
                                registrationPresenter3.handleError(stringBodyException2);
                            }
                        } catch (Exception parseError) {
                            registrationPresenter3.handleError(registrationError);
                        }
                    } else {
                        registrationPresenter3.handleError(registrationError);
                    }
                } else {
                    registrationPresenter3.handleError(e);
                }
                return;
            case 4:
                // Kind 4 needs no separate HttpException branch: a non-HTTP error yields a null
                // response and goes straight to handleError.
                ViewPresenter verifyPresenter = (app.verify.RegistrationPresenter) target;
                try {
                    Response verifyResponse = e instanceof HttpException ? ((HttpException) e).response() : null;
                    if (verifyResponse != null) {
                        ResponseBody verifyBody = verifyResponse.errorBody();
                        if (verifyBody != null) {
                            String verifyBodyText = verifyBody.string();
                            // parseError may give null, and the null check in the second branch
                            // then keeps such a body on the generic path.
                            final APIError apiError = RetrofitErrorHandler.parseError(verifyBodyText);
                            // The "1366" test runs first and needs the Tz region but, unlike kind
                            // 0, ignores the HTTP status.
                            if (verifyBodyText.contains("1366") && RegionFlags.isTz()) {
                                ((app.verify.RegistrationView) verifyPresenter.view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                            } else if (apiError != null && APIError.getIndexOfErrorMessage(apiError.getReturnCode()) != 0) {
                                ((app.verify.RegistrationView) verifyPresenter.view).showMessageIndex(APIError.getIndexOfErrorMessage(apiError.getReturnCode()));
                            } else {
                                // An index of 0 from getIndexOfErrorMessage counts as no specific
                                // message, so such a code also ends here with the original
                                // exception.
                                verifyPresenter.handleError(e);
                            }
                        } else {
                            verifyPresenter.handleError(e);
                        }
                    } else {
                        verifyPresenter.handleError(e);
                    }
                } catch (IOException ioError) {
                    verifyPresenter.handleError(e);
                }
                return;
            case 5:
                // Kind 5 follows kind 3 for codes 275 and 276 but logs no presenter name.
                IdPhoneSubmitPresenter idPhonePresenter = (IdPhoneSubmitPresenter) target;
                if (e instanceof HttpException) {
                    HttpException idPhoneError = (HttpException) e;
                    if (idPhoneError.response() != null && idPhoneError.response().errorBody() != null) {
                        ResponseBody idPhoneBody = idPhoneError.response().errorBody();
                        try {
                            String idPhoneBodyText = idPhoneBody.string();
                            final StringBodyException stringBodyException3 = new StringBodyException(idPhoneError, idPhoneBodyText);
                            BasicResponse idPhoneResult = idPhonePresenter.apiService.fromJson(idPhoneBodyText, BasicResponse.class);
                            if (idPhoneResult.getReturnCode() == 275) {
                                idPhonePresenter.view.showMessage(idPhoneResult.getDescription());
                            } else if (idPhoneResult.getReturnCode() == 276) {
                                idPhonePresenter.view.showRetry();
                            } else {
                                idPhonePresenter.handleError(stringBodyException3);
                            }
                        } catch (Exception parseError) {
                            idPhonePresenter.handleError(idPhoneError);
                        }
                    } else {
                        idPhonePresenter.handleError(idPhoneError);
                    }
                } else {
                    idPhonePresenter.handleError(e);
                }
                return;
            case 6:
                // Non-HTTP errors go to the presenter unchanged; the HTTP path below reads
                // response().errorBody() without null checks, so it assumes both are present.
                if (!(e instanceof HttpException)) {
                    ((PasswordPresenter) target).handleError(e);
                    return;
                }
                try {
                    HttpException passwordError = (HttpException) e;
                    String passwordBodyText = passwordError.response().errorBody().string();
                    final StringBodyException stringBodyException4 = new StringBodyException(passwordError, passwordBodyText);
                    BasicResponse basicResponse = ((PasswordPresenter) target).registrationService.fromJson(passwordBodyText, BasicResponse.class);
                    // Only on site type one do return codes -5 to -2 reopen the forgot password
                    // form; -3 reopens it, while -1 or 0 reach handleError with the wrapped body,
                    // as does every code on other site types.
                    if (RegionFlags.isSiteTypeOne()) {
                        int returnCode = basicResponse.getReturnCode();
                        if (returnCode != -5 && returnCode != -4 && returnCode != -3 && returnCode != -2) {
                            ((PasswordPresenter) target).handleError(stringBodyException4);
                        } else {
                            ((ForgotPasswordView) ((PasswordPresenter) target).view).showForgotPasswordForm();
                        }
                    } else {
                        ((PasswordPresenter) target).handleError(stringBodyException4);
                    }
                } catch (IOException ioError) {
                    // A failed body read is logged and then passed to the presenter.
                    Logger2.error(StringUtils.newBuilder("RegisterStep3Za e=").append(e.toString()).toString());
                    ((PasswordPresenter) target).handleError(e);
                }
                return;
            case 7:
                ((app.auth.registration.RegistrationPresenter) target).handleError(e);
                return;
            case 8:
                // Kind 8 delegates to a static handler that takes the presenter as an explicit
                // argument.
                ResetPasswordPresenter2.handleResetError((ResetPasswordPresenter2) target, e);
                return;
            case 9:
                ((AppDependencyBase) target).handleError(e);
                return;
            // Kind 10 shows the cancel withdraw message with false on any error and does not pass
            // the error on; onNext shows the message with true.
            case 10:
                ((CancelWithdrawPresenter) target).view.showCancelWithdrawMessage(false);
                return;
            case 11:
                ((DraveNorPresenter) target).handleError(e);
                return;
            case 12:
                ((DraveNorPresenter2) target).handleError(e);
                return;
            case 13:
                ((MatchListPresenter) target).handleError(e);
                return;
            case 14:
                ((JackpotPresenter) target).handleError(e);
                return;
            case 15:
                ((JackpotWidgetPresenter) target).handleError(e);
                return;
            case 16:
                ((FentalorPresenter) target).handleError(e);
                return;
            case 17:
                ViewPresenter jalveDorPresenter = (JalveDorPresenter) target;
                List firstMarketIds = JalveDorPresenter.firstMarketIds;
                jalveDorPresenter.handleError(e);
                return;
            case 18:
                ((MultiLayoutPresenter) target).handleError(e);
                return;
            case 19:
                ((TransactionsPresenter) target).handleError(e);
                return;
            // Kind 20 passes the error to the i field of its target.
            case 20:
                ((p_2) target).i.onError(e);
                return;
            // Kind 21 and unlisted kinds forward the error to target as a Subscriber.
            default:
                ((Subscriber) target).onError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        // Each branch casts value to the type that the kind's source emits; a value of another
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                handleBasicResponse((BasicResponse) value);
                return;
            case 1:
                handleProfile((ProfileResponse) value);
                return;
            case 2:
                handleBasicResponse((BasicResponse) value);
                return;
            case 3:
                handleBasicResponse((BasicResponse) value);
                return;
            case 4:
                handleBasicResponse((BasicResponse) value);
                return;
            case 5:
                handleBasicResponse((BasicResponse) value);
                return;
            case 6:
                handleBasicResponse((BasicResponse) value);
                return;
            case 7:
                handleBasicResponse((BasicResponse) value);
                return;
            case 8:
                ResetCodeExpiration expiration = (ResetCodeExpiration) value;
                if (expiration != null) {
                    // An expiration below 60 goes to onSelected as is, and 60 or more goes to
                    // onIndexChanged divided by 60, so 45 gives onSelected(45) and 150 gives
                    // onIndexChanged(2).
                    if (expiration.getExpirationTime() < 60) {
                        ((BroadcastListener) ((ResetPasswordPresenter2) target).view).onSelected(expiration.getExpirationTime());
                    } else {
                        ((BroadcastListener) ((ResetPasswordPresenter2) target).view).onIndexChanged(expiration.getExpirationTime() / 60);
                    }
                }
                return;
            case 9:
                final ResponseBody body3 = (ResponseBody) value;
                if (body3 != null) {
                    try {
                        // The body is read in full and shown as HTML; a read failure is only
                        // logged with its message, and the view is left unchanged.
                        String html = body3.string();
                        ((ScreenView) ((AppDependencyBase) target).view).setHtmlContent(html);
                    } catch (IOException buffer) {
                        Logger2.error(StringUtils.newBuilder("payGateCheckOut e=").append(buffer.getMessage()).toString());
                    }
                }
                return;
            case 10:
                if ((WithdrawResponse) value != null) {
                    ((CancelWithdrawPresenter) target).view.showCancelWithdrawMessage(true);
                }
                return;
            case 11:
                handleProfile((ProfileResponse) value);
                return;
            case 12:
                JalveDorShareGenerateResponse shareResponse = (JalveDorShareGenerateResponse) value;
                // A share counts as ready only when the response is present and its shareable id
                // is not blank; otherwise the generic request error is shown.
                if (shareResponse != null && ValueUtils.isNotBlank(shareResponse.getShareableID())) {
                    ((HistoryView) ((DraveNorPresenter2) target).view).onShareReady(shareResponse);
                } else {
                    ((HistoryView) ((DraveNorPresenter2) target).view).showMessageIndex(R.string.err_generic_request);
                }
                return;
            case 13:
                // The pair's second element holds LiveMarkets per sport. Each soccer entry has
                // every market's column reset from its in-column value and then becomes the single
                // cached entry, so when several soccer entries arrive the last one wins.
                final Pair pair2 = (Pair) value;
                for (LiveMarkets markets : (List<LiveMarkets>) pair2.second) {
                    if (markets.getSportId() == SportType.SOCCER.id) {
                        for (LiveMarket market : markets.getMarkets()) {
                            market.setColumn(market.getInColumn());
                        }
                        ((MatchListPresenter) target).cachedMatches = new ArrayList<>(Collections.singletonList(markets));
                    }
                }
                // The first LiveMarkets of the pair's first element is merged into the cache: a
                // market whose column equals a cached market's column gets inColumn set to that
                // column and replaces the cached slot at index column - 1. Columns are thus
                // 1-based, and a market in column 3 lands at index 2. This relies on cachedMatches
                // already holding an entry.
                if (ValueUtils.isNotEmpty((List) pair2.first) && ValueUtils.isNotEmpty(((LiveMarkets) ((List) pair2.first).get(0)).getMarkets())) {
                    for (LiveMarket market : ((LiveMarkets) ((List) pair2.first).get(0)).getMarkets()) {
                        for (LiveMarket cachedMarket : ((LiveMarkets) ((MatchListPresenter) target).cachedMatches.get(0)).getMarkets()) {
                            if (market.getColumn() == cachedMarket.getColumn()) {
                                market.setInColumn(market.getColumn());
                                ((LiveMarkets) ((MatchListPresenter) target).cachedMatches.get(0)).getMarkets().set(market.getColumn() - 1, market);
                            }
                        }
                    }
                }
                ((AppPreferencesImpl) ((MatchListPresenter) target).preferences).setCLiveMarkets(((MatchListPresenter) target).cachedMatches);
                // The merged cache has been saved to preferences before pre-match markets are
                // loaded for the currently selected sport.
                MatchListPresenter matchListPresenter = (MatchListPresenter) target;
                matchListPresenter.loadPreMatchMarkets(matchListPresenter.selectedSportId);
                return;
            case 14:
                JackpotSummary summary = (JackpotSummary) value;
                // A present summary is shown with the stored currency and then saved to
                // preferences.
                if (summary != null) {
                    JackpotPresenter jackpotPresenter = (JackpotPresenter) target;
                    ((app.jackpot.JackpotView) jackpotPresenter.view).setJackpotSummary(summary, ((AppPreferences) jackpotPresenter.preferences).getCurrency());
                    ((AppPreferencesImpl) ((JackpotPresenter) target).preferences).setJpSummary(summary);
                }
                return;
            case 15:
                Jp2020Summary jp2020Summary = (Jp2020Summary) value;
                // The summary is saved first; prizes are shown only when present and not empty,
                // after the presenter's list is sorted in place by MatchComparator(5).
                if (jp2020Summary != null) {
                    ((AppPreferencesImpl) ((JackpotWidgetPresenter) target).preferences).setJp2020Summary(jp2020Summary);
                    Jp2020Prizes jackpotPrizes = jp2020Summary.jackpotPrizes;
                    if (jackpotPrizes != null && ValueUtils.isNotEmpty(jackpotPrizes.getPrizes())) {
                        ((JackpotWidgetPresenter) target).prizes = jp2020Summary.jackpotPrizes.getPrizes();
                        Collections.sort(((JackpotWidgetPresenter) target).prizes, new MatchComparator(5));
                        // Logged-out users in the Iom region see the exchange rate's main currency
                        // sign; everyone else sees the stored currency.
                        String currency = !((AppPreferences) ((JackpotWidgetPresenter) target).preferences).isLoggedIn()
                                && RegionFlags.isIom() ? jp2020Summary.currencyExchangeRate.getMainCurrencySign()
                                : ((AppPreferences) ((JackpotWidgetPresenter) target).preferences).getCurrency();
                        JackpotWidgetPresenter widgetPresenter = (JackpotWidgetPresenter) target;
                        ((JackpotView) widgetPresenter.view).showPrizeList(widgetPresenter.prizes, currency, jp2020Summary.currencyExchangeRate, ((AppPreferences) widgetPresenter.preferences).isLoggedIn());
                    }
                    // The widget is configured only when a country config is stored, whether or
                    // not any prizes were shown.
                    AppConfigResponse appConfig = ((AppPreferences) ((JackpotWidgetPresenter) target).preferences).getCountryConfig();
                    if (appConfig != null) {
                        final Calendar calendar = Calendar.getInstance();
                        calendar.getTimeZone().getID();
                        // The URL adds the time zone id and a locale made of the language, a
                        // hyphen and the country code; with base W, zone UTC, language en and
                        // country code XX it reads W?timeZone=UTC&locale=en-XX.
                        final String widgetUrl = appConfig.getJp2020Widget() + "?timeZone=" + calendar.getTimeZone().getID()
                                + "&locale=" + ((AppPreferences) ((JackpotWidgetPresenter) target).preferences).getLanguage()
                                + "-" + RegionFlags.getCountryCode();
                        // Only the theme named t_light appends &lightTheme=true; every other theme
                        // keeps the URL unchanged.
                        String themedUrl = ((AppPreferences) ((JackpotWidgetPresenter) target).preferences).getTheme()
                                .equals("t_light") ? StringUtils.concat(widgetUrl, "&lightTheme=true") : widgetUrl;
                        ((JackpotView) ((JackpotWidgetPresenter) target).view).configureJp2020Widget(themedUrl);
                        ((JackpotView) ((JackpotWidgetPresenter) target).view).showHelpDialog(((AppPreferencesImpl) ((JackpotWidgetPresenter) target).preferences).sharedPreferences.getBoolean("show_jp2020_dialog", true));
                        // The help dialog has just received the stored flag, which is true when
                        // never stored; writing false here means only the first summary handled
                        // with a config passes true. apply() saves the change asynchronously.
                        AppPreferences widgetPreferences = (AppPreferencesImpl) ((JackpotWidgetPresenter) target).preferences;
                        synchronized (widgetPreferences.sharedPreferences) {
                            widgetPreferences.sharedPreferences.edit().putBoolean("show_jp2020_dialog", false).apply();
                        }
                    }
                }
                return;
            case 16:
                List sportResponses = (List) value;
                // The league filter is cleared and rebuilt, starting with a synthetic entry of id
                // 0 named by the presenter's leagueName, followed by every league of every country
                // in each sport response; two sports with two countries of three leagues each give
                // 13 entries.
                if (sportResponses != null) {
                    FentalorPresenter fentalorPresenter = (FentalorPresenter) target;
                    ((FentalorViewListener) fentalorPresenter.view).clearLeaguesFilter();
                    final ArrayList arrayList = new ArrayList<>();
                    final FentalorLeague leagueName = new FentalorLeague();
                    leagueName.setId(0L);
                    leagueName.setName(fentalorPresenter.leagueName);
                    arrayList.add(leagueName);
                    Iterator iterator5 = sportResponses.iterator();
                    while (iterator5.hasNext()) {
                        for (FentalorCountry country : ((SportResponse) iterator5.next()).getCountries()) {
                            arrayList.addAll(country.getLeagues());
                        }
                    }
                    ((FentalorViewListener) fentalorPresenter.view).setLeagues(arrayList);
                }
                return;
            case 17:
                HelpResponse content = (HelpResponse) value;
                ((JalveDorPresenter) target).view.openHelpDialog(content.getContent());
                return;
            case 18:
                handleBasicResponse((BasicResponse) value);
                return;
            case 19:
                BalanceResponse chips = (BalanceResponse) value;
                // A present balance is shown with the stored currency.
                if (chips != null) {
                    TransactionsPresenter transactionsPresenter = (TransactionsPresenter) target;
                    transactionsPresenter.view.showBalance(chips, ((AppPreferences) transactionsPresenter.preferences).getCurrency());
                }
                return;
            // Kind 20 forwards each value to the i field of its target.
            case 20:
                ((p_2) target).i.onNext(value);
                return;
            default:
                ((Subscriber) target).onNext(value);
                return;
        }
    }

    @Override
    public final void setProducer(Producer producer) {
        int kind = this.kind;
        // Kind 20 hands the producer to the j field of its target instead of keeping it, so
        // backpressure requests go there; every other kind uses the base Subscriber handling.
        if (kind != 20) {
            super.setProducer(producer);
        } else {
            ((p_2) target).j.setProducer(producer);
        }
    }

    /**
     * Used for kinds 0 to 20; the no-argument super constructor gives this subscriber its own
     * subscription list.
     */
    public ResponseSubscriber(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public ResponseSubscriber(Subscriber subscriber, Subscriber delegate) {
        // Passing true shares the given subscriber's subscription list, so unsubscribing either
        // one unsubscribes both; kind 21 then makes every callback forward to the delegate.
        super(subscriber, true);
        this.kind = 21;
        this.target = delegate;
    }
}
