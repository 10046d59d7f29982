/*
 * Captures a code, a flag, a message, an error code, a currency string and a BigDecimal amount
 * under the showMoneyErrMsg tag with ErrorScreen. It replays them in the same order on a
 * JalveDorView through showBetPlaced; a view of another type makes the cast in apply throw
 * ClassCastException.
 */
package app.obnetro;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;
import java.math.BigDecimal;

public final class MoneyErrMessageCommand extends ViewCommand {
    public final int code;
    public final boolean flag;
    public final String message;
    public final int errorCode;
    public final String currency;
    public final BigDecimal amount;

    public MoneyErrMessageCommand(int code, boolean flag, String message, int errorCode, String currency, BigDecimal amount) {
        super("showMoneyErrMsg", ErrorScreen.class);
        this.code = code;
        this.flag = flag;
        this.message = message;
        this.errorCode = errorCode;
        this.currency = currency;
        this.amount = amount;
    }

    @Override
    public void apply(BaseView view0) {
        JalveDorView view = (JalveDorView) view0;
        view.showBetPlaced(code, flag, message, errorCode, currency, amount);
    }
}
