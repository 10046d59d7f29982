/*
 * Packs each argument-free settings view call into one command class keyed by mode. The mode picks
 * the ViewCommand tag, the strategy class and the view method. SettingsViewBroadcaster uses modes
 * 0 to 6, and apply casts the view and delegates to applyTo.
 */
package app.settings;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;
import mvp.BaseView;

public final class SimpleViewCommand extends ViewCommand {

    public final int mode;

    public SimpleViewCommand(int mode) {
        super(tagOf(mode), strategyOf(mode));
        this.mode = mode;
    }

    /**
     * Some tags differ from the method they replay; for example, mode 5 gives
     * showTemporalyShutdownActivity for showShutdown. Mode 0 and any unlisted mode give
     * onLoggedOut.
     */
    private static String tagOf(int mode) {
        switch (mode) {
            case 1:
                return "openMainActivity";
            case 2:
                return "showFingerprintEnableDialog";
            case 3:
                return "showPatternEnableDialog";
            case 4:
                return "showSelfExcludedErr";
            case 5:
                return "showTemporalyShutdownActivity";
            case 6:
                return "showUserBlockedErr";
            default:
                return "onLoggedOut";
        }
    }

    /**
     * Modes 2, 3 and 5 get ActivityScreen; modes 0, 1, 4 and 6 get ProviderP.
     */
    private static Class<?> strategyOf(int mode) {
        switch (mode) {
            case 2:
            case 3:
            case 5:
                return ActivityScreen.class;
            default:
                return ProviderP.class;
        }
    }

    /**
     * Every branch casts to SettingsView and calls applyTo, which does the mode dispatch.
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
            case 2:
                applyTo((SettingsView) boxed);
                break;
            case 3:
                applyTo((SettingsView) boxed);
                break;
            case 4:
                applyTo((SettingsView) boxed);
                break;
            case 5:
                applyTo((SettingsView) boxed);
                break;
            default:
                applyTo((SettingsView) boxed);
                break;
        }
    }

    /**
     * Mode 6 is handled by the default branch, so a new mode must get its own case here before the
     * default.
     */
    public final void applyTo(SettingsView view) {
        switch (this.mode) {
            case 0:
                view.onLoggedOut();
                return;
            case 1:
                view.openMainActivity();
                return;
            case 2:
                view.showFingerprintEnableDialog();
                return;
            case 3:
                view.showPatternEnableDialog();
                return;
            case 4:
                view.showSelfExcluded();
                return;
            case 5:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
                return;
        }
    }
}
