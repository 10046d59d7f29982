/*
 * Wraps every auth network call so it subscribes on the IO scheduler and delivers on the main
 * scheduler. Each method passes its arguments unchanged to the matching AuthUserAPI method, except
 * login, which first packs the credentials into a LoginParams body and adds the current API
 * version. The only shared state is the api field, which each call reads at the time it is made.
 */
package app.auth.repository;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import mainthread.MainScheduler;

import rx.Observable;

import schedulers.IoScheduler;

public final class AuthRepository {

    /**
     * Public and non-final, so it can be replaced after construction; every method uses whatever
     * instance is here when it runs.
     */
    public AuthUserAPI api;

    public AuthRepository(AuthUserAPI api) {
        this.api = api;
    }

    public final Observable setProfile(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        // The sixteen strings are forwarded in the same order, so callers must match the API
        // method's parameter order exactly. Here and below, subscribeOn starts the request on an
        // IO thread and observeOn delivers the result on the main thread.
        return this.api.setProfile(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable resendRegaCode(String str, String str2) {
        return this.api.resendRegaCode(str, str2).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable registerStep3Za(String str, String str2) {
        return this.api.registerStep3Za(str, str2).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable registerStep2Za(RegistrationZaParams registrationZaParams) {
        return this.api.registerStep2Za(registrationZaParams).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable registerStep2(String str, String str2) {
        return this.api.registerStep2(str, str2).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable registerStep1(String str, RegistrationParams registrationParams) {
        return this.api.registerStep1(str, registrationParams).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable getProfile(String str, String str2, String str3) {
        return this.api.getProfile(str, str2, str3).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    /** Logs the user in with the typed username and password, as the login screen does. */
    public final Observable login(String username, String password) {
        LoginParams params = new LoginParams();
        params.setUsr(username);
        params.setPwd(password);
        // The API version is read from ApiVersionDetector on every login rather than stored, so a
        // change in the detected version affects the next login immediately.
        return this.api.login(ApiVersionDetector.getApiVersion(), params).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }

    public final Observable logout(String str, String str2, String str3) {
        return this.api.logout(str, str2, str3).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get());
    }
}
