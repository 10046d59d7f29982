package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Command strategy: OneExecutionStateStrategy. */
public class ActivityScreen extends OneExecutionStateStrategy {
}
