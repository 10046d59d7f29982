/*
 * Builds three lookup tables keyed by Class objects and fills them once, in the static
 * initializer, when this class is first initialized. The first map is filled through
 * RegistryUtils.putProvider for presenter and command classes, plus one entry put directly. The
 * second maps fragment and activity classes to one-element lists of PresenterRegistry or
 * ItemFactory objects. The third maps each strategy class to a single shared instance. Nothing in
 * this class reads the maps after filling them; callers use the public static fields.
 */
package app.funds.ids;

import app.presenter.BalancePresenter;
import app.view.commands.BundleNavigator;

import app.funds.DepositPresenter;
import app.funds.CashInPresenter;
import app.funds.CashOutPresenter;
import app.funds.CashOutPresenter2;

import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.WalletPresenter;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio.ZenlevioWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;

import funds.chips.ChipsTransferDialog;
import funds.chips.TransferChipsTaxesConfirmDialog;

import app.transfer.TransferChipsFragment;
import app.transfer.TransferConfirmationFragment;

import app.funds2.FundsFragment;
import app.funds2.NoDepositWithdrawFragment;

import app.withdraw.WithdrawConfirmFragment;
import app.withdraw.WithdrawSuccessFragment;
import app.withdraw.FundsAmountFragment;
import app.withdraw.PesalinkVerifyFragment;
import app.withdraw.ItemFactory;

import app.chat.AppDependencyBase;
import app.factory.ServiceFactory;
import app.core.session.SessionBootstrap;
import presenters.DefaultPresenter;
import app.startup.AppStartupTask;
import presentation.CancelWithdrawPresenter;
import app.verify.ViewCommandFactory;
import app.commands.InitCommand;
import app.session2.SessionStore;
import app.registration.PresenterRegistry;
import app.errors.CommandReplaceStrategy;
import util.RegistryUtils;

import app.funds.ui.DepositInfoFragment;
import app.funds.ui.FundsListFragment;
import app.funds.ui.FundsMethodsFragment;

import payment.methods.PaymentMethodsFragment;

import app.cashout.ui.DetailedWithdrawFragment;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Declared abstract and has no instance members, so it cannot be instantiated directly and exists
 * only for its static maps.
 */
public abstract class FundsRegistry {

    // view class -> view state provider
    public static HashMap idToClass;
    // view class -> presenter binders
    public static HashMap classToProviders;
    // strategy class -> strategy instance
    public static HashMap classToInstance;

