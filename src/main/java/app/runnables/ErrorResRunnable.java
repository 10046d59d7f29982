package app.runnables;

import app.help.UiUpdateTask;
import app.withdraw.WithdrawConfirmFragment;

/**
 * Shows an error given as a string resource on the owner's screen, on the thread it is run on;
 * kind says which screen: 5 the withdraw OTP screen (its error row).
 */
public final class ErrorResRunnable implements Runnable {
    public final Object owner;
    public final int errorRes;
    public final int kind;

    public ErrorResRunnable(Object owner, int errorRes, int kind) {
        this.owner = owner;
        this.errorRes = errorRes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                WithdrawConfirmFragment fragment = (WithdrawConfirmFragment) owner;
                new UiUpdateTask(fragment, fragment.getString(errorRes), 10).run();
                break;
            }
            default:
                break;
        }
    }
}
