package app.strategy;

import moxy.viewstate.strategy.AddToEndStrategy;

/** Command strategy: AddToEndStrategy. */
public class AppendStrategy extends AddToEndStrategy {
}
