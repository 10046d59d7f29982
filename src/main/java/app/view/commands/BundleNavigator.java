/*
 * Sends an analytics event with one string parameter: the value is stored under alias in a new
 * Bundle and passed with the event name to the tracker taken from Logger2.component when the
 * object is built.
 */
package app.view.commands;

import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.errors.ViewPresenter;

import app.util3.Logger2;

public final class BundleNavigator extends ViewPresenter {
    public AnalyticsTracker router = (AnalyticsTracker) Logger2.component.contextExtras.get();

    public final void navigateWithArgument(String name, String alias, String value) {
        Logger2.log("jnsjadhsd " + name + "jnaksd:" + value);

        Bundle bundle = new Bundle();
        bundle.putSerializable(alias, value);
        router.logEventWithParams(name, bundle);
    }
}
