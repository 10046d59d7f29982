package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Command strategy: AddToEndSingleStrategy. */
public class ErrorScreen extends AddToEndSingleStrategy {
}
