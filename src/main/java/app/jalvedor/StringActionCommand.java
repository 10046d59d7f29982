/*
 * Queues a view call that takes one string, picked by an integer type from eight ViewListener
 * methods. The constructor fixes the command name and target class through static switches. Then
 * execute casts the view to ViewListener, and dispatchToView passes argument to the chosen method.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;
import mvp.BaseView;

public final class StringActionCommand extends ViewCommand
{
    public final String argument;
    public final int commandType;

    public StringActionCommand(String argument, int commandType)
    {
        super(commandName(commandType), commandTarget(commandType));
        this.argument = argument;
        this.commandType = commandType;
    }

    /**
     * Types 1 to 7 name the method they call. Type 0 and unknown types get the
     * handleErrForLiveChatButton name, while dispatchToView sends unknown types to setLanguage.
     */
    private static String commandName(int tag)
    {
        switch (tag) {
            case 1:
                return "openFingerprintDialog";
            case 2:
                return "openLoginFragment";
            case 3:
                return "openPatternDialog";
            case 4:
                return "openShortcutPage";
            case 5:
                return "setBtnBalance";
            case 6:
                return "setBtnChips";
            case 7:
                return "setLanguage";
            default:
                return "handleErrForLiveChatButton";
        }
    }

    /**
     * Only types 2, 6 and 7 use ProviderP; every other number, including unknown ones, uses
     * ActivityScreen.
     */
    private static Class<?> commandTarget(int tag)
    {
        switch (tag) {
            case 2:
            case 6:
            case 7:
                return ProviderP.class;
            default:
                return ActivityScreen.class;
        }
    }

    /**
     * All branches behave the same, so the view must implement ViewListener or the cast throws
     * ClassCastException.
     */
    @Override
    public final void execute(BaseView view)
    {
        switch (commandType) {
            case 0:
                dispatchToView((ViewListener) view);
                return;
            case 1:
                dispatchToView((ViewListener) view);
                return;
            case 2:
                dispatchToView((ViewListener) view);
                return;
            case 3:
                dispatchToView((ViewListener) view);
                return;
            case 4:
                dispatchToView((ViewListener) view);
                return;
            case 5:
                dispatchToView((ViewListener) view);
                return;
            case 6:
                dispatchToView((ViewListener) view);
                return;
            default:
                dispatchToView((ViewListener) view);
        }
    }

    public final void dispatchToView(ViewListener view)
    {
        // Type 7 and any number outside 0 to 6 reach setLanguage.
        switch (commandType) {
            case 0:
                view.handleErrForLiveChatButton(argument);
                return;
            case 1:
                view.openFingerprintDialog(argument);
                return;
            case 2:
                view.openLoginFragment(argument);
                return;
            case 3:
                view.openPatternDialog(argument);
                return;
            case 4:
                view.openShortcutPage(argument);
                return;
            case 5:
                view.setBtnBalance(argument);
                return;
            case 6:
                view.setBtnChips(argument);
                return;
            default:
                view.setLanguage(argument);
        }
    }
}
