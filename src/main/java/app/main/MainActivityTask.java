/*
 * Runnable that carries out one of five MainActivity jobs chosen by the action code. These are
 * fading out the chat tooltip, picking the live chat button message for the current fragment,
 * setting the home fragment's selected tab, reloading the user balance and reloading casino data.
 * Action 0 is scheduled by AnimationEndListener. It hands the end of its fade back to that
 * listener with action 1.
 */
package app.main;

import android.os.Bundle;
import android.support.v4.media.session.TooltipBinding;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.matches.ui.HomeFragment;
import app.funds2.FundsFragment;
import app.withdraw.FundsAmountFragment;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.util3.Logger2;

public final class MainActivityTask implements Runnable {

  public final int action;
  public final MainActivity activity;

  @Override
  public final void run() {
    switch (action) {
      case 0:
        // Fades from fully opaque to transparent over one second; the listener then hides the
        // view.
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        animation.setAnimationListener(new AnimationEndListener(activity, 1));
        activity.binding.chatTooltip.tooltipText.startAnimation(animation);
        break;
      case 1:
        // Picks the live chat button message for the fragment currently shown
        if (activity.navigator == null || activity.navigator.e() == null) {
          break;
        }
        // Fragments are compared by simple class name, so any class with the same simple name
        // matches as well.
        String fragment = activity.navigator.e().getClass().getSimpleName();
        // Default message, kept for FundsFragment when its pager shows any page but the first.
        int n = R.string.lcb_withdraw_funds;
        if (fragment.equals(FundsFragment.class.getSimpleName())) {
          FundsFragment fragment2 = (FundsFragment) activity.navigator.e();
          if (fragment2 == null) {
            n = 0;
          } else {
            ViewPager viewPager = (ViewPager) fragment2.binding.m;
            // A missing pager or page 0 gives the deposit message; e.g. page 1 keeps withdraw.
            boolean showWithdraw = viewPager != null && viewPager.getCurrentItem() != 0;
            if (!showWithdraw) {
              n = R.string.lcb_deposit_funds;
            }
          }
        } else if (fragment.equals(FundsAmountFragment.class.getSimpleName())) {
          try {
            Fragment fragment2 = (FundsAmountFragment) activity.navigator.e();
            if (fragment2 == null) {
              n = 0;
            } else {
              Bundle arguments = fragment2.getArguments();
              // Without arguments n becomes 0, which passes false to setFloatingActionState below.
              if (arguments == null) {
                n = 0;
              } else if (arguments.getBoolean("type")) {
                n = R.string.lcb_withdraw_funds;
              } else {
                n = R.string.lcb_deposit_funds;
              }
            }
          } catch (Exception ignored) {
            // Any exception here, such as a failed cast, falls back to the favorites message.
            n = R.string.lcb_favorites;
          }
        } else {
          LiveChatButton[] buttons = Logger2.liveChatButtons;
          n = 0;

          // The inner break leaves only the class-name loop, so a later button that also lists
          // this fragment overwrites n and the last match wins.
          for (LiveChatButton button : buttons) {
            String[] classNames = button.classNames;

            for (String className : classNames) {
              if (className.equals(fragment)) {
                n = button.buttonMessage;
                break;
              }
            }
          }
        }

        // The second argument is false only when no message was found, i.e. n is 0.
        activity.setFloatingActionState(n, n != 0);
        break;
      case 2:
        // Does nothing while the football fragment is null.
        if (activity.footballFragment != null) {
          ((HomeFragment) activity.footballFragment).selectedTab = 2;
        }
        break;
      case 3:
        activity.presenter.loadUserBalance(true);
        break;
      default:
        // Reloads the casino balance.
        activity.casinoPanel.loadUserData(false, true);
        break;
    }
  }

  public MainActivityTask(MainActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
