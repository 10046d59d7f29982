/*
 * View command carrying a list, always with ErrorScreen; mode 0 calls showCommands, 1 calls
 * setFavorites, and 2 or any other value calls hideCommands.
 */
package app.view.commands4;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorScreen;
import java.util.List;

public final class ListCommand extends ViewCommand {

  public final int mode;
  public final List items;

  public ListCommand(List items, int mode) {
    // Tags: 1 is setFavorites, 2 is setObject and any other value is addObject, so e.g. mode 3 is
    // tagged addObject but calls hideCommands.
    super(mode == 1 ? "setFavorites" : mode == 2 ? "setObject" : "addObject", ErrorScreen.class);
    this.mode = mode;
    // Keeps the list reference, so changes the caller makes later are seen when the command is
    // applied.
    this.items = items;
  }

  @Override
  public final void dispatch(BaseView value) {
    switch (mode) {
      case 0:
        applyTo((CommandView) value);
        break;
      case 1:
        applyTo((CommandView) value);
        break;
      default:
        applyTo((CommandView) value);
        break;
    }
  }

  public final void applyTo(CommandView viewState) {
    switch (mode) {
      case 0:
        viewState.showCommands(items);
        break;
      case 1:
        viewState.setFavorites(items);
        break;
      default:
        viewState.hideCommands(items);
        break;
    }
  }
}
