/*
 * Connects presenters to screens. Each constructor chooses, by its parameter types alone, a field
 * name and presenter class for the PresenterField base and a kind code, and create and bind both
 * switch on that code. create casts the target to the screen type for the kind and returns a new
 * presenter built with its no-argument constructor. bind casts the same target and stores the
 * given presenter in that screen's field. The constructor arguments are never read, so two
 * instances built with the same overload behave identically.
 */
package app.funds2;

import mvp.PresenterField;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio.ZenlevioWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.errors.ViewPresenter;
import app.registration.PresenterRegistry;
import app.libraries.DependencyProvider;
import app.libraries.ConfigRepository;
import app.libraries.ResourceRepository;
import app.commands.InitCommand;
import app.session2.SessionStore;
import app.chat.AppDependencyBase;
import app.factory.ServiceFactory;
import app.core.session.SessionBootstrap;
import presenters.DefaultPresenter;
import app.startup.AppStartupTask;
import app.view.commands.BundleNavigator;
import app.funds.CashOutPresenter2;
import app.funds.CashInPresenter;
import app.presenter.BalancePresenter;
import app.funds.ui.DepositInfoFragment;
import app.funds.ui.FundsListFragment;
import app.casino2.CasinoPresenterBase;
import app.casino2.AppInjector;
import app.config3.PreferencesInitializer;
import app.config3.PreferencesHolder;
import app.config3.WebUrlPresenter;
import app.config3.SupportAccessPresenter;
import app.update.UpdatePresenter;
import app.legal.ResponsibleGamingFragment;
import app.legal.SupportFragment;
import app.legal.PaymentsFragment;
import transactions.ui.TransactionsFragment;
import app.dravenor.DraveNorPresenter2;
import app.dravenor.DraveNorFilterStore;
import app.dravenor.TransactionsPresenter;
import app.gardavia.DraveNorFragment;
import app.gardavia.DraveNorFragment2;
import app.gardavia.DraveNorFragment3;
import app.gardavia.DraveNorFilterDialog;
import app.gardavia.DraveNorDetailFragment;
import app.webview2.WebViewFragment;
import app.webview2.VelrimexFragment;
import app.velrimex.VelrimexLoader;
import jalvedor.JalveDorPresenter;
import app.obnetro.JalveDorSettingsPresenter;
import app.elrevia.JalveDorDialog;
import app.elrevia.JalvedorSettingsDialog;
import app.dialog.DownloadCasinoDialog;
import app.withdraw.ItemFactory;
import app.withdraw.WithdrawConfirmFragment;
import app.withdraw.WithdrawSuccessFragment;
import app.withdraw.PesalinkVerifyFragment;

public final class PresenterProvider extends PresenterField {
  /**
   * Fixed by the constructor. The thirty overloads give the codes 0 to 29, each exactly once, in
   * an order unrelated to their declaration order. It is the only state that create and bind read
   * besides their arguments.
   */
  public final int kind;

  /** Creates a new binder for BalancePresenter. */
  public PresenterProvider() {
    // Kinds 0, 11 and 26 all register "userBalancePresenter" with BalancePresenter. Only the
    // screen class they cast to in create and bind tells them apart: NoDepositWithdrawFragment,
    // WithdrawSuccessFragment and WebViewFragment respectively.
    super("userBalancePresenter", BalancePresenter.class);
    kind = 0;
  }

  /**
   * Overloads are told apart only by their sequence of parameter types, so a new kind needs a
   * signature not yet used. For example, (PresenterRegistry, DependencyProvider) selects kind 1,
   * while (PresenterRegistry, ConfigRepository) selects kind 2.
   */
  public PresenterProvider(PresenterRegistry registry, DependencyProvider dependencyProvider) {
    super("presenter", InitCommand.class);
    kind = 1;
  }

  /**
   * With PresenterRegistry first, the second parameter picks a group and the optional third picks
   * the member. DependencyProvider gives kinds 1, 4, 5 and 6, ConfigRepository gives 2, 7, 8 and
   * 9, and ResourceRepository gives 3, 10 and 11.
   */
  public PresenterProvider(PresenterRegistry registry, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
    super("presenter", SessionStore.class);
    kind = 4;
  }

