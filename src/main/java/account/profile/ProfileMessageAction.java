/*
 * Replays one of five no-argument ProfileListener calls chosen by kind: 0 setFirstNameAsDefault, 1
 * showSelfExcluded, 2 showSuccessChanged, 3 showShutdown, and 4 or any other value
 * showUserBlocked.
 */
package account.profile;

public final class ProfileMessageAction extends viewstate.ViewCommand {

    public final int kind;

    public ProfileMessageAction(int kind) {
        // Kind 0 and any value outside 1 to 4 map to "setFirstNameAsDefault"; only kind 3 uses
        // OneExecutionStateStrategy.
        super(kind == 1 ? "showSelfExcludedErr" : kind == 2 ? "showSuccessChanged" :
                kind == 3 ? "showTemporalyShutdownActivity" : kind == 4 ?
                        "showUserBlockedErr" : "setFirstNameAsDefault",
                kind == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Each branch casts the view to ProfileListener and hands it to invoke; the second switch
        // there picks the method.
        switch (kind) {
            case 0: invoke(((ProfileListener) view)); break;
            case 1: invoke(((ProfileListener) view)); break;
            case 2: invoke(((ProfileListener) view)); break;
            case 3: invoke(((ProfileListener) view)); break;
            default: invoke(((ProfileListener) view)); break;
        }
    }

    /**
     * Example: new ProfileMessageAction(3) gets the name showTemporalyShutdownActivity with
     * OneExecutionStateStrategy, and invoke then calls showShutdown.
     */
    public final void invoke(ProfileListener listener) {
        switch (kind) {
            case 0: listener.setFirstNameAsDefault(); break;
            case 1: listener.showSelfExcluded(); break;
            case 2: listener.showSuccessChanged(); break;
            case 3: listener.showShutdown(); break;
            default: listener.showUserBlocked(); break;
        }
    }
}
