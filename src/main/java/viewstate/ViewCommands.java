package viewstate;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * The command queue of a view state. The dispatchers call its two steps under several names: the
 * first step (before the views are called) is beforeApply, the second (after) is afterApply.
 */
public class ViewCommands<V extends MvpView> extends moxy.viewstate.ViewCommands<V> {
    public void add(ViewCommand<V> command) { beforeApply(command); }
    public void push(ViewCommand<V> command) { beforeApply(command); }
    public void post(ViewCommand<V> command) { beforeApply(command); }
    public void begin(ViewCommand<V> command) { beforeApply(command); }
    public void beginCommand(ViewCommand<V> command) { beforeApply(command); }
    public void distribute(ViewCommand<V> command) { beforeApply(command); }
    public void c(ViewCommand<V> command) { beforeApply(command); }

    public void remove(ViewCommand<V> command) { afterApply(command); }
    public void pop(ViewCommand<V> command) { afterApply(command); }
    public void end(ViewCommand<V> command) { afterApply(command); }
    public void endCommand(ViewCommand<V> command) { afterApply(command); }
    public void finish(ViewCommand<V> command) { afterApply(command); }
    public void b(ViewCommand<V> command) { afterApply(command); }
}
