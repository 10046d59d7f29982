/*
 * Carries one of several account-status notices to a ProfileFormListener view as a view command
 * chosen by an int kind. The constructor maps the kind to a name and a Moxy strategy class for the
 * superclass and keeps the kind. Later, apply casts the view and hands it to applyToView, which
 * picks the listener call from that same kind. The switches must agree on numbering: 0 is
 * self-excluded, 1 is shutdown, 2 is saved, and 3 or any other value ends in showUserBlocked.
 */
package account.profile;

public final class AccountStatusCommand extends viewstate.ViewCommand {
    public final int kind;


    public AccountStatusCommand(int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
    }


    /**
     * Kinds with no case, such as 4 or -1, fall to the default and get the same name as kind 0,
     * even though applyToView sends them to showUserBlocked.
     */
    private static String commandName(int command) {
        switch (command) {
            case 0: {
                return "showSelfExcludedErr";
            }
            case 1: {
                return "showTemporalyShutdownActivity";
            }
            case 2: {
                return "showUpdatedSuccess";
            }
            case 3: {
                return "showUserBlockedErr";
            }
            default: {
                return "showSelfExcludedErr";
            }
        }
    }

    /**
     * Kind 3 has no case here, so it shares the default AddToEndSingleTagStrategy with kinds 0 and
     * 2.
     */
    private static Class commandScreen(int command) {
        switch (command) {
            case 0: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            // Only command 1, the shutdown case, uses OneExecutionStateStrategy.
            case 1: {
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
            }
            case 2: {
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
        // Every branch does the same cast and call, so the kind does not change this step. A view
        // that is not a ProfileFormListener fails here with ClassCastException.
        switch (kind) {
            case 0: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
            case 1: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
            case 2: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
            default: {
                applyToView((ProfileFormListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileFormListener ext
    ) {
        switch (kind) {
            case 0: {
                ext.showSelfExcluded();
                break;
            }
            case 1: {
                ext.showShutdown();
                break;
            }
            case 2: {
                ext.onProfileSaved();
                break;
            }
            default: {
                ext.showUserBlocked();
                break;
            }
        }
    }

    
}
