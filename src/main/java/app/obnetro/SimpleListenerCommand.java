/*
 * Records an argument-free listener call as a ViewCommand. The tag and strategy are fixed in the
 * constructor, and the call is made when apply runs against a view.
 */
package app.obnetro;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

/**
 * Replays one argument-free JalveDorListener call chosen by type. Type 0 is self-excluded, 1 is
 * shutdown, and any other value is user-blocked.
 */
public final class SimpleListenerCommand extends ViewCommand {
    public final int type;

    public SimpleListenerCommand(int type) {
        // Type 1 gets showTemporalyShutdownActivity with ActivityScreen, 2 gets
        // showUserBlockedErr, and anything else, 0 included, gets showSelfExcludedErr; all types
        // but 1 use ErrorScreen.
        super(type == 1
                        ? "showTemporalyShutdownActivity"
                        : (type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"),
                type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public void apply(BaseView view) {
        // Every branch casts to JalveDorListener and calls slipView, so a view that is not a
        // JalveDorListener throws ClassCastException whatever the type.
        switch (this.type) {
            default:
                view2(view); break;
            case 0:
                view0(view); break;
            case 1:
                view1(view); break;
        }
    }

    private void view0(BaseView view) {
        JalveDorListener slipView = (JalveDorListener) view;
        slipView(slipView);
    }

    private void view1(BaseView view) {
        JalveDorListener slipView = (JalveDorListener) view;
        slipView(slipView);
    }

    private void view2(BaseView view) {
        JalveDorListener slipView = (JalveDorListener) view;
        slipView(slipView);
    }

    public final void slipView(JalveDorListener slipView) {
        // A type such as 5 falls to the default branch both here and in the constructor, so it is
        // tagged showSelfExcludedErr and calls showUserBlocked.
        switch (this.type) {
            default:
                slipView.showUserBlocked(); break;
            case 0:
                slipView.showSelfExcluded(); break;
            case 1:
                slipView.showShutdown(); break;
        }
    }
}