  public PresenterProvider(PresenterRegistry registry, DependencyProvider dependencyProvider, ConfigRepository configRepository) {
    super("presenter", AppDependencyBase.class);
    kind = 5;
  }

  public PresenterProvider(PresenterRegistry registry, DependencyProvider dependencyProvider, ResourceRepository resourceRepository) {
    super("presenter", ServiceFactory.class);
    kind = 6;
  }

  public PresenterProvider(PresenterRegistry registry, ConfigRepository configRepository) {
    super("presenter", BundleNavigator.class);
    kind = 2;
  }

  public PresenterProvider(PresenterRegistry registry, ConfigRepository configRepository, DependencyProvider dependencyProvider) {
    super("presenter", SessionBootstrap.class);
    kind = 7;
  }

  public PresenterProvider(PresenterRegistry registry, ConfigRepository configRepository, ConfigRepository configRepository2) {
    super("presenter", DefaultPresenter.class);
    kind = 8;
  }

  public PresenterProvider(PresenterRegistry registry, ConfigRepository configRepository, ResourceRepository resourceRepository) {
    super("presenter", AppStartupTask.class);
    kind = 9;
  }

  /**
   * This is app.view.commands.BalancePresenter, a different class from the imported
   * BalancePresenter used by kinds 0, 11 and 26. The cast in bind and the constructor call in
   * create are qualified the same way for kind 3.
   */
  public PresenterProvider(PresenterRegistry registry, ResourceRepository resourceRepository) {
    super("presenter", app.view.commands.BalancePresenter.class);
    kind = 3;
  }

  public PresenterProvider(PresenterRegistry registry, ResourceRepository resourceRepository, DependencyProvider dependencyProvider) {
    super("presenter", CashOutPresenter2.class);
    kind = 10;
  }

  public PresenterProvider(PresenterRegistry registry, ResourceRepository resourceRepository, ConfigRepository configRepository) {
    super("userBalancePresenter", BalancePresenter.class);
    kind = 11;
  }

  /**
   * Overloads starting with ItemFactory cover kinds 12 to 29. ItemFactory alone gives 12, and
   * adding DependencyProvider, ConfigRepository or ResourceRepository gives 13, 14 or 15; longer
   * signatures extend these four branches.
   */
  public PresenterProvider(ItemFactory itemFactory) {
    super("presenter", CashInPresenter.class);
    kind = 12;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider) {
    super("presenter", CasinoPresenterBase.class);
    kind = 13;
  }

