/*
 * Keeps the single versus multiple markets layout choice. The choice is stored in preferences,
 * logged to analytics and, for a logged-in user, sent to the server. After each real change it
 * clears the stored "changed" flag, tells the view the theme is configured and pushes the current
 * layout to the view.
 */
package layout;

import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import schedulers.IoScheduler;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import app.errors.ViewPresenter;
import favorites.FavoritesRepository;
import app.inject.AppComponent;
import mainthread.MainScheduler;
import app.auth.commands.ResponseSubscriber;
import app.ui.ValueUtils;

public final class MultiLayoutPresenter extends ViewPresenter {
    public AppPreferences prefs;
    public FavoritesRepository layoutApi;
    public AnalyticsTracker analytics;

    /**
     * Each dependency is taken from the shared component and cast. A provider bound to a different
     * type throws ClassCastException here.
     */
    public MultiLayoutPresenter() {
        AppComponent component = ComponentHolder.component;
        this.prefs = (AppPreferences)component.taskRouterProvider.get();
        this.layoutApi = (FavoritesRepository)component.userServiceProvider.get();
        this.analytics = (AnalyticsTracker)component.taskCallbacksProvider.get();
        ((MultiLayoutView)this.view).setMultiLayout(((AppPreferencesImpl) this.prefs).isMultipleLayoutSelected());
    }

    public final void updateMultiLayout(boolean changed, boolean multiLayout, String str) {
        // The method returns early only when changed is true and the request matches the stored
        // value. For example, changed=true with multiLayout=true and stored true does nothing,
        // while changed=false always goes on.
        if (changed && ((multiLayout && ((AppPreferencesImpl) this.prefs).isMultipleLayoutSelected()) || (!multiLayout && !((AppPreferencesImpl) this.prefs).isMultipleLayoutSelected()))) {
            return;
        }
        // An analytics event is logged only when str is not blank. The layout name goes under
        // "Layout_selected".
        if (ValueUtils.isNotBlank(str)) {
            Bundle bundle = new Bundle();
            bundle.putString("Layout_selected", str);
            this.analytics.logEventWithParams("Change_Layout", bundle);
        }
        ((AppPreferencesImpl) this.prefs).setMultipleLayoutSelected(multiLayout);
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).isLoggedIn()) {
            // The server gets "2" for multiple and "1" for single, read back from prefs after the
            // write. The call runs on the IO scheduler, its result arrives on the main scheduler,
            // and it is tracked in disposable.
            this.disposable.add(this.layoutApi.api.setMarketsLayout(ApiVersionDetector.getApiVersion(), ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getUsername(), ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) this.prefs).getToken(), ((AppPreferencesImpl) this.prefs).isMultipleLayoutSelected() ? "2" : "1").subscribeOn(IoScheduler.scheduler()).observeOn(MainScheduler.scheduler()).subscribe(new ResponseSubscriber(this, 18)));
        }
        clearChangedFlag();
        ((MultiLayoutView) view).onThemeConfigured();
        ((MultiLayoutView) view).setMultiLayout(((AppPreferencesImpl) this.prefs).isMultipleLayoutSelected());
    }

    /**
     * Sets "ch_layout_dg" to false while holding a lock on the shared prefs object. apply() writes
     * the value in the background.
     */
    public final void clearChangedFlag() {
        com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences appPreferencesImpl = (AppPreferencesImpl) this.prefs;
        synchronized (appPreferencesImpl.prefs) {
            appPreferencesImpl.prefs.edit().putBoolean("ch_layout_dg", false).apply();
        }
    }
}
