package app.commands;

/**
 * View contract served by {@link ViewCommandDispatcher}.
 */

public interface ErrorView extends app.errors.ErrorView {}
