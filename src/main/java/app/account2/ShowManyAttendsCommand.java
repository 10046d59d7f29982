/*
 * Replayable command that stores three ints and passes them, in order, to showManyAttendsError.
 */
package app.account2;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ErrorScreen;

public final class ShowManyAttendsCommand extends ViewCommand {
    public final int first;
    public final int second;
    public final int third;

    public ShowManyAttendsCommand(int i, int i2, int i3) {
        super("showManyAttendsError", ErrorScreen.class);
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    /**
     * The view must be an AccountView; any other type throws ClassCastException.
     */
    @Override
    public final void dispatch(BaseView baseView) {
        ((AccountView) baseView).showManyAttendsError(this.first, this.second, this.third);
    }
}
