/*
 * Wraps an integer-code error call as a view command and replays it: kind 0 calls
 * showMessageIndex, and any other kind calls showGenericError.
 */
package jackpot2;

import strategy.ErrorDialog;
import strategy.ProviderP;
import viewstate.ViewCommand;

/**
 * Executes showMessageIndex, showGenericError
 * commands on registered views
 */

public final class ErrorCodeCommand extends ViewCommand<ArchiveView> {

    public final int kind;
    public final int code;

    public ErrorCodeCommand(int code, int kind) {
        // Kind 1 is tagged "showRequestUnknownError" with ErrorDialog; every other kind, 0
        // included, is tagged "showRequestError" with ProviderP.
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1 ? ProviderP.class : ErrorDialog.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void apply(ArchiveView view) {
        switch (kind) {
            case 0:
                view.showMessageIndex(code);
                return;
            default:
                view.showGenericError(code);
        }
    }
}
