/*
 * Records one int-valued call for a BroadcastListener: kind picks the command name and strategy at
 * construction and the listener method at apply time. Kind 8 alone uses ErrorDialog; kinds 0 and 9
 * or above fall back to the name "setCodeExpirationInHours" with ErrorScreen.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class CodeMessageCommand extends ViewCommand {
    /**
     * Selector from 0 to 8 for the listener method; other values are accepted and handled like 8
     * when applied.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever listener method kind selects.
     */
    public final int code;

    /**
     * The value comes first and the kind second; for example new CodeMessageCommand(15, 1) is
     * named "setCodeExpirationInMinutes" and later calls onSelected(15).
     */
    public CodeMessageCommand(int code, int codeMessage) {
        super(codeMessage == 1 ? "setCodeExpirationInMinutes" : codeMessage == 2 ? "showCodeConfirmErr" : codeMessage == 3 ? "showConfirmPwdError" : codeMessage == 4 ? "showPhoneErrStep2" : codeMessage == 5 ? "showPwdErrorStep2" : codeMessage == 6 ? "showRequestError" : codeMessage == 7 ? "showRequestResponseMessage" : codeMessage == 8 ? "showRequestUnknownError" : "setCodeExpirationInHours", codeMessage == 8 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = codeMessage;
        this.code = code;
    }

    @Override
    public final void apply(BaseView baseView) {
        // Every branch casts to BroadcastListener and delegates the same way, so the view must be
        // a BroadcastListener whatever the kind; the method itself is chosen in applyToLoginView.
        switch(this.kind) {
            default:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 1:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 2:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 3:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 4:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 5:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 6:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 7:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 8:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 9:
                this.applyToLoginView((BroadcastListener)baseView);
        }

    }

    public final void applyToLoginView(BroadcastListener loginview) {
        switch(this.kind) {
            case 0:
                loginview.onIndexChanged(this.code);
                break;
            case 1:
                loginview.onSelected(this.code);
                break;
            case 2:
                loginview.onErrorCode(this.code);
                break;
            case 3:
                loginview.onStepChanged(this.code);
                break;
            case 4:
                loginview.onProgress(this.code);
                break;
            case 5:
                loginview.onCodeChanged(this.code);
                break;
            case 6:
                loginview.showMessageIndex(this.code);
                break;
            case 7:
                loginview.showStringRes(this.code);
                break;
            // Kind 8 and any unlisted kind land here; for example kind 12 is named
            // "setCodeExpirationInHours" yet calls showGenericError(code).
            default:
                loginview.showGenericError(this.code);
        }

    }
}
