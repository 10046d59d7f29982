package strategy;

import moxy.viewstate.strategy.SkipStrategy;

/** Command strategy: SkipStrategy. */
public class ErrorDialog extends SkipStrategy {
}