    static {
        // The assignment inside the argument creates the map and stores it in the field before
        // putProvider receives it. The calls that follow pass the field itself, so this call must
        // stay first; moved lower, the earlier calls would pass null. If any call or constructor
        // in this block throws, class initialization fails with ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        RegistryUtils.putProvider(8, idToClass = new HashMap<>(), app.deposit.events.BalancePresenter.class);
        // The numbers passed here run consecutively from 8 to 26, with a different number for each
        // class.
        RegistryUtils.putProvider(9, idToClass, WalletPresenter.class);
        RegistryUtils.putProvider(10, idToClass, ChipsTransferPresenter.class);
        // This is app.deposit.DepositPresenter, not the imported app.funds.DepositPresenter used at 24.
        // Both are keys in the same map, so their qualifiers must not be collapsed.
        RegistryUtils.putProvider(11, idToClass, app.deposit.DepositPresenter.class);
        RegistryUtils.putProvider(12, idToClass, InitCommand.class);
        RegistryUtils.putProvider(13, idToClass, SessionStore.class);
        RegistryUtils.putProvider(14, idToClass, BundleNavigator.class);
        // Four distinct classes in this map share the simple name BalancePresenter: the ones from
        // app.deposit.events, app.view.commands, app.view.commands2 and app.presenter. Each Class
        // object is its own key, so only the full qualifiers show which entry is which.
        RegistryUtils.putProvider(15, idToClass, app.view.commands.BalancePresenter.class);
        RegistryUtils.putProvider(16, idToClass, AppDependencyBase.class);
        RegistryUtils.putProvider(17, idToClass, ServiceFactory.class);
        RegistryUtils.putProvider(18, idToClass, SessionBootstrap.class);
        RegistryUtils.putProvider(19, idToClass, app.view.commands2.BalancePresenter.class);
        RegistryUtils.putProvider(20, idToClass, DefaultPresenter.class);
        RegistryUtils.putProvider(21, idToClass, AppStartupTask.class);
        RegistryUtils.putProvider(22, idToClass, CashOutPresenter.class);
        RegistryUtils.putProvider(23, idToClass, CashOutPresenter2.class);
        RegistryUtils.putProvider(24, idToClass, DepositPresenter.class);
        RegistryUtils.putProvider(25, idToClass, CashInPresenter.class);
        RegistryUtils.putProvider(26, idToClass, CancelWithdrawPresenter.class);
        // Unlike the calls above, this entry is put straight into the map. Its value is a
        // ViewCommandFactory built with 27, one past the last number given to putProvider.
        idToClass.put(app.presenter.BalancePresenter.class, new ViewCommandFactory(27));

        // Each value is a one-element list from Arrays.asList, which has a fixed size: set works,
        // but add or remove throws UnsupportedOperationException. Giving a class a second provider
        // therefore means putting a whole new list. All 22 keys below are distinct, and putting an
        // existing key again would silently replace its list.
        classToProviders = new HashMap<>();
        // Evaluating a class literal loads a class without running its static initializer, so
        // building this table does not run any static code in these fragments or activities.
        classToProviders.put(ChipsTransferDialog.class, Arrays.asList(new PresenterRegistry(10)));
        classToProviders.put(TransferChipsTaxesConfirmDialog.class, Arrays.asList(new PresenterRegistry(11)));
        classToProviders.put(TransferConfirmationFragment.class, Arrays.asList(new PresenterRegistry(12)));
        classToProviders.put(TransferChipsFragment.class, Arrays.asList(new PresenterRegistry(13)));
        // The PresenterRegistry arguments rise by one per entry, from 10 on the first entry to 29
        // on the WithdrawSuccessFragment entry.
        classToProviders.put(FundsFragment.class, Arrays.asList(new PresenterRegistry(14)));
        classToProviders.put(NoDepositWithdrawFragment.class, Arrays.asList(new PresenterRegistry(15)));
        classToProviders.put(AdyenWebActivity.class, Arrays.asList(new PresenterRegistry(16)));
        classToProviders.put(DepositInfoFragment.class, Arrays.asList(new PresenterRegistry(17)));
        classToProviders.put(FundsListFragment.class, Arrays.asList(new PresenterRegistry(18)));
        classToProviders.put(FundsMethodsFragment.class, Arrays.asList(new PresenterRegistry(19)));
        classToProviders.put(ZenlevioWebActivity.class, Arrays.asList(new PresenterRegistry(20)));
        classToProviders.put(DepositPaygateWebActivity.class, Arrays.asList(new PresenterRegistry(21)));
        classToProviders.put(MobileMoneyWebActivity.class, Arrays.asList(new PresenterRegistry(22)));
        classToProviders.put(NetellerWebActivity.class, Arrays.asList(new PresenterRegistry(23)));
        classToProviders.put(PaymentMethodsFragment.class, Arrays.asList(new PresenterRegistry(24)));
        classToProviders.put(SkrillWebActivity.class, Arrays.asList(new PresenterRegistry(25)));
        classToProviders.put(TrustlyWebActivity.class, Arrays.asList(new PresenterRegistry(26)));
        classToProviders.put(FundsAmountFragment.class, Arrays.asList(new PresenterRegistry(27)));
        classToProviders.put(WithdrawConfirmFragment.class, Arrays.asList(new PresenterRegistry(28)));
        classToProviders.put(WithdrawSuccessFragment.class, Arrays.asList(new PresenterRegistry(29)));
        // The last two entries use ItemFactory with 0 and 1 in place of PresenterRegistry.
        classToProviders.put(PesalinkVerifyFragment.class, Arrays.asList(new ItemFactory(0)));
        classToProviders.put(DetailedWithdrawFragment.class, Arrays.asList(new ItemFactory(1)));

        // Each class maps to exactly one object made here, so every lookup for a given strategy
        // class returns that same shared instance rather than a new one.
        classToInstance = new HashMap<>();
        classToInstance.put(moxy.viewstate.strategy.AddToEndStrategy.class, new moxy.viewstate.strategy.AddToEndStrategy());
        classToInstance.put(moxy.viewstate.strategy.AddToEndSingleTagStrategy.class, new moxy.viewstate.strategy.AddToEndSingleTagStrategy());
        classToInstance.put(moxy.viewstate.strategy.SkipStrategy.class, new moxy.viewstate.strategy.SkipStrategy());
        classToInstance.put(moxy.viewstate.strategy.OneExecutionStateStrategy.class, new moxy.viewstate.strategy.OneExecutionStateStrategy());
        // CommandReplaceStrategy is stored beside the four moxy strategies and keyed by its own
        // class in the same way.
        classToInstance.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());
    }
}
