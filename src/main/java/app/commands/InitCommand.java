/*
 * Adds nothing to ViewPresenter: no fields, and an empty constructor.
 */
package app.commands;

import app.errors.ViewPresenter;

public final class InitCommand extends ViewPresenter {

    public InitCommand() {
    }
}
