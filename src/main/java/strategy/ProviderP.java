package strategy;

import moxy.viewstate.strategy.AddToEndStrategy;

/** Command strategy: AddToEndStrategy. */
public class ProviderP extends AddToEndStrategy {
}
