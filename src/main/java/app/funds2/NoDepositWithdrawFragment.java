/*
 * Shows a message that no deposit is available or, in withdraw mode, that no withdrawal is
 * available, and in withdraw mode also shows a balance block. The "any_bool" argument sets
 * withdrawMode in onCreate, which then asks the injected BalancePresenter to refresh; the
 * presenter reports back through showBalance. onCreateView builds the binding that onViewCreated
 * and showBalance write through, so both depend on onCreateView having returned normally.
 */
package app.funds2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.velderio.fragments.BaseFragment;

import app.presenter.BalanceView;
import app.presenter.BalancePresenter;

import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;
import app.funds.ids.StringResources;

import fundsbinding.AppComponent;

public class NoDepositWithdrawFragment extends BaseFragment  implements BalanceView {

  public AppComponent binding;
  /**
   * Stays false when there are no arguments or no "any_bool" key, which gives the deposit text
   * with the balance block hidden.
   */
  public boolean withdrawMode;

  /**
   * Assigned by PresenterProvider kind 0, and it must be set before onCreate runs with withdraw
   * mode on, because onCreate calls it directly.
   */
  public BalancePresenter balancePresenter;

  @Override public final int getLayoutId() {
    return LayoutIds.fragment_no_deposit_withdraw_available;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("any_bool")) {
      withdrawMode = arguments.getBoolean("any_bool");
      if (withdrawMode) {
        balancePresenter.refreshBalance();
      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The container is ignored and nothing is attached here; the layout root must be a FrameLayout
    // because it is cast to one below.
    View view = getLayoutInflater().inflate(LayoutIds.fragment_no_deposit_withdraw_available, null, false);
    int id = ViewIds.balance_view;
    View balanceView = ViewFinder.findChildViewById(view, id);
    if (balanceView != null) {
      AppComponent balance = AppComponent.bind(balanceView);
      FrameLayout root = (FrameLayout) view;
      // id is reassigned before the second lookup so that the exception below names whichever view
      // was actually missing.
      id = ViewIds.tv_description;
      TextView description = (TextView) ViewFinder.findChildViewById(view, id);
      if (description != null) {
        binding = new AppComponent(root, balance, root, description, 4);
        return binding.getRoot();
      }
    }
    // Reached when either lookup returns null; id then holds balance_view or tv_description,
    // matching the failed lookup.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The same withdrawMode flag picks both the message string and whether the nested balance
    // layout is VISIBLE or GONE.
    super.onViewCreated(view, savedInstanceState);
    ((TextView) binding.description).setText(withdrawMode ? getString(StringResources.no_available_withdraw) :
        getString(StringResources.no_available_deposit));
    ((RelativeLayout) ((AppComponent) binding.balance).balance).setVisibility(withdrawMode ? View.VISIBLE : View.GONE);
  }

  /**
   * Writes the currency, a space, then the amount into the balance binding's text view; for
   * example "EUR" and "12.50" become "EUR 12.50".
   */
  @Override
  public final void showBalance(String availableBalance, String currency) {
    ((TextView) ((AppComponent) binding.balance).description).setText(currency + " " + availableBalance);
  }

  @Override public final boolean[] getFlags() {
    return new boolean[]{false, false, false, false, false};
  }

}
