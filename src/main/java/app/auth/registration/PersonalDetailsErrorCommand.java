/*
 * Records one of eleven parameterless personal-details errors as a view command, so the error can
 * be applied to an EventListener view and replayed according to its strategy.
 */
package app.auth.registration;

public final class PersonalDetailsErrorCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;

    public PersonalDetailsErrorCommand(int type) {
        // Types 1 to 10 take the tags in the listed order and type 0 takes the bank-transfer
        // restriction tag; type 8, the temporary shutdown, is the only one run once, while the
        // rest keep their latest command per tag.
        super(type == 1 ? "onTermsAndCondsErr" : type == 2 ? "showFirstNameErr" : type == 3 ? "showLastNameErr" : type == 4 ? "showReferralErr" : type == 5 ? "showResAddressErr" : type == 6 ? "showSelfExcludedErr" : type == 7 ? "showStateErr" : type == 8 ? "showTemporalyShutdownActivity" : type == 9 ? "showUserBlockedErr" : type == 10 ? "showValidDocumentIdErr" : "onBankTransferRestrictErr", type == 8 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        // Attached views must implement EventListener or this cast throws ClassCastException.
        execute((EventListener) baseView);
    }

    public final void execute(EventListener view) {
        // Each case calls the method its tag names, e.g. type 5 is recorded under
        // showResAddressErr and calls showResAddressErr.
        switch (this.type) {
            case 0:
                view.onBankTransferRestrictErr();
                return;
            case 1:
                view.onTermsAndCondsErr();
                return;
            case 2:
                view.showFirstNameErr();
                return;
            case 3:
                view.showLastNameErr();
                return;
            case 4:
                view.showReferralErr();
                return;
            case 5:
                view.showResAddressErr();
                return;
            case 6:
                view.showSelfExcludedErr();
                return;
            case 7:
                view.showStateErr();
                return;
            case 8:
                view.showTemporalyShutdownActivity();
                return;
            case 9:
                view.showUserBlockedErr();
                return;
            default:
                view.showValidDocumentIdErr();
                return;
        }
    }
}