  /**
   * Under (ItemFactory, DependencyProvider), a third DependencyProvider gives 16, with a fourth
   * parameter giving 25 to 27. A third ConfigRepository gives 17, with a fourth giving 28 or 29,
   * and a third ResourceRepository gives 18.
   */
  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
    super("presenter", SupportAccessPresenter.class);
    kind = 16;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
    super("presenter", DraveNorFilterStore.class);
    kind = 25;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, ConfigRepository configRepository) {
    super("userBalancePresenter", BalancePresenter.class);
    kind = 26;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, ResourceRepository resourceRepository) {
    super("presenter", VelrimexLoader.class);
    kind = 27;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, ConfigRepository configRepository) {
    super("presenter", PreferencesHolder.class);
    kind = 17;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, ConfigRepository configRepository, DependencyProvider dependencyProvider2) {
    super("presenter", JalveDorPresenter.class);
    kind = 28;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, ConfigRepository configRepository, ConfigRepository configRepository2) {
    super("presenter", JalveDorSettingsPresenter.class);
    kind = 29;
  }

  public PresenterProvider(ItemFactory itemFactory, DependencyProvider dependencyProvider, ResourceRepository resourceRepository) {
    super("presenter", PreferencesInitializer.class);
    kind = 18;
  }

  public PresenterProvider(ItemFactory itemFactory, ConfigRepository configRepository) {
    super("presenter", AppInjector.class);
    kind = 14;
  }

  public PresenterProvider(ItemFactory itemFactory, ConfigRepository configRepository, DependencyProvider dependencyProvider) {
    super("presenter", UpdatePresenter.class);
    kind = 19;
  }

  public PresenterProvider(ItemFactory itemFactory, ConfigRepository configRepository, ConfigRepository configRepository2) {
    // Kinds 20 and 24 use two different TransactionsPresenter classes: this qualified one for
    // TransactionsFragment, and the imported app.dravenor one for DraveNorFilterDialog.
    super("presenter", app.transactions2.TransactionsPresenter.class);
    kind = 20;
  }

  public PresenterProvider(ItemFactory itemFactory, ConfigRepository configRepository, ResourceRepository resourceRepository) {
    // Likewise, kind 21 uses app.history.DraveNorPresenter while kind 22 uses
    // app.dravenor.DraveNorPresenter, and the qualified names here must match the casts in bind
    // and the types built in create.
    super("presenter", app.history.DraveNorPresenter.class);
    kind = 21;
  }

  public PresenterProvider(ItemFactory itemFactory, ResourceRepository resourceRepository) {
    super("presenter", WebUrlPresenter.class);
    kind = 15;
  }

  public PresenterProvider(ItemFactory itemFactory, ResourceRepository resourceRepository, DependencyProvider dependencyProvider) {
    super("presenter", app.dravenor.DraveNorPresenter.class);
    kind = 22;
  }

  public PresenterProvider(ItemFactory itemFactory, ResourceRepository resourceRepository, ConfigRepository configRepository) {
    super("presenter", DraveNorPresenter2.class);
    kind = 23;
  }

  public PresenterProvider(ItemFactory itemFactory, ResourceRepository resourceRepository, ResourceRepository resourceRepository2) {
    super("presenter", TransactionsPresenter.class);
    kind = 24;
  }

  /**
   * Stores the presenter in the target's field for this kind. Among the cases that assign, the
   * field is named presenter except on NoDepositWithdrawFragment (balancePresenter), GameActivity
   * (pushHelper), JalveDorDialog (jalveDorPresenter) and the default branch. Each cast must name
   * the class its constructor passed to super and that create builds, otherwise a
   * ClassCastException is thrown.
   */
  @Override
  public final void bind(final Object target, final ViewPresenter presenter) {
    // Cases are listed out of numeric order (2 and 3 follow 9), but the switch dispatches by
    // value, so the order only affects reading.
    switch (kind) {
      // Fills the field that NoDepositWithdrawFragment.onCreate calls in withdraw mode, so this
      // binding has to take place before that callback runs.
      case 0: {
        final NoDepositWithdrawFragment t = (NoDepositWithdrawFragment)target;
        t.balancePresenter = (BalancePresenter)presenter;
        return;
      }
      case 1: {
        final AdyenWebActivity t = (AdyenWebActivity)target;
        final InitCommand p = (InitCommand)presenter;
        return;
      }
      case 4: {
        final ZenlevioWebActivity t = (ZenlevioWebActivity)target;
        final SessionStore p = (SessionStore)presenter;
        return;
      }
      case 5: {
        final DepositPaygateWebActivity t = (DepositPaygateWebActivity)target;
        t.presenter = (AppDependencyBase)presenter;
        return;
      }
      case 6: {
        final MobileMoneyWebActivity t = (MobileMoneyWebActivity)target;
        final ServiceFactory p = (ServiceFactory)presenter;
        return;
      }
      case 7: {
        final NetellerWebActivity t = (NetellerWebActivity)target;
        final SessionBootstrap p = (SessionBootstrap)presenter;
        return;
      }
      case 8: {
        final SkrillWebActivity t = (SkrillWebActivity)target;
        final DefaultPresenter p = (DefaultPresenter)presenter;
        return;
      }
      case 9: {
        final TrustlyWebActivity t = (TrustlyWebActivity)target;
        final AppStartupTask p = (AppStartupTask)presenter;
        return;
      }
      case 2: {
        final DepositInfoFragment t = (DepositInfoFragment)target;
        t.presenter = (BundleNavigator)presenter;
        return;
      }
      case 10: {
        final WithdrawConfirmFragment t = (WithdrawConfirmFragment)target;
        t.presenter = (CashOutPresenter2)presenter;
        return;
      }
      case 3: {
        final FundsListFragment t = (FundsListFragment)target;
        final app.view.commands.BalancePresenter p = (app.view.commands.BalancePresenter)presenter;
        return;
      }
      case 11: {
        final WithdrawSuccessFragment t = (WithdrawSuccessFragment)target;
        t.presenter = (BalancePresenter)presenter;
        return;
      }
      case 12: {
        final PesalinkVerifyFragment t = (PesalinkVerifyFragment)target;
        t.presenter = (CashInPresenter)presenter;
        return;
      }
      case 13: {
        final DownloadCasinoDialog t = (DownloadCasinoDialog)target;
        t.presenter = (CasinoPresenterBase)presenter;
        return;
      }
      case 14: {
        final GameActivity t = (GameActivity)target;
        // GameActivity keeps its AppInjector in a field named pushHelper rather than presenter.
        t.pushHelper = (AppInjector)presenter;
        return;
      }
      case 15: {
        final ResponsibleGamingFragment t = (ResponsibleGamingFragment)target;
        final WebUrlPresenter p = (WebUrlPresenter)presenter;
        return;
      }
      case 16: {
        final SupportFragment t = (SupportFragment)target;
        final SupportAccessPresenter p = (SupportAccessPresenter)presenter;
        return;
      }
      case 17: {
        final TCActivity t = (TCActivity)target;
        t.presenter = (PreferencesHolder)presenter;
        return;
      }
      case 18: {
        final PaymentsFragment t = (PaymentsFragment)target;
        final PreferencesInitializer p = (PreferencesInitializer)presenter;
        return;
      }
      case 19: {
        final SplashActivity t = (SplashActivity)target;
        t.presenter = (UpdatePresenter)presenter;
        return;
      }
      case 20: {
        final TransactionsFragment t = (TransactionsFragment)target;
        t.presenter = (app.transactions2.TransactionsPresenter)presenter;
        return;
      }
      case 21: {
        final DraveNorFragment t = (DraveNorFragment)target;
        t.presenter = (app.history.DraveNorPresenter)presenter;
        return;
      }
      case 22: {
        final DraveNorFragment2 t = (DraveNorFragment2)target;
        t.presenter = (app.dravenor.DraveNorPresenter)presenter;
        return;
      }
      case 23: {
        final DraveNorDetailFragment t = (DraveNorDetailFragment)target;
        t.presenter = (DraveNorPresenter2)presenter;
        return;
      }
      case 24: {
        final DraveNorFilterDialog t = (DraveNorFilterDialog)target;
        t.presenter = (TransactionsPresenter)presenter;
        return;
      }
      case 25: {
        final DraveNorFragment3 t = (DraveNorFragment3)target;
        t.presenter = (DraveNorFilterStore)presenter;
        return;
      }
      case 26: {
        final WebViewFragment t = (WebViewFragment)target;
        // WebViewFragment receives the same BalancePresenter class that kind 0 gives
        // NoDepositWithdrawFragment; the instance it receives is whatever the caller passes in.
        t.presenter = (BalancePresenter)presenter;
        return;
      }
      case 27: {
        final VelrimexFragment t = (VelrimexFragment)target;
        final VelrimexLoader p = (VelrimexLoader)presenter;
        return;
      }
      case 28: {
        final JalveDorDialog t = (JalveDorDialog)target;
        t.jalveDorPresenter = (JalveDorPresenter)presenter;
        return;
      }
      // Reached for kind 29 and for any unlisted kind; a new kind added without its own case here
      // would be cast to JalvedorSettingsDialog and fail.
      default: {
        final JalvedorSettingsDialog t = (JalvedorSettingsDialog)target;
        // JalvedorSettingsDialog exposes its presenter as controller.
        t.controller = (JalveDorSettingsPresenter)presenter;
        return;
      }
    }
  }

  /**
   * Returns a new presenter for the kind, built with its no-argument constructor. The target is
   * cast only to check its type and is not otherwise used. Each call yields a fresh object, so
   * kinds 0, 11 and 26 never share a BalancePresenter through this method.
   */
  @Override
  public final ViewPresenter create(final Object target) {
    // Uses the same kind-to-screen table as bind. A kind added to one switch must also be added to
    // the other with the same screen and presenter class, because otherwise the two methods
    // disagree about what the kind means.
    switch (kind) {
      case 0: {
        final NoDepositWithdrawFragment t = (NoDepositWithdrawFragment)target;
        return new BalancePresenter();
      }
      case 1: {
        final AdyenWebActivity t = (AdyenWebActivity)target;
        return new InitCommand();
      }
      case 4: {
        final ZenlevioWebActivity t = (ZenlevioWebActivity)target;
        return new SessionStore();
      }
      case 5: {
        final DepositPaygateWebActivity t = (DepositPaygateWebActivity)target;
        return new AppDependencyBase();
      }
      case 6: {
        final MobileMoneyWebActivity t = (MobileMoneyWebActivity)target;
        return new ServiceFactory();
      }
      case 7: {
        final NetellerWebActivity t = (NetellerWebActivity)target;
        return new SessionBootstrap();
      }
      case 8: {
        final SkrillWebActivity t = (SkrillWebActivity)target;
        return new DefaultPresenter();
      }
      case 9: {
        final TrustlyWebActivity t = (TrustlyWebActivity)target;
        return new AppStartupTask();
      }
      case 2: {
        final DepositInfoFragment t = (DepositInfoFragment)target;
        return new BundleNavigator();
      }
      case 10: {
        final WithdrawConfirmFragment t = (WithdrawConfirmFragment)target;
        return new CashOutPresenter2();
      }
      case 3: {
        final FundsListFragment t = (FundsListFragment)target;
        return new app.view.commands.BalancePresenter();
      }
      case 11: {
        final WithdrawSuccessFragment t = (WithdrawSuccessFragment)target;
        return new BalancePresenter();
      }
      case 12: {
        final PesalinkVerifyFragment t = (PesalinkVerifyFragment)target;
        return new CashInPresenter();
      }
      case 13: {
        final DownloadCasinoDialog t = (DownloadCasinoDialog)target;
        return new CasinoPresenterBase();
      }
      case 14: {
        final GameActivity t = (GameActivity)target;
        return new AppInjector();
      }
      case 15: {
        final ResponsibleGamingFragment t = (ResponsibleGamingFragment)target;
        return new WebUrlPresenter();
      }
      case 16: {
        final SupportFragment t = (SupportFragment)target;
        return new SupportAccessPresenter();
      }
      case 17: {
        final TCActivity t = (TCActivity)target;
        return new PreferencesHolder();
      }
      case 18: {
        final PaymentsFragment t = (PaymentsFragment)target;
        return new PreferencesInitializer();
      }
      case 19: {
        final SplashActivity t = (SplashActivity)target;
        return new UpdatePresenter();
      }
      case 20: {
        final TransactionsFragment t = (TransactionsFragment)target;
        return new app.transactions2.TransactionsPresenter();
      }
      case 21: {
        final DraveNorFragment t = (DraveNorFragment)target;
        return new app.history.DraveNorPresenter();
      }
      case 22: {
        final DraveNorFragment2 t = (DraveNorFragment2)target;
        return new app.dravenor.DraveNorPresenter();
      }
      case 23: {
        final DraveNorDetailFragment t = (DraveNorDetailFragment)target;
        return new DraveNorPresenter2();
      }
      case 24: {
        final DraveNorFilterDialog t = (DraveNorFilterDialog)target;
        return new TransactionsPresenter();
      }
      case 25: {
        final DraveNorFragment3 t = (DraveNorFragment3)target;
        return new DraveNorFilterStore();
      }
      case 26: {
        final WebViewFragment t = (WebViewFragment)target;
        return new BalancePresenter();
      }
      case 27: {
        final VelrimexFragment t = (VelrimexFragment)target;
        return new VelrimexLoader();
      }
      case 28: {
        final JalveDorDialog t = (JalveDorDialog)target;
        return new JalveDorPresenter();
      }
      // Mirrors bind's default branch: kind 29 yields a JalveDorSettingsPresenter, and the cast
      // throws for any target that is not a JalvedorSettingsDialog.
      default: {
        final JalvedorSettingsDialog t = (JalvedorSettingsDialog)target;
        return new JalveDorSettingsPresenter();
      }
    }
  }
}
