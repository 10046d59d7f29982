/*
 * Stores a code, a flag, a title, two integers and an AcceptOddsChanges value under the
 * showErrWarnMessage tag with ErrorScreen. It replays them on a JalveDorView through
 * showBetAccepted.
 */
package app.obnetro;

import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;

public final class ErrWarnSelectionCommand extends ViewCommand {
    public final int code;
    public final boolean flag;
    public final String message;
    public final int value;
    public final int count;
    public final AcceptOddsChanges acceptOddsChanges;

    public ErrWarnSelectionCommand(int code, boolean flag, String title, int value, int value2, AcceptOddsChanges acceptOddsChanges) {
        super("showErrWarnMessage", ErrorScreen.class);
        this.code = code;
        this.flag = flag;
        this.message = title;
        this.value = value;
        // The second integer, value2, is kept as count and passed after value, so swapping the two
        // constructor arguments swaps them in showBetAccepted.
        this.count = value2;
        this.acceptOddsChanges = acceptOddsChanges;
    }

    @Override
    public void apply(BaseView view0) {
        JalveDorView view = (JalveDorView) view0;
        view.showBetAccepted(code, flag, message, value, count, acceptOddsChanges);
    }
}
