package app.strategy;

import moxy.viewstate.strategy.SkipStrategy;

/** Command strategy: SkipStrategy. */
public class Errorx extends SkipStrategy {
}
