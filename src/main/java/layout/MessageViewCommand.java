/*
 * Holds a text and number error call for replay on a MultiLayoutView. Mode 1 goes to the
 * reset-password path, and mode 0 goes to the error dialog.
 */
package layout;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class MessageViewCommand extends ViewCommand {
    public final int mode;
    public final int number;
    public final String text;

    public MessageViewCommand(String text, int number, int mode) {
        // Mode 1 gets the showResetPassword tag with ActivityScreen. Any other mode gets the
        // unknown-error tag with ErrorDialog.
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError", mode == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.mode = mode;
        this.text = text;
        this.number = number;
    }

    @Override
    public final void apply(BaseView baseView) {
        if (this.mode != 0) {
            dispatch((MultiLayoutView) baseView);
        } else {
            dispatch((MultiLayoutView) baseView);
        }
    }

    public final void dispatch(MultiLayoutView multiLayoutView) {
        // Every nonzero mode calls showPasswordError. Only zero calls showErrorDialog.
        if (this.mode != 0) {
            multiLayoutView.showPasswordError(this.text, this.number);
        } else {
            multiLayoutView.showErrorDialog(this.text, this.number);
        }
    }
}
