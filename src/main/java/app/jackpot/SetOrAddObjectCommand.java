/*
 * A deferred view call carrying a list: kind 0 replays showCommands(objects) and any other kind
 * replays hideCommands(objects). Both use AddToEndStrategy, with kind 1 tagged "setObject" and
 * others "addObject".
 */
package app.jackpot;

import java.util.List;

public final class SetOrAddObjectCommand extends viewstate.ViewCommand {
    public final int kind;
    /**
     * Held by reference, so changes made to the list after creation show up when the command is
     * replayed.
     */
    public final List objects;

    public SetOrAddObjectCommand(List objects, int kind) {
        super(kind != 1 ? "addObject" : "setObject", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = kind;
        this.objects = objects;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Both branches call applyTo, so the switch has no effect on the result.
        switch (this.kind) {
            default:
                applyTo((JackpotView2) view);
                return;
            case 0:
                applyTo((JackpotView2) view);
                return;
        }
    }

    public final void applyTo(JackpotView2 jackpotView2) {
        switch (this.kind) {
            default:
                jackpotView2.hideCommands(this.objects);
                return;
            case 0:
                jackpotView2.showCommands(this.objects);
                return;
        }
    }
}
