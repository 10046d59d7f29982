/*
 * Wraps one of sixteen no-argument view calls as a queued view command, chosen by an integer type.
 * The constructor gets the command's name and target class from the type through two static
 * switches and passes them to ViewCommand. Later, execute casts the view to ViewListener, and
 * dispatchToView calls the matching method. All three switches are keyed on the same numbers, so a
 * new call needs a case in each one to keep the name, the target and the actual call in line.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;
import mvp.BaseView;

public final class ActionCommand extends ViewCommand
{
    /**
     * Selects both the metadata and the view call. It is fixed at construction, so one instance
     * always replays the same call.
     */
    public final int commandType;

    public ActionCommand(int commandType)
    {
        // Static helpers are used here because no instance field can be read before the superclass
        // constructor returns.
        super(commandName(commandType), commandTarget(commandType));
        this.commandType = commandType;
    }

    /**
     * For types 1 to 15 the returned name is the name of the view method that dispatchToView calls
     * for that type.
     */
    private static String commandName(int tag)
    {
        switch (tag) {
            case 1:
                return "notifyJengaBetsAdapter";
            case 2:
                return "notifyJp2020Adapter";
            case 3:
                return "notifyLiveAdapter";
            case 4:
                return "notifyLiveMarketsAdapter";
            case 5:
                return "notifyPreMatchAdapter";
            case 6:
                return "onAppConfigChanged";
            case 7:
                return "openLoggedMenuFragment";
            case 8:
                return "showCasinoNewGameDialog";
            case 9:
                return "showChooseLayoutDialog";
            case 10:
                return "showCompleteUserProfileDialog";
            case 11:
                return "showSelfExcludedErr";
            case 12:
                return "showTemporalyShutdownActivity";
            case 13:
                return "showTransferChipsDialog";
            case 14:
                return "showUserBlockedErr";
            case 15:
                return "wipeOutFromCurrentSession";
            default:
                // Type 0 and every unknown number share the jalveDorRestrictionsLoaded name, but
                // dispatch sends unknown numbers to wipeOutFromCurrentSession, so the name and
                // call differ for them.
                return "jalveDorRestrictionsLoaded";
        }
    }

    /**
     * Types 1 to 5, 10, 11, 13 and 14 map to ProviderP. Types 0, 6 to 9, 12, 15 and any other
     * number fall through to ActivityScreen. For example, type 7 (openLoggedMenuFragment) gets
     * ActivityScreen.
     */
    private static Class<?> commandTarget(int tag)
    {
        switch (tag) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 13:
            case 14:
                return ProviderP.class;
            default:
                return ActivityScreen.class;
        }
    }

    /**
     * Every branch, including default, casts to ViewListener and hands off to dispatchToView,
     * which does its own switch. A view that does not implement ViewListener makes the cast throw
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
            case 7:
                dispatchToView((ViewListener) view);
                return;
            case 8:
                dispatchToView((ViewListener) view);
                return;
            case 9:
                dispatchToView((ViewListener) view);
                return;
            case 10:
                dispatchToView((ViewListener) view);
                return;
            case 11:
                dispatchToView((ViewListener) view);
                return;
            case 12:
                dispatchToView((ViewListener) view);
                return;
            case 13:
                dispatchToView((ViewListener) view);
                return;
            case 14:
                dispatchToView((ViewListener) view);
                return;
            default:
                dispatchToView((ViewListener) view);
        }
    }

    /**
     * Numbers must match commandName: 1 to 14 agree, 0 calls jalveDorRestrictionsLoaded, and 15 or
     * any other number wipes the session.
     */
    public final void dispatchToView(ViewListener view)
    {
        switch (commandType) {
            case 0:
                view.jalveDorRestrictionsLoaded();
                return;
            case 1:
                view.notifyJengaBetsAdapter();
                return;
            case 2:
                view.notifyJp2020Adapter();
                return;
            case 3:
                view.notifyLiveAdapter();
                return;
            case 4:
                view.notifyLiveMarketsAdapter();
                return;
            case 5:
                view.notifyPreMatchAdapter();
                return;
            case 6:
                view.onAppConfigChanged();
                return;
            case 7:
                view.openLoggedMenuFragment();
                return;
            case 8:
                view.showCasinoNewGameDialog();
                return;
            case 9:
                view.showChooseLayoutDialog();
                return;
            case 10:
                view.showCompleteUserProfileDialog();
                return;
            case 11:
                view.showSelfExcludedErr();
                return;
            case 12:
                view.showTemporalyShutdownActivity();
                return;
            case 13:
                view.showTransferChipsDialog();
                return;
            case 14:
                view.showUserBlockedErr();
                return;
            default:
                view.wipeOutFromCurrentSession();
        }
    }
}
