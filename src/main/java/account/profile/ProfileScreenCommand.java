/*
 * Carries a boolean UI state change to a ProfileFormListener as a view command; kind chooses which
 * state is set and flag is its value. The constructor maps the kind to a name and a strategy class
 * for the superclass. Then apply casts the view, and applyToView calls setSaving, showLoading,
 * showSkeleton or showDormant with flag. Kind 3 and any unlisted kind end in showDormant.
 */
package account.profile;

import app.errors.CommandReplaceStrategy;

public final class ProfileScreenCommand extends viewstate.ViewCommand {
    public final int kind;
    public final boolean flag;

    /**
     * Arguments come as flag, then kind. So new ProfileScreenCommand(true, 1) stores kind 1 and
     * later calls showLoading(true).
     */
    public ProfileScreenCommand(boolean argument, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.flag = argument;
    }


    private static String commandName(int command) {
        switch (command) {
            case 0: {
                return "configureView";
            }
            case 1: {
                return "loadingCommand";
            }
            case 2: {
                return "showSkeletonView";
            }
            case 3: {
                return "showUserDormantDialog";
            }
            default: {
                return "configureView";
            }
        }
    }

    /**
     * Kind 1 uses the app's CommandReplaceStrategy rather than a Moxy class. Kind 3 uses
     * OneExecutionStateStrategy, which in Moxy runs the dormant-dialog command once instead of
     * replaying it.
     */
    private static Class commandScreen(int command) {
        switch (command) {
            case 0: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 1: {
                return CommandReplaceStrategy.class;
            }
            case 2: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 3: {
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
        // The branches are identical, so the kind does not affect the cast. Kind 3 takes the
        // default.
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
        // Kind 0 is named configureView yet calls setSaving; the call comes from this switch
        // alone.
        switch (kind) {
            case 0: {
                ext.setSaving(flag);
                break;
            }
            case 1: {
                ext.showLoading(flag);
                break;
            }
            case 2: {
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
