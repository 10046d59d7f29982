/*
 * Holds a code, a flag and two strings. When applied, it casts the view to JalveDorView and passes
 * all four to showBetDetails in constructor order; the title argument is stored as message.
 */
package app.obnetro;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

public final class ErrWarnDetailCommand extends ViewCommand {
    public final int code;
    public final boolean flag;
    public final String message;
    public final String detail;

    public ErrWarnDetailCommand(int code, boolean flag, String title, String detail) {
        super("showErrWarnMessage", ErrorScreen.class);
        this.code = code;
        this.flag = flag;
        this.message = title;
        this.detail = detail;
    }

    @Override
    public void apply(BaseView view0) {
        JalveDorView view = (JalveDorView) view0;
        view.showBetDetails(code, flag, message, detail);
    }
}
