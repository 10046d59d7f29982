package app.strategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategy;

import java.util.List;

import viewstate.ViewCommand;

/**
 * A command strategy written against the app's own commands: replaceOrAdd runs before the views
 * are called (beforeApply), skipMerge after (afterApply).
 */
public interface CommandStrategy extends StateStrategy {
    void replaceOrAdd(List currentState, ViewCommand incomingCommand);

    void skipMerge(List currentState, ViewCommand incomingCommand);

    @Override
    default <V extends MvpView> void beforeApply(List<moxy.viewstate.ViewCommand<V>> currentState,
            moxy.viewstate.ViewCommand<V> incomingCommand) {
        replaceOrAdd(currentState, (ViewCommand) incomingCommand);
    }

    @Override
    default <V extends MvpView> void afterApply(List<moxy.viewstate.ViewCommand<V>> currentState,
            moxy.viewstate.ViewCommand<V> incomingCommand) {
        skipMerge(currentState, (ViewCommand) incomingCommand);
    }
}
