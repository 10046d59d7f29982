/*
 * Screen contract for the history page. It adds date labels, calendar button state, the filter dot
 * and two dialogs to what LoadingView declares.
 */
package app.history;

import app.errors.LoadingView;

public interface HistoryView extends LoadingView {
  public abstract void showFilterIconWithDot(boolean show);

  public abstract void setToDate(String date);

  public abstract void setFromDate(String date);

  public abstract void disableCalendarButtons();

  public abstract void showTransferChipsDialog();

  public abstract void enableCalendarButtons();

  public abstract void showCompleteUserProfileDialog();
}
