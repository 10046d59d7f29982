/*
 * Sends a boolean state change to a ProfileEditListener as a view command; the kind selects the
 * listener method and flag is its argument. The constructor derives the name and strategy from the
 * kind for the superclass. Then apply casts the view, and applyToView makes the call. Kinds 0 to 3
 * map to closeWithoutSaving, setEditable, showLoading and showSkeleton, and kind 4 or any other
 * value ends in showDormant.
 */
package account.profile;

import app.errors.CommandReplaceStrategy;

public final class ProfileStateCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean flag;

    /**
     * Argument order is flag, then kind. For example, (false, 1) stores kind 1 and later calls
     * setEditable(false).
     */
    public ProfileStateCommand(boolean argument, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.flag = argument;
    }


    /**
     * Unlisted kinds take the kind-0 name here, while applyToView sends them to showDormant. For
     * example, kind 9 is named closeWithoutSavingDialog but calls showDormant.
     */
    private static String commandName(int command) {
        switch (command) {
            case 0: {
                return "closeWithoutSavingDialog";
            }
            case 1: {
                return "showDobErr";
            }
            case 2: {
                return "loadingCommand";
            }
            case 3: {
                return "showSkeletonView";
            }
            case 4: {
                return "showUserDormantDialog";
            }
            default: {
                return "closeWithoutSavingDialog";
            }
        }
    }

    /**
     * Kind 4, the dormant dialog, uses OneExecutionStateStrategy, which in Moxy runs the command
     * once and does not replay it to a view that attaches again.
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
                // Only command 2 uses CommandReplaceStrategy; the others use the Moxy strategy
                // classes.
                return CommandReplaceStrategy.class;
            }
            case 3: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 4: {
                return moxy.viewstate.strategy.OneExecutionStateStrategy.class;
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
        // All branches cast the same way; kind 4 has no case of its own and goes through the
        // default.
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
            default: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileEditListener ext
    ) {
        // Each kind replays the view call its command name stands for (ProfileEditBroadcaster
        // passes the same kinds). Check both switches together when changing a kind.
        switch (kind) {
            case 0: {
                ext.closeWithoutSaving(flag);
                break;
            }
            case 1: {
                // Kind 1 is named showDobErr, but its effect is to toggle editability through
                // setEditable.
                ext.setEditable(flag);
                break;
            }
            case 2: {
                ext.showLoading(flag);
                break;
            }
            case 3: {
                ext.showSkeleton(flag);
                break;
            }
            default: {
                ext.showDormant(flag);
                break;
            }
        }
    }

    
}
