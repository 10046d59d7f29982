package app.funds2;

import com.google.android.material.tabs.TabLayout;

import app.velderio.fragments.BaseFragment;
import app.gardavia.DraveNorFragment3;
import app.util3.Logger2;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

/**
 * Shared tab listener: mode 0 reports funds tab analytics, modes 3 (JackpotHomeFragment) and 4
 * (JackpotFragment) colour the jackpot tabs, any other mode casts the host to DraveNorFragment3.
 */
public final class TabSelectedListener implements OnTabSelectedListener {
  public int previousPosition;
  public final BaseFragment host;
  public final int mode; // 0 = FundsFragment, 1 = DraveNorFragment

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    switch (mode) {
      case 3:
        colorJackpotTab(tab, ((jackpot.JackpotHomeFragment) host).unselectedTextColor);
        break;
      case 4:
        colorJackpotTab(tab, ((jackpot.JackpotFragment) host).unselectedColor);
        break;
      case 0:
        // Analytics fire on unselect only when the tab differs
        // from the last recorded position.
        if (previousPosition != tab.getPosition()) {
          // Specifically set previousPosition if it wasn't set during selection
          if (previousPosition == -1) {
            previousPosition = tab.getPosition();
          }
          FundsFragment.notifyTabAnalytics((FundsFragment) host, tab.getPosition());
        }
        break;
      default:
        if (previousPosition != tab.getPosition()) {
          if (previousPosition == -1) {
            previousPosition = tab.getPosition();
          }
          // Value-driven logic: Different analytics based on position
          ((DraveNorFragment3) host).presenter.saveQuery(
              tab.getPosition() == 0 ? "Access_to_bet_history" : "Access_to_casino_history"
          );
        }
        break;
    }
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    switch (mode) {
      case 3:
        colorJackpotTab(tab, ((jackpot.JackpotHomeFragment) host).selectedTextColor);
        break;
      case 4:
        colorJackpotTab(tab, ((jackpot.JackpotFragment) host).selectedColor);
        break;
      case 0:
        Logger2.log("jsnadjshdasd selected" + tab.getPosition() + " prevPosition" + previousPosition);
        // Recorded before analytics run, so a later unselect of this same tab is skipped.
        previousPosition = tab.getPosition();
        BaseFragment fundsFragment = (FundsFragment) host;
        Logger2.hideKeyboard(fundsFragment.hostActivity);

        // On tablets, switching tabs also resets the main navigator to its first tab.
        if (((FundsFragment) host).navHost != null && Logger2.isTablet()) {
          ((com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity) ((FundsFragment) host).navHost).selectTab(0);
        }

        FundsFragment.notifyTabAnalytics((FundsFragment) host, tab.getPosition());
        break;
      default:
        previousPosition = tab.getPosition();
        // Position 0 is bet history; any other position counts as casino history.
        if (tab.getPosition() == 0) {
          ((DraveNorFragment3) host).presenter.saveQuery("Access_to_bet_history");
        } else {
          ((DraveNorFragment3) host).presenter.saveQuery("Access_to_casino_history");
        }
    }
  }

  /**
   * A jackpot tab's custom view (jp_custom_tab) takes the colour on its title, its result text and
   * its icon, where the view has them.
   */
  public static void colorJackpotTab(TabLayout.Tab tab, int color) {
    android.view.View view = tab.getCustomView();
    if (view == null) {
      return;
    }
    android.widget.TextView title = view.findViewById(android.R.id.text1);
    if (title != null) {
      title.setTextColor(color);
    }
    android.widget.TextView result = view.findViewById(com.evtario.sportpesa.tz.R.id.tv_result_tab);
    if (result != null) {
      result.setTextColor(color);
    }
    android.widget.ImageView icon = view.findViewById(com.evtario.sportpesa.tz.R.id.iv_icon);
    if (icon != null) {
      icon.setColorFilter(color);
    }
  }

  public TabSelectedListener(BaseFragment host, int mode) {
    this.mode = mode;
    this.host = host;
    this.previousPosition = -1;
  }
}
