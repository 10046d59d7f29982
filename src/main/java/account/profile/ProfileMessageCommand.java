/*
 * Wraps a no-argument profile notice for a ProfileEditListener as a view command selected by an
 * int kind. The constructor turns the kind into a name and a Moxy strategy class for the
 * superclass. Then apply casts the view, and applyToView calls the listener method for that kind.
 * Kinds 0 to 4 each map to their own listener call, while kind 5 and any other value fall to
 * showLoadingIndicator.
 */
package account.profile;

public final class ProfileMessageCommand extends viewstate.ViewCommand {
    public final int kind;


    public ProfileMessageCommand(int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
    }


    /**
     * Kind 5 is the only kind named here without a case in the strategy switch. Values above 5 or
     * below 0 take the kind-0 name showEmailErr.
     */
    private static String commandName(int command) {
        switch (command) {
            case 0: {
                return "showEmailErr";
            }
            case 1: {
                return "showSelfExcludedErr";
            }
            case 2: {
                // Only command 2 uses OneExecutionStateStrategy; the rest use AddToEndSingleTagStrategy.
                return "showTemporalyShutdownActivity";
            }
            case 3: {
                return "showUpdatedSuccess";
            }
            case 4: {
                return "showUserBlockedErr";
            }
            case 5: {
                return "showYouDidntChangeAnything";
            }
            default: {
                return "showEmailErr";
            }
        }
    }

    /**
     * Moxy's OneExecutionStateStrategy runs the kind-2 shutdown command once instead of replaying
     * it when a view attaches again. Kind 5 resolves through the default branch.
     */
    private static Class commandScreen(int command) {
        switch (command) {
            case 0: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 1: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 2: {
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            }
            case 3: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 4: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            default: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
        }
    }

    @Override
    public void   apply(
            mvp.BaseView baseView
    ) {
        // Each branch is the same cast and delegation, so the kind matters only in applyToView. A
        // view that does not implement ProfileEditListener throws ClassCastException.
        switch (kind) {
            case 0: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 1: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 2: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 3: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 4: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            default: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileEditListener ext
    ) {
        // The call depends only on this switch. Kind 0, named showEmailErr, calls
        // showEmailUnchanged, and kind 5, named showYouDidntChangeAnything, reaches the default
        // showLoadingIndicator.
        switch (kind) {
            case 0: {
                ext.showEmailUnchanged();
                break;
            }
            case 1: {
                ext.showSelfExcluded();
                break;
            }
            case 2: {
                ext.showShutdown();
                break;
            }
            case 3: {
                ext.onSaveSuccess();
                break;
            }
            case 4: {
                ext.showUserBlocked();
                break;
            }
            default: {
                ext.showLoadingIndicator();
                break;
            }
        }
    }

    
}
