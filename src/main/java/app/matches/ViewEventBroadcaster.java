/*
 * Relays each ViewEventListener call to every registered listener while reporting it to eventBus
 * as a command object. Every method takes the same steps: wrap the arguments in a command with a
 * variant number, call eventBus.beforeApply, stop if isLocked() returns true, call the same method
 * on each listener, then call eventBus.afterApply. Each method uses a command class and variant
 * pair that no other method here uses. eventBus, listeners and isLocked are inherited from
 * BaseDispatcher.
 */
package app.matches;

import viewstate.BaseDispatcher;
import app.config3.TokenExpiredCommand;
import java.util.List;
import java.util.Set;

/**
 * BooleanViewCommand variants in use: 0 setVisible, 1 setSelectable, 2 showLoading, 3
 * setSkeletonVisible, 4 setEnabled2, 5 setLoadingVisible, 6 showSkeleton, 7 showDormant.
 */
public final class ViewEventBroadcaster extends BaseDispatcher implements ViewEventListener {

    @Override
    public void showTitle(String title) {
        // StringViewCommand variant 1 marks a title; logError uses variant 0.
        StringViewCommand command = new StringViewCommand(title, 1);

        // beforeApply runs ahead of the lock check, so it is handed the command even when the call
        // then reaches no listener.
        eventBus.beforeApply(command);

        // When locked, the method returns here, so listeners miss the call and no afterApply
        // follows the beforeApply above.
        if (isLocked()) {
            return;
        }

        // Listeners are called in the set's iteration order; an exception from one ends the loop,
        // skipping the remaining listeners and afterApply.
        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showTitle(title);
        }

        // afterApply runs only after every listener has returned.
        eventBus.afterApply(command);
    }

    @Override
    public void logError(String message) {
        StringViewCommand command = new StringViewCommand(message, 0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.logError(message);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, int errorCode) {
        // StringIntViewCommand variant 0 is the error dialog; showPasswordError uses variant 1.
        StringIntViewCommand command = new StringIntViewCommand(
                message, errorCode, 0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showErrorDialog(message, errorCode);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showPasswordError(String url, int passwordStrength) {
        // The url string and the strength int fill the same two slots that showErrorDialog fills
        // with its message and code.
        StringIntViewCommand command = new StringIntViewCommand(
                url , passwordStrength, 1);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showPasswordError(url, passwordStrength);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Variant 2 of BooleanViewCommand; the full mapping is listed above the class declaration.
        BooleanViewCommand command = new BooleanViewCommand(
                show, 2);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showLoading(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setEnabled2(boolean enabled) {
        BooleanViewCommand command = new BooleanViewCommand(
                enabled, 4);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setEnabled2(enabled);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setSkeletonVisible(boolean show) {
        BooleanViewCommand command = new BooleanViewCommand(
                show, 3);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setSkeletonVisible(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        BooleanViewCommand command = new BooleanViewCommand(
                show, 5);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setLoadingVisible(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setVisible(boolean show) {
        // Variant 0, the first in the BooleanViewCommand mapping.
        BooleanViewCommand command = new BooleanViewCommand(
                show, 0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setVisible(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showSkeleton(boolean show) {
        BooleanViewCommand command = new BooleanViewCommand(
                show, 6);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showSkeleton(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setSelectable(boolean selectable) {
        BooleanViewCommand command = new BooleanViewCommand(
                selectable, 1);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setSelectable(selectable);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showDormant(boolean show) {
        // Variant 7, the highest BooleanViewCommand variant used here.
        BooleanViewCommand command = new BooleanViewCommand(
                show, 7);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showDormant(show);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showTokenExpired(boolean param, String limit, String max) {
        // Unlike the other commands, TokenExpiredCommand also receives this broadcaster, alongside
        // all three arguments.
        TokenExpiredCommand command = new TokenExpiredCommand(this, param, limit, max);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showTokenExpired(param, limit, max);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showGenericError(int errorCode) {
        // ErrorCodeCommand variant 0 is a generic error; showMessageIndex uses variant 1.
        ErrorCodeCommand command = new ErrorCodeCommand(
                errorCode, 0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showGenericError(errorCode);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showMessageIndex(int index) {
        // The index travels in the same int slot that showGenericError uses for its error code.
        ErrorCodeCommand command = new ErrorCodeCommand(
                index, 1);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showMessageIndex(index);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showMarkets(List list) {
        // ListViewCommand variants are 0 for hideCommands, 1 for markets, 2 for outcomes and 3 for
        // items.
        ListViewCommand command = new ListViewCommand(list, 1);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showMarkets(list);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showOutcomes(List list) {
        // Variant 2 in the ListViewCommand mapping given in showMarkets.
        ListViewCommand command = new ListViewCommand(list, 2);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showOutcomes(list);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showItems(List list) {
        ListViewCommand command = new ListViewCommand(list, 3);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showItems(list);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void hideCommands(List list) {
        // hideCommands takes variant 0 of the same list command.
        ListViewCommand command = new ListViewCommand(list, 0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.hideCommands(list);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void hideAll() {
        // ScreenActionCommand carries only a variant: 0 hideLoading, 1 hideAll, 2 reset, 3
        // self-excluded, 4 shutdown, 5 user blocked.
        ScreenActionCommand command = new ScreenActionCommand(
                1);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.hideAll();
        }

        eventBus.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Variant 0 of the ScreenActionCommand mapping listed in hideAll.
        ScreenActionCommand command = new ScreenActionCommand(
                0);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.hideLoading();
        }

        eventBus.afterApply(command);
    }

    @Override
    public void reset() {
        ScreenActionCommand command = new ScreenActionCommand(
                2);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.reset();
        }

        eventBus.afterApply(command);
    }

    @Override
    public void setTabSelected(int index, boolean selected) {
        // MultiGamesViewCommand carries the index and the flag directly and is given no variant
        // number.
        MultiGamesViewCommand command = new MultiGamesViewCommand(index, selected);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.setTabSelected(index, selected);
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showShutdown() {
        // Variant 4 from the ScreenActionCommand list; showSelfExcluded and showUserBlocked use 3
        // and 5.
        ScreenActionCommand command = new ScreenActionCommand(
                4);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showShutdown();
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showSelfExcluded() {
        ScreenActionCommand command = new ScreenActionCommand(
                3);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showSelfExcluded();
        }

        eventBus.afterApply(command);
    }

    @Override
    public void showUserBlocked() {
        // Variant 5, the last ScreenActionCommand variant; it follows the same before, lock check,
        // relay and after order.
        ScreenActionCommand command = new ScreenActionCommand(
                5);

        eventBus.beforeApply(command);

        if (isLocked()) {
            return;
        }

        for (ViewEventListener listener : (Set<ViewEventListener>) listeners) {
            listener.showUserBlocked();
        }

        eventBus.afterApply(command);
    }
}
