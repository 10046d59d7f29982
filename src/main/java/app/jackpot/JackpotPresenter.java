/*
 * Presenter for the jackpot screen. It takes its offer repository and preferences from the shared
 * app component and applies the country config flags to the view during construction. On request
 * it loads the jackpot summary, turning the view's enabled state on for the duration of the
 * request.
 */
package app.jackpot;

import app.auth.commands.ResponseSubscriber;
import app.errors.ViewPresenter;
import app.di.ComponentHolder;
import app.inject.AppComponent;
import app.offers.OfferRepository;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferences;

public final class JackpotPresenter extends ViewPresenter
{


public OfferRepository jackpotApi;
public AppPreferences preferences;
public int refreshCount = 0;

public JackpotPresenter()
{
	// Both dependencies come from the static component holder, so the holder must be set before
	// this presenter is constructed.
	AppComponent appComponent = ComponentHolder.component;
	jackpotApi = (OfferRepository) appComponent.offerServiceProvider.get();
	preferences = (AppPreferences) appComponent.taskRouterProvider.get();
	AppConfigResponse appConfigResponse =
			preferences.getCountryConfig();
	((JackpotView)view).clearJackpot();
	// With no country config, the flags are left untouched and only clearJackpot has run.
	if(appConfigResponse != null)
	{
		((JackpotView)view).setJackpotFlags(appConfigResponse.isJackpotEnabled(),
			appConfigResponse.isMegaJackpotEnabled(), appConfigResponse.isJp2020Enabled());
	}
}

public final void loadJackpotConfig()
{
	// The subscription is added to the shared disposable container. The view is enabled on
	// subscribe and disabled on terminate, covering both success and error, and the result is
	// handed to a ResponseSubscriber.
	disposable.a(jackpotApi.loadJackpotSummary(ApiVersionDetector.getApiVersion())
		.doOnSubscribe(new JackpotVisibilityAction(this, 0))
		.doOnTerminate(new JackpotVisibilityAction(this, 1))
		.subscribe(new ResponseSubscriber(this, 14)));
}

}
