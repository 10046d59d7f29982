/*
 * Carries an int to SettingsView. Mode 0 calls showMessageIndex, with tag showRequestError and
 * ProviderP; mode 1 calls showGenericError, with tag showRequestUnknownError and ErrorDialog.
 * SettingsViewBroadcaster passes only these two modes.
 */
package app.settings;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ProviderP;
import mvp.BaseView;

public final class IntViewCommand extends ViewCommand {

    public final int mode;

    /**
     * Handed unchanged to whichever view method the mode selects.
     */
    public final int code;

    public IntViewCommand(int code, int mode) {
        super(mode != 1 ? "showRequestError" : "showRequestUnknownError", mode != 1 ? ProviderP.class : ErrorDialog.class);
        this.mode = mode;
        this.code = code;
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
            view.showGenericError(this.code);
        } else {
            view.showMessageIndex(this.code);
        }
    }
}
