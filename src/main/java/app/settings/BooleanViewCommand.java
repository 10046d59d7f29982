/*
 * Wraps one boolean toggle as a replayable command for a SettingsView. The mode alone picks the
 * tag and strategy class handed to ViewCommand, and the view method applyTo calls.
 * SettingsViewBroadcaster builds mode 0 for showLoading, 1 for showSkeleton and 2 for showDormant.
 */
package app.settings;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;
import mvp.BaseView;

public final class BooleanViewCommand extends ViewCommand {

    /**
     * Fixed in the constructor; tagOf, strategyOf and applyTo each switch on it, so a new mode
     * needs a case in all three.
     */
    public final int mode;

    public final boolean enabled;

    public BooleanViewCommand(boolean enabled, int mode) {
        super(tagOf(mode), strategyOf(mode));
        this.mode = mode;
        this.enabled = enabled;
    }

    private static String tagOf(int mode) {
        switch (mode) {
            case 1:
                return "showSkeletonView";
            case 2:
                return "showUserDormantDialog";
            default:
                return "loadingCommand";
        }
    }

    private static Class<?> strategyOf(int mode) {
        switch (mode) {
            case 1:
                return ProviderP.class;
            case 2:
                return ActivityScreen.class;
            default:
                return CommandReplaceStrategy.class;
        }
    }

    /**
     * The cast throws ClassCastException if the stored view is not a SettingsView.
     */
    @Override
    public final void apply(BaseView boxed) {
        switch (this.mode) {
            case 0:
                applyTo((SettingsView) boxed);
                break;
            case 1:
                applyTo((SettingsView) boxed);
                break;
            default:
                applyTo((SettingsView) boxed);
                break;
        }
    }

    public final void applyTo(SettingsView view) {
        switch (this.mode) {
            case 0:
                view.showLoading(this.enabled);
                return;
            case 1:
                view.showSkeleton(this.enabled);
                return;
            default:
                view.showDormant(this.enabled);
                return;
        }
    }
}
