/*
 * Implements JalveDorView by turning each call into a command object and fanning it out to the
 * views in h. Every method follows one order. It builds the command with the kind whose dispatch
 * calls this same method, passes it to b.c and returns early if e() is true. Otherwise it calls
 * the method on each view in h and finally passes the command to b.b. Because each command's
 * dispatch repeats the original call, applying a stored command to a view later has the same
 * effect as this call.
 */
package app.alleto;

import app.luckynumbers.TokenExpiredEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ViewDispatcher extends viewstate.BaseDispatcher implements JalveDorView {
    /**
     * BooleanCommand kind 0 is the one whose dispatch reaches showLoading. When e() is true, no
     * view in h is called and b.b never gets the command, though b.c already has it.
     */
    @Override
    public final void showLoading(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 0);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showLoading(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * Kind 5 is the only BooleanCommand with OneExecutionStateStrategy; its dispatch reaches
     * showDormant through the default branch.
     */
    @Override
    public final void showDormant(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 5);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.showDormant(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * Unlike the other methods, this passes a TokenExpiredEvent built with the dispatcher itself,
     * and it iterates h raw, casting each element.
     */
    @Override
    public final void showTokenExpired(boolean flag, String text, String extraText) {
        TokenExpiredEvent tokenExpiredEvent = new TokenExpiredEvent(this, flag, text, extraText);
        b.c(tokenExpiredEvent);
        if (this.e()) {
            return;
        }
        Iterator iterator = this.h.iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = (JalveDorView)iterator.next();
            jalveDorView.showTokenExpired(flag, text, extraText);
        }
        this.b.b(tokenExpiredEvent);
    }

    /**
     * StringIntCommand kind 0 uses the tag "showRequestUnknownError" with SkipStrategy and
     * dispatches to showErrorDialog with the same text and code.
     */
    @Override
    public final void showErrorDialog(String text, int code) {
        StringIntCommand stringIntCommand = new StringIntCommand(text, code, 0);
        b.c(stringIntCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.showErrorDialog(text, code);
        }
        b.b(stringIntCommand);
    }

    /**
     * Kind 1 is the OneExecutionStateStrategy variant, tagged "showResetPassword".
     */
    @Override
    public final void showPasswordError(String text, int code) {
        StringIntCommand stringIntCommand = new StringIntCommand(text, code, 1);
        b.c(stringIntCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showPasswordError(text, code);
        }
        this.b.b(stringIntCommand);
    }

    /**
     * IntCommand kind 1 is tagged "showRequestError"; the index reaches each view unchanged.
     */
    @Override
    public final void showMessageIndex(int messageIndex) {
        IntCommand intCommand = new IntCommand(messageIndex, 1);
        b.c(intCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showMessageIndex(messageIndex);
        }
        this.b.b(intCommand);
    }

    /**
     * Kind 2 is the only IntCommand with SkipStrategy.
     */
    @Override
    public final void showGenericError(int code) {
        IntCommand intCommand = new IntCommand(code, 2);
        b.c(intCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.showGenericError(code);
        }
        b.b(intCommand);
    }

    /**
     * NoArgCommand kind 1 is tagged "showTemporalyShutdownActivity" and is the only one with
     * OneExecutionStateStrategy.
     */
    @Override
    public final void showShutdown() {
        NoArgCommand noArgCommand = new NoArgCommand(1);
        this.b.c(noArgCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showShutdown();
        }
        this.b.b(noArgCommand);
    }

    /**
     * Kind 2 reaches showUserBlocked through NoArgCommand's default branch.
     */
    @Override
    public final void showUserBlocked() {
        NoArgCommand noArgCommand = new NoArgCommand(2);
        this.b.c(noArgCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showUserBlocked();
        }
        this.b.b(noArgCommand);
    }

    /**
     * The command holds the same list object that each view receives.
     */
    @Override
    public final void showCommands(List list) {
        ListCommand listCommand = new ListCommand(list, 0);
        b.c(listCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showCommands(list);
        }
        this.b.b(listCommand);
    }

    /**
     * Kind 1 is the only ListCommand tagged "setObject" with AddToEndSingleTagStrategy.
     */
    @Override
    public final void hideCommands(List list) {
        ListCommand listCommand = new ListCommand(list, 1);
        b.c(listCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.hideCommands(list);
        }
        b.b(listCommand);
    }

    /**
     * BooleanCommand kind 1 is tagged "showLoadingItemIndicator".
     */
    @Override
    public final void setSkeletonVisible(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 1);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.setSkeletonVisible(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * BooleanCommand kind 3 is tagged "showRefreshingIndicator".
     */
    @Override
    public final void setLoadingVisible(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 3);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.setLoadingVisible(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * Kind 4 is tagged "showSkeletonView", apart from setSkeletonVisible, which uses kind 1.
     */
    @Override
    public final void showSkeleton(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 4);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.showSkeleton(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * BooleanCommand kind 2 is tagged "showNotFoundView".
     */
    @Override
    public final void setEnabled2(boolean flag) {
        BooleanCommand booleanCommand = new BooleanCommand(flag, 2);
        b.c(booleanCommand);
        if (this.e()) {
            return;
        }
        for (JalveDorView jalveDorView : (Set<JalveDorView>) this.h) {
            jalveDorView.setEnabled2(flag);
        }
        b.b(booleanCommand);
    }

    /**
     * Kind 0 is handled by NoArgCommand's explicit case 0 in dispatch.
     */
    @Override
    public final void showSelfExcluded() {
        NoArgCommand noArgCommand = new NoArgCommand(0);
        b.c(noArgCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.showSelfExcluded();
        }
        b.b(noArgCommand);
    }

    /**
     * IntCommand kind 0 is tagged "setMultiPreMatchMaxGames".
     */
    @Override
    public final void setMaxBets(int maxBets) {
        IntCommand intCommand = new IntCommand(maxBets, 0);
        b.c(intCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.setMaxBets(maxBets);
        }
        this.b.b(intCommand);
    }

    /**
     * StringCommand kind 1 is tagged "openHelpDialog"; like logError, it uses
     * OneExecutionStateStrategy.
     */
    @Override
    public final void openHelpDialog(String text) {
        StringCommand stringCommand = new StringCommand(text, 1);
        b.c(stringCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.openHelpDialog(text);
        }
        this.b.b(stringCommand);
    }

    /**
     * Kind 0 takes the tag "handleErrForLiveChatButton" and dispatches to logError.
     */
    @Override
    public final void logError(String text) {
        StringCommand stringCommand = new StringCommand(text, 0);
        this.b.c(stringCommand);
        if (this.e()) {
            return;
        }
        Iterator<JalveDorView> iterator = ((Set<JalveDorView>) this.h).iterator();
        while (iterator.hasNext()) {
            JalveDorView jalveDorView = iterator.next();
            jalveDorView.logError(text);
        }
        this.b.b(stringCommand);
    }
}
