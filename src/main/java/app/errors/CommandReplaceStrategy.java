package app.errors;

import app.strategy.CommandStrategy;
import viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public final class CommandReplaceStrategy implements CommandStrategy {
    // Drops the first queued command with the same tag, then appends the incoming one.
    @Override // app.strategy.CommandStrategy
    public final void replaceOrAdd(List currentState, ViewCommand incomingCommand) {
        // Only the first match is removed, so if duplicates of a tag already exist, the later ones
        // stay queued.
        Iterator it = currentState.iterator();
        while (it.hasNext()) {
            if (((ViewCommand) it.next()).tag.equals(incomingCommand.tag)) {
                it.remove();
                // Appending after the removal moves the replacement to the tail, so it replays
                // after every other queued command.
                currentState.add(incomingCommand);
                return;
            }
        }
        // With no match or an empty list the command is simply appended.
        currentState.add(incomingCommand);
    }

    /**
     * This does nothing, so applying a command never changes the queue here.
     */
    @Override // app.strategy.CommandStrategy
    public final void skipMerge(List list, ViewCommand viewCommand) {
    }
}
