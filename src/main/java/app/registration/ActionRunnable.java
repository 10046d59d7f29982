/*
 * Runs one of twenty UI actions on a stored target, chosen by an integer type fixed at
 * construction, so one Runnable class can be posted for many screens. run casts target to the
 * class each type expects, and a mismatched pair throws ClassCastException only when it runs.
 * Types 0 through 18 each have their own case. Every other value, negative ones included, falls to
 * the deposit-limit action. Both fields are final, so one instance always repeats the same action
 * on the same object.
 */
package app.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.gardavia.DraveNorFragment3;
import app.dialog.CasinoFragment;
import app.telvaro.GarroBexFragment;
import app.legal.MoreFragment;
import app.live.GamesView;
import app.live.LiveEventPresenter;
import app.live.markets.LiveStreamController;
import app.matches.ui.BaseMatchesFragment;
import app.registry.ViewIds;
import app.resources3.StringIds;
import app.webview2.VelrimexFragment;
import app.velderio.fragments.BaseFragment;
import app.velderio.fragments.BaseFragment2;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import deposit.DepositLimitFragment;
import funds.chips.TransferChipsTaxesConfirmDialog;
import jackpot.JackpotFragment;
import jackpot.PageChangeListener;
import ok.FilterAnimationListener;
import ok.JengabetsFragment;
import jalvedor.JalveDorErrorBinding;
import app.recycler.header.RecyclerHeaderListener;
import tooltip.TooltipBuilder;
import app.util3.Logger2;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionRunnable implements Runnable {
   public final int type;
   public final Object target;

   public ActionRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      Object source = this.target;
      switch(this.type) {
      case 0: {
         // Type 0: the target is an SmsRetrievedListener, and its fragment returns to the request
         // layout, showing subtitleText and sp2 and hiding footerText.
         RegaCodeConfirmFragment regaFragment = ((SmsRetrievedListener)source).fragment;
         int defaultIndex = RegaCodeConfirmFragment.DEFAULT_INDEX;
         regaFragment.showRequestLayout();
         return;
      }
      case 1: {
         BaseFragment2 listFragment = (BaseFragment2)source;
         // Type 1 reads the saved layout state under the key recycler_view_state, keeps it in
         // layoutState, then restores it into the layout manager; savedState and the layout
         // manager must both be non-null here or a NullPointerException follows.
         listFragment.layoutState = listFragment.savedState.getParcelable("recycler_view_state");
         listFragment.recyclerView.getLayoutManager().onRestoreInstanceState(listFragment.layoutState);
         return;
      }
      case 2: {
         Dialog dialog = (Dialog)source;
         // Dismisses only a showing dialog, so running after the dialog is already closed does
         // nothing.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

         return;
      }
      case 3: {
         RecyclerHeaderListener holder = (RecyclerHeaderListener)source;
         JalveDorErrorBinding errorBinding = holder.header.recyclerDelegate;
         // Item decorations are invalidated only when no layout pass is running; onScrollChanged
         // runs in both cases.
         if (!((RecyclerView)errorBinding.recyclerView).isComputingLayout()) {
            ((RecyclerView)errorBinding.recyclerView).invalidateItemDecorations();
         }

         holder.header.onScrollChanged();
         return;
      }
      case 4: {
         TooltipBuilder builder = (TooltipBuilder)source;
         Tooltip tooltip = builder.tooltip;
         // With no tooltip built, nothing is shown and the runnable just returns.
         if (tooltip != null) {
            tooltip.show(builder.anchor);
         }

         return;
      }
      case 5: {
         androidx.fragment.app.n_2 dialogFragment = (TransferChipsTaxesConfirmDialog)source;
         int defaultType = TransferChipsTaxesConfirmDialog.DEFAULT_TYPE;
         dialogFragment.m0.dismiss();
         return;
      }
      case 6:
         ((CasinoFragment)source).binding.webView.scrollTo(0, 0);
         return;
      case 7: {
         MoreFragment moreFragment = (MoreFragment)source;
         Logger2.hide(moreFragment.binding.focusedView);
         moreFragment.binding.extraView.setVisibility(View.VISIBLE);
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and rule 1 is RIGHT_OF, so
         // the header sits right of img_arrow; with focusedView hidden and extraView shown this
         // collapses the section, which expanded = false records.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
         params.setMargins(0, 0, 0, Logger2.dpToPx(moreFragment.o7(), 0.0F));
         params.addRule(1, ViewIds.img_arrow);
         moreFragment.binding.headerView.setLayoutParams(params);
         moreFragment.expanded = false;
         return;
      }
      case 8: {
         SplashActivity splashActivity = (SplashActivity)source;
         int defaultIndex = SplashActivity.DEFAULT_VALUE;
         Objects.requireNonNull(splashActivity);
         // Type 8 builds a non-cancelable horizontal (style 1) progress dialog with range 0 to
         // 100, so later progress values read as percentages; it replaces whatever dialog
         // progressDialog held before.
         splashActivity.progressDialog = new ProgressDialog(splashActivity);
         splashActivity.progressDialog.setCancelable(false);
         splashActivity.progressDialog.setMessage(splashActivity.getString(StringIds.file_downloading));
         splashActivity.progressDialog.setProgressStyle(1);
         splashActivity.progressDialog.setProgress(0);
         splashActivity.progressDialog.setMax(100);
         splashActivity.progressDialog.show();
         return;
      }
      case 9: {
         LiveEventPresenter presenter = (LiveEventPresenter)source;
         ArrayList specialMarketTypes = LiveEventPresenter.SPECIAL_MARKET_TYPES;
         // Type 9 requires the presenter's view to be a GamesView, then shows the presenter's
         // current event on it.
         GamesView gamesView = (GamesView)presenter.view;
         gamesView.showLiveEvent(presenter.event);
         return;
      }
      case 10:
         ((ListPopupWindow)source).dismiss();
         return;
      case 11: {
         View view = (View)source;
         int textSizeScale = MainActivity.textSizeScale;
         // Types 11 and 12 turn click handling back on; type 12 does it for both filter buttons of
         // the fragment.
         view.setClickable(true);
         view.setEnabled(true);
         return;
      }
      case 12: {
         DraveNorFragment3 historyFragment = (DraveNorFragment3)source;
         historyFragment.binding.llFilterBtn.setClickable(true);
         historyFragment.binding.llFilterBtn.setEnabled(true);
         historyFragment.binding.imgFilterAppliedBtn.setClickable(true);
         historyFragment.binding.imgFilterAppliedBtn.setEnabled(true);
         return;
      }
      case 13: {
         VelrimexFragment velrimexFragment = (VelrimexFragment)source;
         int defaultValue = VelrimexFragment.DEFAULT_VALUE;
         View progressView = velrimexFragment.progressWheel;
         if (progressView != null) {
            // The progress view can be null, for example before the view is built, and
            // then the call is skipped.
            progressView.setVisibility(View.GONE);
         }

         return;
      }
      case 14:
         ((BaseMatchesFragment)source).notifyDataSetChanged();
         return;
      case 15: {
         GarroBexFragment garroBexFragment = (GarroBexFragment)source;
         // Scrolls to the last adapter position, count minus one; with five items that is position
         // 4.
         garroBexFragment.recyclerView.scrollToPosition(garroBexFragment.garroBexData.getItemCount() - 1);
         return;
      }
      case 16: {
         PageChangeListener listener = (PageChangeListener)source;
         // Cancels the pending toast if one exists, then hides the in-layout toast view in every
         // case.
         Toast toast = ((JackpotFragment)listener.fragment).toast;
         if (toast != null) {
            toast.cancel();
         }

         ((View)((JackpotFragment)listener.fragment).binding.toastView).setVisibility(View.GONE);
         return;
      }
      case 17: {
         JengabetsFragment jengabetsFragment = (JengabetsFragment)source;
         Logger2.hideKeyboard(jengabetsFragment.binding.leagueList);
         // Fades filterShadow from opaque to transparent over 500 ms with acceleration, and
         // FilterAnimationListener type 2 handles the end; isFilterOpen turns false right away,
         // before the fade has run.
         Animation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setInterpolator(new AccelerateInterpolator());
         animation.setDuration(500L);
         jengabetsFragment.binding.filterShadow.setAnimation(animation);
         animation.setAnimationListener(new FilterAnimationListener(jengabetsFragment, 2));
         animation.start();
         jengabetsFragment.isFilterOpen = false;
         return;
      }
      case 18:
         ((ConstraintLayout)((LiveStreamController)source).binding.container).setVisibility(View.GONE);
         return;
      // Default covers every type not listed above: it hides the deposit limit layout and has the
      // host activity, which must be a BaseNavActivity, update its navigation.
      default: {
         DepositLimitFragment depositFragment = (DepositLimitFragment)source;
         ((LinearLayout)depositFragment.binding.limitLayout).setVisibility(View.GONE);
         ((BaseNavActivity)depositFragment.hostActivity).updateNavigation();
         return;
      }
      }
   }
}
