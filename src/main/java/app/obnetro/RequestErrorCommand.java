/*
 * Holds an integer code and a type that selects both the tag and the view call. Type 1 gets
 * showRequestUnknownError under Errorx, and any other type gets showRequestError under
 * ErrorScreen.
 */
package app.obnetro;

import strategy.ErrorScreen;
import app.strategy.Errorx;
import mvp.BaseView;
import viewstate.ViewCommand;

public final class RequestErrorCommand extends ViewCommand {
    public final int type;
    public final int code;

    public RequestErrorCommand(int code, int type) {
        super(type != 1 ? "showRequestError" : "showRequestUnknownError", type != 1 ? ErrorScreen.class : Errorx.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public void apply(BaseView view0) {
        switch (type) {
            default:
                show((JalveDorView) view0); break;
            case 0:
                show((JalveDorView) view0); break;
        }
    }

    public final void show(JalveDorView view) {
        // Type 0 shows the code through showMessageIndex; every other type, 1 included, passes it
        // to showGenericError.
        switch (this.type) {
            default:
                view.showGenericError(this.code); break;
            case 0:
                view.showMessageIndex(this.code); break;
        }
    }
}
