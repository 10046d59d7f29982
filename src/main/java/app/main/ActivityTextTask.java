/*
 * Runnable that writes a text into one of two MainActivity labels, chosen by the action code fixed
 * at construction.
 */
package app.main;

import com.evtario.sportpesa.ui.MainActivity;

public final class ActivityTextTask implements Runnable {

  public final int action;
  public final MainActivity activity;
  public final String text;

  @Override
  public final void run() {
    switch (action) {
      // Action 0 joins the currency from commonPrefs, a space and the text; any other action
      // writes the text alone to the chips label.
      case 0:
        activity.binding.tvBtnBalance.setText(activity.commonPrefs.getCurrency2() + " " + text);
        break;
      default:
        activity.binding.tvBtnChips.setText(text);
        break;
    }
  }

  public ActivityTextTask(MainActivity activity, String text, int action) {
    this.action = action;
    this.activity = activity;
    this.text = text;
  }
}
