/*
 * Moxy view-state strategy that keeps one queued command per tag, moving the latest one to the end
 * of the replay list.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.MvpView;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleByTagStateStrategy implements StateStrategy {

    // Drops the first queued command with the same tag, then appends the incoming one
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Example: queue [A tag x, B tag y] plus incoming C tag x gives [B, C]. Queued commands
        // need a non-null tag, since equals is called on it, and only the first match is removed.
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            ViewCommand<View> entry = iterator.next();
            if (entry.getTag().equals(incomingCommand.getTag())) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }

    /**
     * Does nothing, so the command stays in the list after being applied.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {

    }
}
