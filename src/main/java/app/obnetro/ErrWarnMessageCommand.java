/*
 * Stores a code, a flag, a title, an invalid-slip code and an AcceptOddsChanges value under the
 * showErrWarnMessage tag with ErrorScreen. It replays them on a JalveDorView through
 * showOddsChanged.
 */
package app.obnetro;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;

public final class ErrWarnMessageCommand extends ViewCommand {
    public final int code;
    public final boolean flag;
    public final String message;
    public final int errorCode;
    public final AcceptOddsChanges acceptOddsChanges;

    public ErrWarnMessageCommand(int code, boolean flag, String title, int invalidSlipCode, AcceptOddsChanges acceptOddsChanges) {
        super("showErrWarnMessage", ErrorScreen.class);
        this.code = code;
        this.flag = flag;
        this.message = title;
        // invalidSlipCode is kept as errorCode and handed to showOddsChanged in the same fourth
        // position.
        this.errorCode = invalidSlipCode;
        this.acceptOddsChanges = acceptOddsChanges;
    }

    @Override
    public void apply(BaseView view0) {
        JalveDorView view = (JalveDorView) view0;
        view.showOddsChanged(code, flag, message, errorCode, acceptOddsChanges);
    }
}
