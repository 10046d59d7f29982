package app.commands;

/**
 * View contract served by {@link ViewCommandDispatcher}.
 */

public interface ErrorView extends mvp.ErrorView {}
