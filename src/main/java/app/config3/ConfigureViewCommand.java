/*
 * Captures the five configureView arguments, tagged configureView with ErrorScreen, and replays
 * them in the same order onto a target cast to ExtendedMulticastView.
 */
package app.config3;

import viewstate.ViewCommand;
import strategy.ErrorScreen;
import mvp.BaseView;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

/** Replays the configureView call on a view. */
public final class ConfigureViewCommand extends ViewCommand {
    public ConfigureViewCommand(boolean flag, String value, String label, boolean enabled, PreferencesStore preferences) {
        super("configureView", ErrorScreen.class);
        this.flag = flag;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        // Only the reference is stored, so a replay passes the same PreferencesStore object that
        // was given here.
        this.preferences = preferences;
    }

    public final boolean flag;
    public final String value;
    public final String label;
    public final boolean enabled;
    public final PreferencesStore preferences;

    @Override
    public void execute(BaseView target) {
        ((ExtendedMulticastView) target).configureView(flag, value, label, enabled, preferences);
    }
}
