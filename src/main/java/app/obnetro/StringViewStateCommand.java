/*
 * Sends one string to the settings view. Mode 1 sets the currency, keeping only the newest value
 * in the view state. Mode 0 passes the string once to handleErrForLiveChatButton.
 */
package app.obnetro;

public final class StringViewStateCommand extends viewstate.ViewCommand {
    public final String currency;
    public final int mode;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (mode) {
            case 0:
                applyTo((JalveDorSettingsView) view);
                return;
            default:
                applyTo((JalveDorSettingsView) view);
                return;
        }
    }

    public final void applyTo(JalveDorSettingsView settingsView) {
        switch (mode) {
            case 0:
                settingsView.handleErrForLiveChatButton(currency);
                return;
            default:
                settingsView.setCurrency(currency);
                return;
        }
    }

    /**
     * Arguments: the string, then the mode. In mode 0 the currency field holds the message.
     */
    public StringViewStateCommand(String str, int i) {
        super(i != 1 ? "handleErrForLiveChatButton" : "setCurrency", i != 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.mode = i;
        this.currency = str;
    }
}
