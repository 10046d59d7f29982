package strategy;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Command strategy: AddToEndSingle, keyed by tag (one command class carries several view calls,
 * one per kind, told apart by their tags).
 */
public class ErrorScreen extends AddToEndSingleTagStrategy {
}
