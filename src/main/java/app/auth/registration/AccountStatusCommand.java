/*
 * Records which account-status dialog to show and, when applied to a view that is a
 * DialogListener, calls the matching show method on it.
 */
package app.auth.registration;

/**
 * Opcode 0 means self-excluded, 1 means shutdown and 2 means blocked. Only opcode 1 uses the
 * OneExecutionStateStrategy; the rest use AddToEndSingleTagStrategy.
 */
public final class AccountStatusCommand extends viewstate.ViewCommand {
    public final int opcode;

    public AccountStatusCommand(int opcode) {
        // The super call must come first, so the name string and strategy class are chosen inline
        // from the constructor argument before the opcode field is set.
        super(opcode == 1 ? "showTemporalyShutdownActivity" : opcode == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", opcode == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.opcode = opcode;
    }

    @Override
    public void apply(mvp.BaseView view) {
        DialogListener acc =(DialogListener) view;
        // All three branches make the same call, so which dialog appears depends only on the
        // switch in applyToListener.
        switch (opcode){
            case 0:
                applyToListener(acc);
                return;
              case 1:
                applyToListener(acc);
                return;
            default:
                applyToListener(acc);
                return;
        }
    }

    public void applyToListener(DialogListener acc1) {
        switch(opcode){
            case 0:
                acc1.showSelfExcluded();
                return;
            case 1:
                acc1.showShutdown();
                return;
            // Any opcode other than 0 or 1 lands here, including values outside 0 to 2 such as 7,
            // which also shows the blocked dialog.
            default:
                acc1.showUserBlocked();
                return;

        }
    }
}
