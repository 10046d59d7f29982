/*
 * Replays one of five no-argument DialogListener calls chosen by kind: 0 showSelfExcluded, 1
 * showShutdown, 2 onSaveSuccess, 3 showUserBlocked, and 4 or any other value showEmailUnchanged.
 */
package account.profile;

/**
 * Kind 0 and values outside 1 to 4 map to "showSelfExcludedErr"; only kind 1 uses OneExecutionStateStrategy.
 */
public final class StatusMessageAction extends viewstate.ViewCommand {

    public final int kind;

    public StatusMessageAction(int kind) {
        // Shares the names showSelfExcludedErr, showTemporalyShutdownActivity and
        // showUserBlockedErr with ProfileMessageAction, but under different kind numbers:
        // shutdown, for example, is kind 1 here and kind 3 there.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ?
                "showUpdatedSuccess" : kind == 3 ? "showUserBlockedErr" :
                kind == 4 ? "showYouDidntChangeAnything" : "showSelfExcludedErr",
                kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: invoke(((DialogListener) view)); break;
            case 1: invoke(((DialogListener) view)); break;
            case 2: invoke(((DialogListener) view)); break;
            case 3: invoke(((DialogListener) view)); break;
            default: invoke(((DialogListener) view)); break;
        }
    }

    /**
     * DialogBroadcaster passes the kind matching each method, so onSaveSuccess builds kind 2 and a
     * replay calls onSaveSuccess again.
     */
    public final void invoke(DialogListener listener) {
        switch (kind) {
            case 0: listener.showSelfExcluded(); break;
            case 1: listener.showShutdown(); break;
            case 2: listener.onSaveSuccess(); break;
            case 3: listener.showUserBlocked(); break;
            default: listener.showEmailUnchanged(); break;
        }
    }
}
