/*
 * Hosts a pager with a deposit tab and a withdraw tab. onCreate reads the starting tab and asks
 * the balance presenter to refresh, and showBalance stores the user's alias and token and starts
 * loading deposit methods. onListLoaded adds the deposit page, chosen by list size, keyword and
 * flags, then requests withdraw limits. onOptionsShown adds the withdraw page the same way,
 * attaches the adapter to the pager and selects the saved tab. Both return early once the pager
 * has an adapter, so the deposit page is added only if onListLoaded runs first. notifyTabAnalytics
 * reports tab visits according to page type.
 */
package app.funds2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.withdraw.FundsAmountFragment;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.velderio.fragments.BaseFragment;
import app.velderio.fragments.HelpPagerAdapter;
import app.conversation3.ClickDispatcher;
import config.AppConfig;
import deposit.AccountLimitsSubscriber;
import app.deposit.DepositPresenter;
import app.deposit.NavigationListener;
import app.deposit.DepositToggleAction;
import app.deposit.WithdrawLimitsSubscriber;
import mainthread.MainScheduler;
import app.funds.ui.DepositInfoFragment;
import app.funds.ui.FundsListFragment;
import app.funds.ui.FundsMethodsFragment;
import app.ui.unverified.DepositUnverifiedFragment;
import app.ui.unverified.WithdrawUnverifiedFragment;
import app.ui.ValueUtils;
import views.ViewFinder;
import app.cashout.ui.DetailedWithdrawFragment;
import schedulers.IoScheduler;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import java.util.List;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class FundsFragment extends BaseFragment implements
    NavigationListener, BalanceView {
  /**
   * Tab index used when no argument overrides it. Index 0 is the first page added, which is the
   * deposit page when onListLoaded runs before onOptionsShown.
   */
  public static final int DEFAULT_TAB = 0;
  public int selectedTab = DEFAULT_TAB;
  /**
   * Built empty in onCreateView and filled by onListLoaded and onOptionsShown. It is set on the
   * pager only at the end of onOptionsShown.
   */
  public HelpPagerAdapter pagerAdapter;
  public String username, userToken, depositContent;
  public DepositPresenter presenter;
  public SharedSixValueHolder binding;
  public BalancePresenter userBalancePresenter;
  /**
   * Set by onAccountToggled and passed to the withdraw method list, so it must arrive before
   * onOptionsShown to take effect.
   */
  public boolean cashOutAllowed;

  /**
   * The tab index is stored under the "id" key and read back in onCreate.
   */
  public static FundsFragment newInstance(int selectedTab) {
    FundsFragment fragment = new FundsFragment();
    Bundle args = new Bundle();
    args.putInt("id", selectedTab);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final boolean[] getFeatureFlags() {
    // Returns five flags, all false.
    return new boolean[5];
  }

  @Override
  public final int getLayoutId() {
    return app.funds.ids.LayoutIds.fragment_funds;
  }

  @Override
  public final void showBalance(String user_alias, String user_token) {
    this.username = user_alias;
    this.userToken = user_token;
    presenter.loadDepositMethods();
  }

  @Override
  public final void onCreate(Bundle saveInstance) {
    super.onCreate(saveInstance);
    // The default tab is overridden only when m holds an "id" entry, so without one the pager
    // opens on tab 0. userBalancePresenter must already be assigned, because the refresh is called
    // right away.
    if(m != null && m.containsKey("id"))
      selectedTab = m.getInt("id");
    userBalancePresenter.refreshBalance();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View v = getLayoutInflater().inflate(app.funds.ids.LayoutIds.fragment_funds,null,false);
    FrameLayout root = (FrameLayout) v;
    // viewId always holds the id of the last view looked up, so when a lookup fails the exception
    // below names exactly that view. Example: a missing tab layout leaves viewId at tl_top.
    int viewId = app.funds.ids.ViewIds.tb_funds;
    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(v, viewId);
    if (toolbar != null) {
      viewId = app.funds.ids.ViewIds.tl_top;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(v, viewId);
      if (tabLayout != null) {
        viewId = app.funds.ids.ViewIds.tv_header_title;
        TextView headerTitle = (TextView) ViewFinder.findChildViewById(v, viewId);
        if (headerTitle != null) {
          viewId = app.funds.ids.ViewIds.viewPager;
          ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(v, viewId);
          if (viewPager != null) {
            // The holder is built only after all four views are found, and binding.e() is what
            // this method returns as the fragment's view.
            binding = new SharedSixValueHolder(root, root, toolbar, tabLayout, headerTitle, viewPager, 22);
            FrameLayout content = binding.e();
            ((Toolbar) binding.j).setNavigationOnClickListener(new ClickDispatcher(this, 23));
            // The pager adapter is created here but not set on the pager. That leaves the
            // early-return guard in onListLoaded and onOptionsShown open until the withdraw page
            // is added.
            pagerAdapter = new HelpPagerAdapter(m7());
            ((TabLayout) binding.k).setupWithViewPager((ViewPager) binding.m);
            pagerAdapter.notifyDataSetChanged();
            return content;
          }
        }
      }
    }
    String resourceName = v.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onOptionsShown(List depositList, boolean oneEntry, String message, boolean useWeb) {

    // A pager that already has an adapter means this method has already finished, so a repeated
    // call adds no duplicate tabs.
    if (((ViewPager) binding.m).getAdapter() != null) return;
    // Picks the withdraw page. Web mode gets the unverified page. A list that isNotEmpty rejects
    // gets the no-methods page flagged true. A single entry gets a page chosen by its keyword, and
    // several entries get the method list.
    if (useWeb) {
      pagerAdapter.addFragment(WithdrawUnverifiedFragment.newInstance(true),
          getString(app.funds.ids.StringResources.tab_withdraw));
    } else if (!ValueUtils.isNotEmpty(depositList)) {
      Bundle bundle = new Bundle();
      Fragment fragment = new NoDepositWithdrawFragment();
      bundle.putBoolean("any_bool", true);
      fragment.setArguments(bundle);
      pagerAdapter.addFragment(fragment,
          getString(app.funds.ids.StringResources.tab_withdraw));
    } else if (oneEntry) {
      // The single entry is either a FundMethod or, by the cast, a WithdrawMethod; both expose the
      // keyword that chooses the page.
      Object object = depositList.get(0);
      String id = object instanceof FundMethod ?
          ((FundMethod) object).getKeyword() : ((WithdrawMethod) object).getKeyword();

      // The "bank_tr" keyword is matched case-sensitively and always opens the detailed withdraw
      // page, while the next keyword is matched ignoring case.
      if (id.equals("bank_tr")) {
        pagerAdapter.addFragment(DetailedWithdrawFragment.newInstance(object,
            oneEntry, userToken), getString(app.funds.ids.StringResources.tab_withdraw));
      } else if(id.equalsIgnoreCase("flutterwave")) {
        // This branch casts the entry to WithdrawMethod. Verify above 0 with verified 0 or 1 opens
        // the detailed page, and any other combination opens the amount page. Example: verify 1,
        // verified 1 gives the detailed page; verify 1, verified 2 gives the amount page.
        WithdrawMethod withdrawMethod = (WithdrawMethod)object;
        if(withdrawMethod.getVerify() > 0 && withdrawMethod.getVerified() <= 1) {
          pagerAdapter.addFragment(DetailedWithdrawFragment.newInstance(object,
              oneEntry, userToken), getString(app.funds.ids.StringResources.tab_withdraw));
        } else {
          pagerAdapter.addFragment(FundsAmountFragment.newDepositInstance(object,
              true, true, userToken, username), getString(app.funds.ids.StringResources.tab_withdraw));
        }
      } else{
        pagerAdapter.addFragment(FundsAmountFragment.newDepositInstance(object,
            true, true, userToken, username), getString(app.funds.ids.StringResources.tab_withdraw));
      }
    } else {
      // Several methods open the method list in withdraw mode (true), with cashOutAllowed as last
      // set by onAccountToggled.
      pagerAdapter.addFragment(FundsMethodsFragment.newInstance(true,
          depositList,
          username,
          userToken,
          cashOutAllowed),
          getString(app.funds.ids.StringResources.tab_withdraw));
    }

    ((ViewPager) binding.m).setAdapter(pagerAdapter);
    ((TabLayout) binding.k).addOnTabSelectedListener(new TabSelectedListener(this, 0));
    // Selects the tab held in selectedTab only after the adapter and the mode 0 listener are in
    // place.
    TabLayout tabLayout = (TabLayout) binding.k;
    tabLayout.selectTab(tabLayout.getTabAt(selectedTab), true);
  }

  @Override
  public final void onListLoaded(List list, boolean oneFund,
                           boolean isIOM, boolean useWeb) {
    // Returns early once onOptionsShown has set the adapter, so this deposit page is added only
    // when this call comes first.
    if (((ViewPager) binding.m).getAdapter() != null) return;
    // Web mode shows the unverified deposit page with depositContent. That field holds whatever
    // onTitleShown last stored and is still null if onTitleShown has not run.
    if (useWeb) {
      Bundle bundle = new Bundle();
      Fragment fragment = new DepositUnverifiedFragment();
      bundle.putString("content", depositContent);
      fragment.setArguments(bundle);
      pagerAdapter.addFragment(fragment,
          getString(app.funds.ids.StringResources.tab_deposit));
    } else if (!ValueUtils.isNotEmpty(list)) {
      Bundle bundle = new Bundle();
      Fragment fragment = new NoDepositWithdrawFragment();
      bundle.putBoolean("any_bool", false);
      fragment.setArguments(bundle);
      pagerAdapter.addFragment(fragment,
          getString(app.funds.ids.StringResources.tab_deposit));
    } else if (oneFund) {
      // For a single method, title and id come from a FundMethod's provider and keyword, or from a
      // DepositLimitIoM's method name and provider.
      Fund fund = (Fund) list.get(0);
      String title = list.get(0) instanceof FundMethod ?
          ((FundMethod) list.get(0)).getProvider() :
          ((DepositLimitIoM) list.get(0)).getMethodNameIOM();

      String id = list.get(0) instanceof FundMethod ? ((FundMethod) list.get(0)).getKeyword()
          : ((DepositLimitIoM) list.get(0)).getProvider();

      // In IOM mode, the two listed provider ids open the amount page directly and every other id
      // opens the info page. Outside IOM, the "voucher" keyword lists its submethods and any other
      // keyword opens the amount page.
      if (isIOM) {
        if (id.equals("safaricom") || id.equals("airtel")) {
          pagerAdapter.addFragment(FundsAmountFragment.newWithdrawInstance(fund,
              true, userToken,
              username), getString(app.funds.ids.StringResources.tab_deposit));
        } else {
          pagerAdapter.addFragment(DepositInfoFragment.newInstance(title,
              id, false, false, oneFund),
              getString(app.funds.ids.StringResources.tab_deposit));
        }
      } else {
        if (id.equals("voucher")) {
          pagerAdapter.addFragment(FundsListFragment.newInstance(
              ((FundMethod) list.get(0)).getSubmethods(),
              fund.getProvider(),
              username,
              userToken),
              getString(app.funds.ids.StringResources.tab_deposit));
        } else {
          pagerAdapter.addFragment(FundsAmountFragment.newDepositInstance(fund, true, false,
              userToken, username),
              getString(app.funds.ids.StringResources.tab_deposit));
        }
      }
    } else {
      // Several methods open the method list in deposit mode, with its last flag fixed at false.
      pagerAdapter.addFragment(FundsMethodsFragment.newInstance(
          false,
          list,
          username,
          userToken, false),
          getString(app.funds.ids.StringResources.tab_deposit));
    }

    // Load the withdraw limits from the source that fits the current configuration
    List<FundMethod> withdrawMethods = ((AppPreferences) presenter.preferences).getCountryConfig()
            .getWithdrawMethods();
    // Exactly one of three sources is queried: cash-out limitations, account withdraw limits using
    // the stored username and token, or the general withdraw limits endpoint. Each request is
    // bracketed by DepositToggleAction codes on subscribe and terminate, and its results go to a
    // subscriber holding the presenter. Only the last route sets its IO and main-thread schedulers
    // here.
    if (AppConfig.usesCashOutLimitations()) {
      presenter.cashOutRepository.getCashOutLimitations().doOnSubscribe(new DepositToggleAction(presenter, 8))
          .doOnTerminate(new DepositToggleAction(presenter, 9))
          .subscribe(new WithdrawLimitsSubscriber(presenter, withdrawMethods, 3));
    } else if (AppConfig.usesAccountWithdrawLimits()) {
      presenter.depositApi.getProvidersWithdrawalLimits(((AppPreferences) presenter.preferences).getUsername(),
          ((AppPreferences) presenter.preferences).getToken()).doOnSubscribe(new DepositToggleAction(presenter, 10))
          .doOnTerminate(new DepositToggleAction(presenter, 11)).subscribe(new AccountLimitsSubscriber(presenter, 0));
    } else {
      presenter.depositApi.api.getWithdrawLimits().subscribeOn(IoScheduler.get())
          .observeOn(MainScheduler.get()).doOnSubscribe(new DepositToggleAction(presenter, 12))
          .doOnTerminate(new DepositToggleAction(presenter, 13))
          .subscribe(new WithdrawLimitsSubscriber(presenter, withdrawMethods, 4));
    }
  }

  @Override
  public final void onAccountToggled(boolean toggled) {
    // Stored for onOptionsShown, which hands it to the withdraw method list.
    cashOutAllowed = toggled;
  }

  @Override
  public final void onTitleShown(String text) {
    // Kept for the web deposit page in onListLoaded, so it must arrive before that call to be
    // shown.
    depositContent = text;
  }

  public static void notifyTabAnalytics(FundsFragment fundsFragment, int position) {
    // The event depends on the page class at the given position. Position 0 is reported as deposit
    // and any other position as withdraw.
    Fragment fragment = fundsFragment.pagerAdapter.getFragment(position);

    if (fragment instanceof FundsMethodsFragment) {
      fundsFragment.presenter.trackEvent(position == 0 ?
          "Access_to_funds_deposit" : "Access_to_funds_withdraw");

    } else if (fragment instanceof FundsAmountFragment) {
      // The amount page's method comes from its parcelled "object" argument. With no arguments, or
      // an object of an unlisted class, the provider stays an empty string.
      Object object = fragment.getArguments() != null ?
          Parcels.unwrap(fragment.getArguments().getParcelable("object")) : null;

      String provider = "";
      if (object != null) {
        if (object instanceof FundMethod)
          provider = ((FundMethod) object).getProvider();
        else if (object instanceof DepositLimitIoM)
          provider = ((DepositLimitIoM) object).getMethodNameIOM();
        else if (object instanceof WithdrawMethod)
          provider = ((WithdrawMethod) object).getMethodNameIOM();
      }

      if (position == 0)
        fundsFragment.presenter
            .trackEventWithBundle("Access_to_funds_deposit",
                "Deposit_Method", provider);
      else
        fundsFragment.presenter
            .trackEventWithBundle("Access_to_funds_withdraw",
                "Withdraw_Method", provider);

    } else if (fragment instanceof DepositInfoFragment) {
      // The info page reports its "title" argument, or an empty string when it has no arguments,
      // and it is tracked only on tab 0.
      String title = fragment.getArguments() != null ?
          fragment.getArguments().getString("title") : "";

      if (position == 0)
        fundsFragment.presenter
            .trackEventWithBundle("Access_to_funds_deposit",
                "Deposit_Method", title);
    }
  }
}
