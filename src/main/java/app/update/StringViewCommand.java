/*
 * Wraps a one-string UpdateView call as a command object: kind 0 logs an error, kind 1 installs
 * the APK at a path, and kind 2 shows instructions at a URL.
 */
package app.update;

public final class StringViewCommand extends viewstate.ViewCommand {
    public final String message;
    public final int kind;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                applyTo((UpdateView) view);
                break;
            case 1:
                applyTo((UpdateView) view);
                break;
            default:
                applyTo((UpdateView) view);
                break;
        }
    }

    public final void applyTo(UpdateView view) {
        switch (kind) {
            case 0:
                view.logError(message);
                break;
            case 1:
                view.installNewApk(message);
                break;
            default:
                view.showUpdateInstructions(message);
                break;
        }
    }

    public StringViewCommand(String message, int kind) {
        // Kinds 1 and 2 use AddToEndSingleTagStrategy with tags named after their view methods.
        // Kind 0, like any kind other than 1 or 2, is tagged "handleErrForLiveChatButton" with
        // OneExecutionStateStrategy.
        super(kind == 1 ? "installNewApk" : kind == 2 ? "showUpdateInstructions" : "handleErrForLiveChatButton", kind == 1 || kind == 2 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
    }
}
