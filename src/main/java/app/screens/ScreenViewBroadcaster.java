/*
 * Records each esports view call as a ScreenCommand passed to send; the command's args array
 * carries the call's values and also tells apply which view method to call.
 */
package app.screens;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import si.CsdsTaskHost;

/**
 * The esports screen's view state: each call is kept as a command for views that attach later,
 * then handed to every attached view.
 */
public final class ScreenViewBroadcaster extends viewstate.BaseDispatcher<CsdsTaskHost> implements CsdsTaskHost {
    @Override
    public void openEsports(String url, ESportsParameters parameters, boolean loggedIn, String locale, String sport) {
        // AddToEndSingleStrategy drops any earlier openEsports command before adding this one, so
        // a view that attaches later opens only the latest page.
        send(new ScreenCommand("openEsports", AddToEndSingleStrategy.class, new Object[]{url, parameters, loggedIn, locale, sport}));
    }

    @Override
    public void showGeolocationError() {
        // OneExecutionStateStrategy keeps the error until it has been applied to a view once, then
        // drops it from the state.
        send(new ScreenCommand("showGeolocationError", OneExecutionStateStrategy.class, null));
    }

    static final class ScreenCommand extends ViewCommand<CsdsTaskHost> {
        final Object[] args;

        ScreenCommand(String tag, Class strategy, Object[] args) {
            super(tag, strategy);
            this.args = args;
        }

        @Override
        public void apply(CsdsTaskHost view) {
            // A null args array is built only by showGeolocationError in this class, so it selects
            // that call; otherwise the five openEsports values are read in order.
            if (args == null) {
                view.showGeolocationError();
            } else {
                // loggedIn was boxed into the array as a Boolean and is unboxed here.
                view.openEsports((String) args[0], (ESportsParameters) args[1], (Boolean) args[2], (String) args[3], (String) args[4]);
            }
        }
    }
}
