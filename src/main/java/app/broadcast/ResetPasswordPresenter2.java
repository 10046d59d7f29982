/*
 * Requests a reset-code expiration from the auth API and turns its HTTP failures into view calls.
 * requestResetCode runs the call off the main thread with loading shown for its lifetime.
 * handleResetError sorts a failure by HTTP status and parsed return code into specific
 * BroadcastListener calls, falling back to the inherited handleError.
 */
package app.broadcast;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.subscriptions.SubscriptionHolder;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.features.RegionFlags;
import injection.ProviderModule;
import mainthread.MainScheduler;
import com.google.gson.Gson;
import schedulers.IoScheduler;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class ResetPasswordPresenter2 extends ViewPresenter {
  public AuthRepository authApi;
  public PreferencesStore preferences;
  public AnalyticsTracker sessionManager;
  public Gson jsonParser;
  public ResetPasswordParams resetParams;

  /**
   * Each dependency is fetched from a provider of AppHolder.component and cast, so the component
   * must already be set; the view then receives the country config's help number and support email
   * through onPairUpdated.
   */
  public ResetPasswordPresenter2() {
    ProviderModule component = AppHolder.component;
    this.authApi = (AuthRepository) component.chatServiceProvider.get();
    this.preferences = (PreferencesStore) component.localeProvider.get();
    this.sessionManager = (AnalyticsTracker) component.clockProvider.get();
    this.jsonParser = (Gson) component.apiProvider.get();
    ((BroadcastListener) this.view).onPairUpdated(((AppPreferences) this.preferences).getCountryConfig().getNumber1Help(), ((AppPreferences) this.preferences).getCountryConfig().getEmailSupport());
  }

  public final void requestResetCode(ResetPasswordParams resetpasswordparams) {
    this.resetParams = resetpasswordparams;
    // A request is made only when RegionFlags.isKe() or isTz() is true; otherwise nothing else
    // happens and no loading is shown.
    if (RegionFlags.isKe() || RegionFlags.isTz()) {
      SubscriptionHolder subscriptions = this.disposable;
      AuthRepository authRepository = this.authApi;
      String it = ApiVersionDetector.getApiVersion();
      // Subscribes on the IO scheduler and delivers on the main one; loading shows on subscribe
      // and hides after success or error, and disposable holds the subscription.
      subscriptions.add(authRepository.api.resetCodeExpiration(it).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).doOnSubscribe(new ResetCodeCallback(this, 0)).doAfterTerminate(new ResetCodeCallback(this, 1)).subscribe(new ResponseSubscriber(this, 8)));
    }
  }

  public static void handleResetError(ResetPasswordPresenter2 resetpasswordpresenter, Throwable e) {
    Objects.requireNonNull(resetpasswordpresenter);
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException)e;
      ResponseBody str = httpException.response().errorBody();
      try {
        // The body is read once into s, since an OkHttp ResponseBody can be consumed only once,
        // and s is reused for the wrapped exception, the JSON parse and the text check below.
        String s = str.string();
        StringBodyException ex = new StringBodyException(httpException, s);
        APIError apierror = resetpasswordpresenter.jsonParser.fromJson(s, APIError.class);
        if (((HttpException)e).response() == null) {
          resetpasswordpresenter.handleError(ex);
          return;
        }

        try {
          // The three 401 cases are told apart by return code: 322 logs and shows the description,
          // 323 calls onStarted and 100 calls onReset.
          if (((HttpException)e).response().code() == 401 && apierror.getReturnCode() == 322) {
            ((BroadcastListener) resetpasswordpresenter.view).logError(ResetPasswordPresenter2.class.getSimpleName());
            ((BroadcastListener) resetpasswordpresenter.view).onMessage(apierror.getDescription());
            return;
          }
          if (((HttpException)e).response().code() == 401 && apierror.getReturnCode() == 323) {
            ((BroadcastListener) resetpasswordpresenter.view).onStarted();
            return;
          }
          if (((HttpException)e).response().code() == 401 && apierror.getReturnCode() == 100) {
            ((BroadcastListener) resetpasswordpresenter.view).onReset();
            return;
          }
          // This parses as (code != 46 && body lacks "1366") || !isTz(), so control passes only
          // under isTz with return code 46 or that text present; for example, code 46 outside isTz
          // goes to handleError.
          if (apierror.getReturnCode() != 46 && !s.contains("1366") || !RegionFlags.isTz()) {
            resetpasswordpresenter.handleError(ex);
            return;
          }
          ((BroadcastListener) resetpasswordpresenter.view).logError(ResetPasswordPresenter2.class.getSimpleName());
          ((BroadcastListener) resetpasswordpresenter.view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
          return;
        } catch (Exception exception) {
          resetpasswordpresenter.handleError(ex);
        }
      } catch (IOException ioexception) {
        // If the body cannot be read, the original HttpException goes to handleError unwrapped.
        resetpasswordpresenter.handleError(httpException);
      }
    } else {
      resetpasswordpresenter.handleError(e);
    }
  }
}
