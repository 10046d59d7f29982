/*
 * Click listener that routes a view click to MainActivity by an action code fixed at construction.
 * Codes 4 and 5 call initEvdeDex and code 6 calls MainActivity.callSuperBackPressed. Every other
 * code, including any unlisted one, passes the clicked view to onViewClicked.
 */
package app.main;

import android.view.View;

import com.evtario.sportpesa.ui.MainActivity;

public final class MainClickListener implements View.OnClickListener {

  public final int action;
  public final MainActivity activity;

  @Override
  public final void onClick(View view) {
    // Many cases share the same body, so a new code only needs its own case if it needs a
    // different target; unlisted codes already reach onViewClicked through default.
    switch (action) {
      case 0:
        activity.onViewClicked(view);
        break;
      case 1:
        activity.onViewClicked(view);
        break;
      case 2:
        activity.onViewClicked(view);
        break;
      case 3:
        activity.onViewClicked(view);
        break;
      case 4:
        activity.initEvdeDex();
        break;
      case 5:
        activity.initEvdeDex();
        break;
      case 6:
        // Static call that receives the activity; the clicked view is not passed on.
        MainActivity.callSuperBackPressed(activity);
        break;
      case 7:
        activity.onViewClicked(view);
        break;
      case 8:
        activity.onViewClicked(view);
        break;
      case 9:
        activity.onViewClicked(view);
        break;
      case 10:
        activity.onViewClicked(view);
        break;
      case 11:
        activity.onViewClicked(view);
        break;
      default:
        activity.onViewClicked(view);
        break;
    }
  }

  public MainClickListener(MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
