package d2;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Moxy OneExecutionStateStrategy under its shrunk name. */
public class d_2 extends OneExecutionStateStrategy {
}
