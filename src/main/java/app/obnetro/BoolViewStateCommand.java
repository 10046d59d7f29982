/*
 * Each instance pairs one flag with a mode from 0 to 6. The constructor derives the Moxy tag and
 * strategy from the mode, and apply hands the view to applyTo, which calls the setter for that
 * mode.
 */
package app.obnetro;

import app.errors.CommandReplaceStrategy;

/**
 * View-state command that carries one boolean and routes it to a JalveDorSettingsView setter
 * selected by mode.
 */
public final class BoolViewStateCommand extends viewstate.ViewCommand {
    public final boolean enabled;
    public final int mode;

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch does the same cast and delegation, so the view must be a
        // JalveDorSettingsView for any mode or the cast throws.
        switch (mode) {
            case 0:
                applyTo((JalveDorSettingsView) view);
                return;
            case 1:
                applyTo((JalveDorSettingsView) view);
                return;
            case 2:
                applyTo((JalveDorSettingsView) view);
                return;
            case 3:
                applyTo((JalveDorSettingsView) view);
                return;
            case 4:
                applyTo((JalveDorSettingsView) view);
                return;
            case 5:
                applyTo((JalveDorSettingsView) view);
                return;
            default:
                applyTo((JalveDorSettingsView) view);
                return;
        }
    }

    /**
     * Mode 0 is direct bet, 1 skip animation, 2 odds change, 3 spinner checkbox, 4 loading and 5
     * skeleton. Mode 6 and any other value reach the dormant-user dialog.
     */
    public final void applyTo(JalveDorSettingsView settingsView) {
        switch (mode) {
            case 0:
                settingsView.enableDirectBetMode(enabled);
                return;
            case 1:
                settingsView.enableSkipAnimationOption(enabled);
                return;
            case 2:
                settingsView.setAcceptOddsChange(enabled);
                return;
            case 3:
                settingsView.showBetSpinnerCheckBox(enabled);
                return;
            case 4:
                settingsView.showLoading(enabled);
                return;
            case 5:
                settingsView.showSkeletonView(enabled);
                return;
            default:
                settingsView.showUserDormantDialog(enabled);
                return;
        }
    }

    public BoolViewStateCommand(boolean z, int i) {
        // Tag and strategy come from static helpers because Java allows only static calls in the
        // super arguments, before the fields are set. Example: (true, 4) gets tag loadingCommand
        // with CommandReplaceStrategy and later calls showLoading(true).
        super(tagFor(i), strategyFor(i));
        this.mode = i;
        this.enabled = z;
    }

    // Command tag used for the given mode
    private static String tagFor(int i) {
        switch (i) {
            case 1:
                return "enableSkipAnimationOption";
            case 2:
                return "setAcceptOddsChange";
            case 3:
                return "showBetSpinnerCheckBox";
            case 4:
                return "loadingCommand";
            case 5:
                return "showSkeletonView";
            case 6:
                return "showUserDormantDialog";
            default:
                return "enableDirectBetMode";
        }
    }

    // State strategy used for the given mode
    private static Class strategyFor(int i) {
        // Mode 4 uses the app's CommandReplaceStrategy. Mode 6 runs once and is not replayed.
        // Every other mode keeps only the newest command with its tag in the queue.
        switch (i) {
            case 4:
                return CommandReplaceStrategy.class;
            case 6:
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            default:
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
        }
    }
}
