/*
 * Command for two password-related calls that share an email or URL string and a channel number,
 * with kind choosing which one invokeOn replays.
 */
package app.luckynumbers;

public final class ResetPasswordEvent extends viewstate.ViewCommand {
    public final int kind;
    /**
     * Holds an email for kind 0, but for kind 1 it holds the URL passed to showPasswordError.
     */
    public final String email;
    public final int channel;

    public ResetPasswordEvent(String email, int channel, int kind) {
        // The names look swapped against invokeOn: kind 0 uses "showRequestUnknownError" with
        // SkipStrategy but calls showErrorDialog, while kind 1 uses "showResetPassword" with OneExecutionStateStrategy.
        super(kind != 1 ? "showRequestUnknownError" :
                        "showResetPassword",
                kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class
                        : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.email = email;
        this.channel = channel;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                invokeOn((LuckyNumbersView) view);
                break;
            default:
                invokeOn((LuckyNumbersView) view);
        }
    }

    public final void invokeOn(LuckyNumbersView view) {
        // Kind 0 replays showErrorDialog, and kind 1 or any other value replays showPasswordError,
        // each with email and channel unchanged.
        switch (kind) {
            case 0:
                view.showErrorDialog(email, channel);
                break;
            default:
                view.showPasswordError(email, channel);
        }
    }
}
