/*
 * Toggles a CashOutPresenter's busy indicator from an Rx callback, with the case index choosing
 * the effect, so one class can serve both doOnSubscribe and doOnTerminate hooks. Case 0 turns
 * setProgress on and case 1 turns it off. Cases 2, 4, 6 and 8 call showLoading(true), while 3, 5,
 * 7 and any other index call showLoading(false).
 */
package app.funds;

import rx.functions.Action0;

public final class ActionCall implements Action0 {
    public final int caseIndex;
    public final CashOutPresenter owner;

    @Override
    public final void call() {
        switch (caseIndex) {
            case 0:
                owner.setProgress(true, false, false);
                break;
            case 1:
                owner.setProgress(false, false, false);
                break;
            case 2:
                owner.view.showLoading(true);
                break;
            case 3:
                owner.view.showLoading(false);
                break;
            case 4:
                owner.view.showLoading(true);
                break;
            case 5:
                owner.view.showLoading(false);
                break;
            case 6:
                owner.view.showLoading(true);
                break;
            case 7:
                owner.view.showLoading(false);
                break;
            case 8:
                owner.view.showLoading(true);
                break;
            default:
                owner.view.showLoading(false);
                break;
        }
    }

    /**
     * Callers pair an "on" index with its "off" index, e.g. 0 at subscribe and 1 at terminate, so
     * the indicator is cleared again.
     */
    public ActionCall(CashOutPresenter owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}
