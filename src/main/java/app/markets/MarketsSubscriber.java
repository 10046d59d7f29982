/*
 * Receives the presenter's Rx replies and stores them in its shared lists and preferences. The
 * type number set at construction picks the handling. Type 0 takes the custom markets and starts
 * navigation, type 1 takes the navigation Pair, and any other type keeps a non-empty default list.
 */
package app.markets;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.List;

import app.ui.ValueUtils;
import rx.Subscriber;

public final class MarketsSubscriber extends Subscriber
{
    public final int type;

    public final MarketsPresenter presenter;

    public MarketsSubscriber(MarketsPresenter presenter, int type)
    {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        // Every type forwards the error to handleError alone, so no list changes and nothing
        // further is requested after a failure.
        switch (type)
        {
            case 0:
                presenter.handleError(e);

                break;
            case 1:
                presenter.handleError(e);

                break;
            default:
                presenter.handleError(e);
        }
    }

    @Override
    public void onNext(Object o)
    {
        switch (type)
        {
            case 0:
                handleMarkets((List<Markets>) o);

                break;
            case 1:
                Pair<List, List<Markets>> value = (Pair<List, List<Markets>>) o;

                if (value.second != null)
                {
                    // The isLoggedIn check runs when the reply arrives, choosing customMarkets
                    // with key "av_mrk" or defaultMarkets with key "def_mrk"; a null list changes
                    // neither.
                    if (((AppPreferences) presenter.preferences).isLoggedIn())
                    {
                        presenter.customMarkets = value.second;

                        AppPreferences preferences = (AppPreferencesImpl) presenter.preferences;

                        // Each edit is made while holding the lock on the sharedPreferences object
                        // and written with apply, which does not wait for the disk write.
                        synchronized (preferences.sharedPreferences)
                        {
                            preferences.sharedPreferences.edit()
                                    .putString("av_mrk", preferences.gson.toJson(value.second))
                                    .apply();
                        }

                    } else
                    {
                        presenter.defaultMarkets = value.second;

                        AppPreferences preferences = (AppPreferencesImpl) presenter.preferences;

                        synchronized (preferences.sharedPreferences)
                        {
                            preferences.sharedPreferences.edit()
                                    .putString("def_mrk", preferences.gson.toJson(value.second))
                                    .apply();
                        }
                    }
                }

                // The sports list is saved under "sport" and sent to the view only when non-empty;
                // a null or empty list leaves the shown sports unchanged.
                if (value.first != null && !value.first.isEmpty())
                {
                    AppPreferences preferences = (AppPreferencesImpl) presenter.preferences;

                    synchronized (preferences.sharedPreferences)
                    {
                        preferences.sharedPreferences.edit()
                                .putString("sport", preferences.gson.toJson(value.first))
                                .apply();
                    }

                    presenter.view.showSports(value.first);
                }

                break;
            default:
                handleMarkets((List<Markets>) o);
        }
    }

    /**
     * Type 1 never calls this, so the default branch serves type 2 and any other type.
     */
    public final void handleMarkets(List<Markets> o)
    {
        switch (type)
        {
            case 0:
                presenter.selectedMarkets = o;

                ((AppPreferencesImpl) presenter.preferences).setCMarkets(presenter.selectedMarkets);

                // Navigation starts only after the custom markets are stored: custom markets, then
                // navigation tree, then the follow-up request.
                presenter.loadNavigation();

                break;
            default:
                // An empty reply keeps the earlier defaultMarkets.
                if (ValueUtils.isNotEmpty(o))
                {
                    presenter.defaultMarkets = o;
                }
        }
    }
}
