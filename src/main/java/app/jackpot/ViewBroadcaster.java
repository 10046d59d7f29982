/*
 * Implements JackpotView2 as a fan-out proxy. Each method wraps its arguments in a command object
 * and passes it to b.c, then stops if e() returns true. Otherwise it calls the same method on
 * every view in h and finally passes the command to b.b. The command classes replay a call by kind
 * number, so each method's kind must match the branch of that command's applyTo. The commands for
 * showTokenExpired, logError and showGeneratedQuickPicks come from other packages and receive this
 * dispatcher.
 */
package app.jackpot;

import app.obnetro.ObjectViewStateCommand;
import app.config3.TokenExpiredCommand;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ViewBroadcaster extends viewstate.BaseDispatcher implements JackpotView2 {
    /**
     * Kind 1 makes BooleanViewCommand replay setFreeJpAvailable, tagged "setFreeJpAvailable" with
     * AddToEndStrategy.
     */
    @Override
    public final void setFreeJpAvailable(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 1);
        b.c(booleanViewCommand);
        // When e() returns true, no view in h is called and b.b never receives the command; only
        // b.c has seen it.
        if (e()) {
            return;
        }
        // Each view present in h gets the raw arguments directly rather than the command object.
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).setFreeJpAvailable(z);
        }
        // b.b is reached only after every view in h has been called.
        b.b(booleanViewCommand);
    }

    /**
     * Kind 3 falls to ViewActionCommand's default branch, which replays showUserBlocked under
     * AddToEndStrategy.
     */
    @Override
    public final void showUserBlocked() {
        ViewActionCommand viewActionCommand = new ViewActionCommand(3);
        b.c(viewActionCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showUserBlocked();
        }
        b.b(viewActionCommand);
    }

    /**
     * Kind 0 makes SetOrAddObjectCommand replay showCommands; the command and every view receive
     * the same list instance.
     */
    @Override
    public final void showCommands(List list) {
        SetOrAddObjectCommand setOrAddObjectCommand = new SetOrAddObjectCommand(list, 0);
        b.c(setOrAddObjectCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showCommands(list);
        }
        b.b(setOrAddObjectCommand);
    }

    /**
     * Kind 0 makes ViewActionCommand replay refreshGeneratedQuickPicks under
     * OneExecutionStateStrategy.
     */
    @Override
    public final void refreshGeneratedQuickPicks() {
        ViewActionCommand viewActionCommand = new ViewActionCommand(0);
        b.c(viewActionCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).refreshGeneratedQuickPicks();
        }
        b.b(viewActionCommand);
    }

    /**
     * Kind 1 selects showErrorDialog in ShowMessageCommand, under SkipStrategy.
     */
    @Override
    public final void showErrorDialog(String str, int i) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, i, 1);
        b.c(showMessageCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showErrorDialog(str, i);
        }
        b.b(showMessageCommand);
    }

    /**
     * Kind 4 makes BooleanViewCommand replay setEnabled2 under AddToEndStrategy.
     */
    @Override
    public final void setEnabled2(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 4);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).setEnabled2(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Kind 1 makes IntViewCommand replay showGenericError, tagged "showRequestUnknownError" with
     * SkipStrategy.
     */
    @Override
    public final void showGenericError(int i) {
        IntViewCommand intViewCommand = new IntViewCommand(i, 1);
        b.c(intViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showGenericError(i);
        }
        b.b(intViewCommand);
    }

    /**
     * Kind 2 reaches ShowMessageCommand's last branch, showPasswordError, under
     * OneExecutionStateStrategy.
     */
    @Override
    public final void showPasswordError(String str, int i) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, i, 2);
        b.c(showMessageCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showPasswordError(str, i);
        }
        b.b(showMessageCommand);
    }

    /**
     * Kind 7 gets the tag "showUserDormantDialog"; BooleanViewCommand's applyTo reaches
     * showDormant through its default branch.
     */
    @Override
    public final void showDormant(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 7);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showDormant(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Kind 1 sends SetOrAddObjectCommand to hideCommands, tagged "setObject".
     */
    @Override
    public final void hideCommands(List list) {
        SetOrAddObjectCommand setOrAddObjectCommand = new SetOrAddObjectCommand(list, 1);
        b.c(setOrAddObjectCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).hideCommands(list);
        }
        b.b(setOrAddObjectCommand);
    }

    /**
     * Kind 2 makes BooleanViewCommand replay showLoading, tagged "loadingCommand".
     */
    @Override
    public final void showLoading(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 2);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showLoading(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Kind 0 matches no test in BooleanViewCommand's tag chain, so it takes the final
     * "setAuthenticated" tag, and applyTo's case 0 replays setAuthenticated.
     */
    @Override
    public final void setAuthenticated(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 0);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).setAuthenticated(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Unlike the single-value methods, this command is built with the dispatcher itself as its
     * first argument, along with all three values.
     */
    @Override
    public final void showTokenExpired(boolean z, String str, String str2) {
        TokenExpiredCommand tokenExpiredCommand = new TokenExpiredCommand(this, z, str, str2);
        b.c(tokenExpiredCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showTokenExpired(z, str, str2);
        }
        b.b(tokenExpiredCommand);
    }

    /**
     * Kind 2 makes ViewActionCommand replay showShutdown, tagged "showTemporalyShutdownActivity"
     * with OneExecutionStateStrategy.
     */
    @Override
    public final void showShutdown() {
        ViewActionCommand viewActionCommand = new ViewActionCommand(2);
        b.c(viewActionCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showShutdown();
        }
        b.b(viewActionCommand);
    }

    /**
     * Kind 6 makes BooleanViewCommand replay showSkeleton, tagged "showSkeletonView".
     */
    @Override
    public final void showSkeleton(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 6);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showSkeleton(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Kind 0 makes ShowMessageCommand replay refreshGameCount with the same string and int under
     * AddToEndStrategy.
     */
    @Override
    public final void refreshGameCount(String str, int i) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str, i, 0);
        b.c(showMessageCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).refreshGameCount(str, i);
        }
        b.b(showMessageCommand);
    }

    /**
     * Kind 1 makes ViewActionCommand replay showSelfExcluded under AddToEndStrategy.
     */
    @Override
    public final void showSelfExcluded() {
        ViewActionCommand viewActionCommand = new ViewActionCommand(1);
        b.c(viewActionCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showSelfExcluded();
        }
        b.b(viewActionCommand);
    }

    /**
     * The string is passed to ObjectViewStateCommand together with this dispatcher.
     */
    @Override
    public final void logError(String str) {
        ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(this, str);
        b.c(objectViewStateCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).logError(str);
        }
        b.b(objectViewStateCommand);
    }

    /**
     * Uses the same ObjectViewStateCommand constructor as logError, here with the map, and each
     * view in h receives that same map instance.
     */
    @Override
    public final void showGeneratedQuickPicks(Map map) {
        ObjectViewStateCommand objectViewStateCommand = new ObjectViewStateCommand(this, map);
        b.c(objectViewStateCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showGeneratedQuickPicks(map);
        }
        b.b(objectViewStateCommand);
    }

    /**
     * Kind 3 makes BooleanViewCommand replay setSkeletonVisible under AddToEndStrategy.
     */
    @Override
    public final void setSkeletonVisible(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 3);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).setSkeletonVisible(z);
        }
        b.b(booleanViewCommand);
    }

    /**
     * Kind 0 makes IntViewCommand replay showMessageIndex, tagged "showRequestError" with
     * AddToEndStrategy.
     */
    @Override
    public final void showMessageIndex(int i) {
        IntViewCommand intViewCommand = new IntViewCommand(i, 0);
        b.c(intViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).showMessageIndex(i);
        }
        b.b(intViewCommand);
    }

    /**
     * Kind 5 makes BooleanViewCommand replay setLoadingVisible under AddToEndStrategy; together
     * the methods here use all eight kinds, 0 to 7.
     */
    @Override
    public final void setLoadingVisible(boolean z) {
        BooleanViewCommand booleanViewCommand = new BooleanViewCommand(z, 5);
        b.c(booleanViewCommand);
        if (e()) {
            return;
        }
        Iterator it = h.iterator();
        while (it.hasNext()) {
            ((JackpotView2) it.next()).setLoadingVisible(z);
        }
        b.b(booleanViewCommand);
    }
}
