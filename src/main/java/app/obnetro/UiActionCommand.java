/*
 * Records one of eleven argument-free JalveDorView calls as a ViewCommand. The constructor turns
 * action into a tag and a strategy class. apply sends each action to a private viewN helper, which
 * casts the view to JalveDorView and calls slip1. In slip1, a second switch on the same action
 * picks the view method to call.
 */
package app.obnetro;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

/**
 * Replays one argument-free JalveDorView call chosen by action. The tag chosen in the constructor
 * and the call made in slip1 use separate number mappings.
 */
public final class UiActionCommand extends ViewCommand {
    public final int action;

    public UiActionCommand(int action) {
        // Actions 1 through 10 each have a tag name, and any other value, 0 included, becomes
        // clearAdapter. Only action 9 uses ActivityScreen; every other action uses ErrorScreen.
        super(
                action == 1
                        ? "enablePlaceBetButton"
                        : (action == 2
                                ? "refreshList"
                                : (action == 3
                                        ? "scrollToTop"
                                        : (action == 4
                                                ? "showConfirmBetDialog"
                                                : (action == 5
                                                        ? "showGeolocationErrorDialog"
                                                        : (action == 6
                                                                ? "showLoginDialog"
                                                                : (action == 7
                                                                        ? "showSelfExcludedErr"
                                                                        : (action == 8
                                                                                ? "showShareBetCodeError"
                                                                                : (action == 9
                                                                                        ? "showTemporalyShutdownActivity"
                                                                                        : (action == 10
                                                                                                ? "showUserBlockedErr"
                                                                                                : "clearAdapter"))))))))),
                action == 9 ? ActivityScreen.class : ErrorScreen.class);
        // action is final and is read again by apply and slip1, so one command always replays the
        // same call.
        this.action = action;
    }

    @Override
    public void apply(BaseView view) {
        // Actions 0 to 9 go to view0 through view9, and every other value, including 10 and
        // negatives, goes to view10. All eleven helpers do the same cast and call, so the helper
        // chosen does not change the outcome.
        switch (this.action) {
            default:
                view10(view); break;
            case 0:
                view0(view); break;
            case 1:
                view1(view); break;
            case 2:
                view2(view); break;
            case 3:
                view3(view); break;
            case 4:
                view4(view); break;
            case 5:
                view5(view); break;
            case 6:
                view6(view); break;
            case 7:
                view7(view); break;
            case 8:
                view8(view); break;
            case 9:
                view9(view); break;
        }
    }

    /**
     * The cast throws ClassCastException if the view is not a JalveDorView; view1 to view10 repeat
     * this body exactly.
     */
    private void view0(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view1(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view2(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view3(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view4(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view5(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view6(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view7(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view8(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view9(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    private void view10(BaseView view) {
        JalveDorView slipView = (JalveDorView) view;
        slip1(slipView);
    }

    public final void slip1(JalveDorView slipView) {
        // Action 3 is tagged scrollToTop but calls onSubmit. Actions 7, 9 and 10 match their tags:
        // 7 calls showSelfExcluded, 9 calls showShutdown, and 10 falls to the default branch and
        // calls showUserBlocked.
        switch (this.action) {
            default:
                // Reached for 10 and for any value outside 0 to 9, such as -1.
                slipView.showUserBlocked(); break;
            case 0:
                slipView.showSlipEmpty(); break;
            case 1:
                slipView.onSlipOpened(); break;
            case 2:
                slipView.showTerms(); break;
            case 3:
                slipView.onSubmit(); break;
            case 4:
                slipView.onRefresh(); break;
            case 5:
                slipView.onCancel(); break;
            case 6:
                slipView.onClose(); break;
            case 7:
                slipView.showSelfExcluded(); break;
            case 8:
                slipView.hideLoader(); break;
            case 9:
                slipView.showShutdown(); break;
        }
    }
}
