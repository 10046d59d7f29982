/*
 * Carries two flags to SettingsView: mode 0 replays configureView and mode 1 replays isStatusItem,
 * both under the ProviderP strategy with the method name as tag. visible and checked are passed in
 * constructor order, so for configureView they are the language-row flag and the dark-theme
 * switch.
 */
package app.settings;

import viewstate.ViewCommand;
import strategy.ProviderP;
import mvp.BaseView;

public final class ViewStateCommand extends ViewCommand {

    public final int mode;

    public final boolean visible;

    public final boolean checked;

    public ViewStateCommand(boolean visible, boolean checked, int mode) {
        super(mode != 1 ? "configureView" : "isStatusItem", ProviderP.class);
        this.mode = mode;
        this.visible = visible;
        this.checked = checked;
    }

    @Override
    public final void apply(BaseView boxed) {
        if (this.mode != 0) {
            applyTo((SettingsView) boxed);
        } else {
            applyTo((SettingsView) boxed);
        }
    }

    public final void applyTo(SettingsView view) {
        if (this.mode != 0) {
            view.isStatusItem(this.visible, this.checked);
        } else {
            view.configureView(this.visible, this.checked);
        }
    }
}
