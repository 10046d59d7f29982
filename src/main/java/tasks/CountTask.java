package tasks;

import app.cashout.ui.DetailedWithdrawFragment;
import app.help.UiUpdateTask;
import app.withdraw.FundsAmountFragment;

/**
 * Shows an error message given as a string resource on the UI thread; kind says which screen:
 * 4 the deposit/withdraw amount screen, 6 the bank withdraw screen. Each shows it the way the
 * screen's showError shows a text.
 */
public final class CountTask implements Runnable {
    public final Object owner;
    public final int messageRes;
    public final int kind;

    public CountTask(Object owner, int messageRes, int kind) {
        this.owner = owner;
        this.messageRes = messageRes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                FundsAmountFragment fragment = (FundsAmountFragment) owner;
                new UiUpdateTask(fragment, fragment.getString(messageRes), 9).run();
                break;
            }
            case 6: {
                DetailedWithdrawFragment fragment = (DetailedWithdrawFragment) owner;
                new UiUpdateTask(fragment, fragment.getString(messageRes), 12).run();
                break;
            }
            default:
                break;
        }
    }
}
