/*
 * Relays each listener call to a set of listeners and brackets the relay with a command object.
 * Each method builds a command from its arguments, passes it to b.c, returns at once if e() is
 * true, calls the same method with the same arguments on every element of h, and then passes the
 * same command to b.b. Commands of one class, such as the navigation, boolean and int-based ones,
 * are told apart by a number given to their constructor. The class declares no fields of its own.
 */
package app.events4;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;

import account.profile.ViewCallAction;
import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;
import app.events.ParamViewCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Being an EventListener itself, an instance can be handed to anything that expects one, and it
 * relays each call to the listeners in h. The cast of h to Set<EventListener> is unchecked, so an
 * element of another type fails with ClassCastException only when the loop reaches it.
 */
public final class EventBroadcaster extends viewstate.BaseDispatcher implements app.events4.EventListener {
    @Override
    public void onStart() {
        // onStart's command uses number 1 of the navigation scheme listed in showUserBlocked; the
        // steps after it are the same in every method of this class.
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(1);
        // b.c is called before the e() check, so it receives the command even on calls that e()
        // then stops.
        b.c(cmd);
        // Returning here skips both the listener loop and b.b, so b.b is reached only by calls
        // that went through every listener.
        if (e()) return;
        // Each listener gets the same arguments the command was built from; an exception thrown by
        // one listener ends the loop, and neither later listeners nor b.b run.
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onStart();
        }
        b.b(cmd);
    }

    @Override
    public void showUserBlocked() {
        // GarroBexNavigationCommand takes a distinct number per method (0 hideAll, 1 onStart, 2
        // onDismiss, 3 showSelfExcluded, 4 showShutdown, 5 showUserBlocked); reusing a number
        // gives two methods the same command.
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(5);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showUserBlocked();
        }
        b.b(cmd);
    }

    @Override
    public void onBetPlaced(String arg0, String arg1, String arg2, boolean arg3) {
        // ViewCallAction receives all four arguments in their order, and the loop passes the same
        // four on unchanged.
        ViewCallAction cmd = new ViewCallAction(arg0, arg1, arg2, arg3);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onBetPlaced(arg0, arg1, arg2, arg3);
        }
        b.b(cmd);
    }

    @Override
    public void onFiltersChanged(HashMap arg0) {
        // This uses the one-argument ObjectViewStateCommand constructor, while hideCommands and
        // logError also pass this.
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(arg0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            // Every listener receives the same HashMap instance, so a change one listener makes to
            // it is seen by the listeners after it.
            item.onFiltersChanged(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showErrorDialog(String arg0, int arg1) {
        // showErrorDialog and showPasswordError share GarroBexResetCommand and differ only by its
        // last argument: 0 here, 1 in showPasswordError.
        GarroBexResetCommand cmd = new GarroBexResetCommand(arg0, arg1, 0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showErrorDialog(arg0, arg1);
        }
        b.b(cmd);
    }

    @Override
    public void setEnabled2(boolean arg0) {
        // GarroBexBooleanCommand numbers in this class: 0 showLoading, 1 setSkeletonVisible, 2
        // setEnabled2, 3 setLoadingVisible, 4 showSkeleton, 5 showDormant.
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 2);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.setEnabled2(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showGenericError(int arg0) {
        // GarroBexSocialCommand numbers in this class: 0 onErrorCode, 1 showMessageIndex, 2
        // showGenericError.
        GarroBexSocialCommand cmd = new GarroBexSocialCommand(arg0, 2);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showGenericError(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showPasswordError(String arg0, int arg1) {
        GarroBexResetCommand cmd = new GarroBexResetCommand(arg0, arg1, 1);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showPasswordError(arg0, arg1);
        }
        b.b(cmd);
    }

    @Override
    public void showDormant(boolean arg0) {
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 5);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showDormant(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void onErrorCode(int arg0) {
        // onErrorCode, showMessageIndex and showGenericError all wrap a single int; only the
        // second constructor argument tells their commands apart.
        GarroBexSocialCommand cmd = new GarroBexSocialCommand(arg0, 0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onErrorCode(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void hideCommands(List arg0) {
        // hideCommands and logError both build ObjectViewStateCommand with this first; whether a
        // List or a String follows decides which constructor Java resolves.
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(this, arg0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.hideCommands(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showLoading(boolean arg0) {
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showLoading(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showTokenExpired(boolean arg0, String arg1, String arg2) {
        // Besides ObjectViewStateCommand, TokenExpiredCommand is the only command here that is
        // given this along with the call's arguments.
        TokenExpiredCommand cmd = new TokenExpiredCommand(this, arg0, arg1, arg2);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showTokenExpired(arg0, arg1, arg2);
        }
        b.b(cmd);
    }

    @Override
    public void hideAll() {
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.hideAll();
        }
        b.b(cmd);
    }

    @Override
    public void showShutdown() {
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(4);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showShutdown();
        }
        b.b(cmd);
    }

    @Override
    public void onDismiss() {
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(2);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onDismiss();
        }
        b.b(cmd);
    }

    @Override
    public void showSkeleton(boolean arg0) {
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 4);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showSkeleton(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showSelfExcluded() {
        GarroBexNavigationCommand cmd = new GarroBexNavigationCommand(3);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showSelfExcluded();
        }
        b.b(cmd);
    }

    @Override
    public void onResultsLoaded(List arg0, int arg1, boolean arg2) {
        // GarroBexSetListCommand takes the list, total and flag in the same order as the listener
        // call.
        GarroBexSetListCommand cmd = new GarroBexSetListCommand(arg0, arg1, arg2);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onResultsLoaded(arg0, arg1, arg2);
        }
        b.b(cmd);
    }

    @Override
    public void logError(String arg0) {
        ObjectViewStateCommand cmd = new ObjectViewStateCommand(this, arg0);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.logError(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void setSkeletonVisible(boolean arg0) {
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 1);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.setSkeletonVisible(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void showMessageIndex(int arg0) {
        GarroBexSocialCommand cmd = new GarroBexSocialCommand(arg0, 1);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.showMessageIndex(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void setLoadingVisible(boolean arg0) {
        GarroBexBooleanCommand cmd = new GarroBexBooleanCommand(arg0, 3);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.setLoadingVisible(arg0);
        }
        b.b(cmd);
    }

    @Override
    public void onGamesLoaded(GarroBexGamesResponse arg0, String arg1) {
        // ParamViewCommand carries the games response and its string together; listeners receive
        // the same two values.
        ParamViewCommand cmd = new ParamViewCommand(arg0, arg1);
        b.c(cmd);
        if (e()) return;
        for (app.events4.EventListener item : (Set<app.events4.EventListener>) h) {
            item.onGamesLoaded(arg0, arg1);
        }
        b.b(cmd);
    }
}
