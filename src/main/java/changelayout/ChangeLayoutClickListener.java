/*
 * Routes clicks from the change-layout screen to its fragment using a fixed action code. Code 0
 * makes the fragment's host navigate back. Every other code, including unknown ones, passes the
 * view to onLayoutOptionClick, which tells the options apart by view id.
 */
package changelayout;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class ChangeLayoutClickListener implements View.OnClickListener {
  public final int action;
  
  public final ChangeLayoutFragment fragment;
  
  public ChangeLayoutClickListener(final ChangeLayoutFragment fragment, final int n) {
    this.action = n;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(final View view) {
    final int action = this.action;
    final int nav_CLICK = ChangeLayoutFragment.NAV_CLICK;
    switch (action) {
      default: {
        this.fragment.onLayoutOptionClick(view);
        return;
      }
      case 3: {
        this.fragment.onLayoutOptionClick(view);
        return;
      }
      case 2: {
        this.fragment.onLayoutOptionClick(view);
        return;
      }
      case 1: {
        this.fragment.onLayoutOptionClick(view);
        return;
      }
      // Code 0 is the toolbar navigation action; navHost must be a BaseNavActivity or the cast
      // throws.
      case 0: {
        ((BaseNavActivity) this.fragment.navHost).navigateBack();
        return;
      }
    }
  }
}
