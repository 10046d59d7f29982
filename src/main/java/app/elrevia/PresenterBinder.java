/*
 * Stands for the injection of one presenter into one screen, with the screen and presenter types
 * picked by which constructor overload is called. Each overload passes a field name and a
 * presenter class to the superclass and fixes presenterKind to a value from 0 to 22.
 * createPresenter and bindPresenter then switch on that kind: the first builds a fresh presenter
 * of the matching class, and the second casts the target and, for most kinds, stores the presenter
 * in one of its fields. Some presenter classes serve several kinds, so only the kind tells their
 * targets apart.
 */
package app.elrevia;

import app.jackpot.JackpotPresenter;
import changelayout.ChangeLayoutFragment;
import changelayout.ChooseLayoutDialog;
import jackpot.widget.PrizesPresenter;
import deposit.DepositLimitFragment;
import esports.EsportsFragment;
import esports.EsportsWebFragment;
import dortevan.ItemListSupplier;
import dortevan.ElroRoFragment;
import app.errors.ViewPresenter;
import app.favorites2.FavoritesFragment;
import app.luckynumbers.LuckyNumbersPresenter;
import app.matches.ui.HomeFragment;
import app.matches.ui.MarketSelectionDialog;
import app.matches.ui.PagerItemsFactory;
import app.view.mvp.HowToPlayPresenter;
import app.view.mvp.LanguageInitPresenter;
import app.presenter.BalancePresenter;
import app.ui.commands.PromoLoader;
import app.telvaro.GarroBexFragment;
import app.telvaro.ShareDialogFragment;
import app.alleto.MatchListPresenter;
import layout.MultiLayoutPresenter;
import jackpot.JackpotFragment;
import app.depositlimit.DepositLimitPresenter;
import jackpot2.ArchiveUrlPresenter;
import jackpot2.JackpotArchiveFragment;
import app.elroro.presenter.ElroRoPresenter;
import app.jackpot2.JackpotHelpDialog;
import view.commands.SharerPresenter;
import app.live2.MarketDialogFragment;
import app.withdraw.ItemFactory;
import si.WithdrawalModel;
import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.ui.luckynumbers.LuckyNumbersWebFragment;
import app.view.commands4.SportsLoader;
import app.markets.MarketsPresenter;
import app.howtoplay.HowToPlayFragment;
import app.howtoplay.HowToPlayFragment2;
import app.howtoplay.HowToPlayPageFragment;
import app.events4.GarroBexPresenter;
import app.events4.GarroBexSharerPresenter;
import app.calrotro.PromotionsPresenter;
import app.broadcast2.SelectedOddsPresenter;
import app.markets2.MoreMarketsFragment2;

public final class PresenterBinder extends mvp.PresenterField {

    /**
     * Fixed per instance by the constructor and the only value the two switches read; the
     * constructor arguments matter only in choosing the overload, which decides this number.
     */
    public final int presenterKind;

    /**
     * Kind 0: a SharerPresenter stored in the presenter field of a JalveDorShareDialog.
     */
    public PresenterBinder() {
        super("presenter", SharerPresenter.class);
        presenterKind = 0;
    }

    /**
     * Kind 1: a BalancePresenter for an EsportsWebFragment. Overloads with the same argument count
     * differ only in parameter types, so a call passing null literals needs casts to pick one.
     */
    public PresenterBinder(ItemFactory ignored, DependencyProvider balancePresenterProvider2) {
        super("userBalancePresenter", BalancePresenter.class);
        presenterKind = 1;
    }

    /**
     * Kind 2: a WithdrawalModel stored in EsportsFragment.presenter.
     */
    public PresenterBinder(ItemFactory ignored, ConfigRepository withdrawalModelProvider2) {
        super("presenter", WithdrawalModel.class);
        presenterKind = 2;
    }

    /**
     * Kind 3: a SportsLoader stored in FavoritesFragment.presenter.
     */
    public PresenterBinder(ItemFactory ignored, ResourceRepository sportsLoaderProvider) {
        super("presenter", SportsLoader.class);
        presenterKind = 3;
    }

    /**
     * Kind 4: a MarketsPresenter stored in HomeFragment.analytics, chosen by passing two
     * DependencyProvider arguments after the ItemFactory.
     */
    public PresenterBinder(ItemFactory ignored,
                           DependencyProvider homePresenterProvider,
                           DependencyProvider j) {
        super("presenter", MarketsPresenter.class);
        presenterKind = 4;
    }

    /**
     * Kind 5: a SelectedOddsPresenter stored in MarketSelectionDialog.adapter; kind 11 builds the
     * same class under the same field name.
     */
    public PresenterBinder(PagerItemsFactory ignored) {
        super("marketOddsPresenter", SelectedOddsPresenter.class);
        presenterKind = 5;
    }

    /**
     * Kind 6: a GarroBexPresenter stored in GarroBexFragment.pageHost.
     */
    public PresenterBinder(PagerItemsFactory ignored, DependencyProvider garroBexPresenterProvider) {
        super("presenter", GarroBexPresenter.class);
        presenterKind = 6;
    }

    /**
     * Kind 7: a GarroBexSharerPresenter stored in ShareDialogFragment.analytics.
     */
    public PresenterBinder(PagerItemsFactory ignored, ConfigRepository garroBexSharerPresenterProvider) {
        super("presenter", GarroBexSharerPresenter.class);
        presenterKind = 7;
    }

    /**
     * Kind 8: a JackpotPresenter stored in JackpotFragment.presenter.
     */
    public PresenterBinder(PagerItemsFactory ignored, ResourceRepository jackpotPresenterProvider) {
        super("presenter", JackpotPresenter.class);
        presenterKind = 8;
    }

    /**
     * Kind 9: an ArchiveUrlPresenter for a JackpotArchiveFragment.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider dependencyProvider1,
                           DependencyProvider dependencyProvider2) {
        super("presenter", ArchiveUrlPresenter.class);
        presenterKind = 9;
    }

    /**
     * Kind 10: a PrizesPresenter for a JackpotHelpDialog.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider prizesPresenterProvider,
                           ConfigRepository dependencyProvider2) {
        super("presenter", PrizesPresenter.class);
        presenterKind = 10;
    }

    /**
     * Kind 11: a SelectedOddsPresenter for a MarketDialogFragment.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider presenterProvider2,
                           ResourceRepository marketOddsPresenterProvider) {
        super("marketOddsPresenter", SelectedOddsPresenter.class);
        presenterKind = 11;
    }

    /**
     * Kind 12: a BalancePresenter stored in LuckyNumbersWebFragment.balancePresenter, the same
     * field name and class as kind 1.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ConfigRepository balancePresenterProvider,
                           DependencyProvider dependencyProvider2) {
        super("userBalancePresenter", BalancePresenter.class);
        presenterKind = 12;
    }

    /**
     * Kind 13: a LuckyNumbersPresenter stored in LuckyNumbersFragment.presenter.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ConfigRepository presenterProvider,
                           ConfigRepository dependencyProvider2) {
        super("presenter", LuckyNumbersPresenter.class);
        presenterKind = 13;
    }

    /**
     * Kind 14: a LanguageInitPresenter for a HowToPlayFragment; kind 15 uses the same class for a
     * different target.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ConfigRepository presenterProvider,
                           ResourceRepository dependencyProvider2) {
        super("presenter", LanguageInitPresenter.class);
        presenterKind = 14;
    }

    /**
     * Kind 15: a LanguageInitPresenter stored in HowToPlayPageFragment.presenter.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ResourceRepository presenterProvider,
                           DependencyProvider dependencyProvider2) {
        super("presenter", LanguageInitPresenter.class);
        presenterKind = 15;
    }

    /**
     * Kind 16: a HowToPlayPresenter for a HowToPlayFragment2.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ResourceRepository presenterProvider,
                           ConfigRepository dependencyProvider2) {
        super("presenter", HowToPlayPresenter.class);
        presenterKind = 16;
    }

    /**
     * Kind 17: a PromoLoader stored in the presenter field of a PromotionsPresenter target.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           ResourceRepository promoLoaderProvider,
                           ResourceRepository dependencyProvider2) {
        super("presenter", PromoLoader.class);
        presenterKind = 17;
    }

    /**
     * Kind 18: a MatchListPresenter stored in MoreMarketsFragment2.presenter; this is the overload
     * taking three DependencyProvider arguments.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider matchListPresenterProvider,
                           DependencyProvider dependencyProvider2,
                           DependencyProvider dependencyProvider3) {
        super("presenter", MatchListPresenter.class);
        presenterKind = 18;
    }

    /**
     * Kind 19: a MultiLayoutPresenter stored in ChangeLayoutFragment.presenter; kind 20 differs
     * only in its target and in the type of the last argument.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider multiLayoutPresenter,
                           DependencyProvider dependencyProvider2,
                           ConfigRepository dependencyProvider3) {
        super("presenter", MultiLayoutPresenter.class);
        presenterKind = 19;
    }

    /**
     * Kind 20: a MultiLayoutPresenter stored in ChooseLayoutDialog.presenter.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider multiLayoutPresenter,
                           DependencyProvider dependencyProvider2,
                           ResourceRepository dependencyProvider3) {
        super("presenter", MultiLayoutPresenter.class);
        presenterKind = 20;
    }

    /**
     * Kind 21: a DepositLimitPresenter stored in DepositLimitFragment.presenter.
     */
    public PresenterBinder(PagerItemsFactory ignored,
                           DependencyProvider dependencyProvider1,
                           ConfigRepository dependencyProvider2,
                           DependencyProvider dependencyProvider3) {
        super("presenter", DepositLimitPresenter.class);
        presenterKind = 21;
    }

    /**
     * Kind 22, the only overload taking an ItemListSupplier: an ElroRoPresenter stored in
     * ElroRoFragment.presenter.
     */
    public PresenterBinder(ItemListSupplier ignored) {
        super("presenter", ElroRoPresenter.class);
        presenterKind = 22;
    }

    /**
     * Casts the target and the presenter to this kind's types, then assigns; a wrong type for
     * either throws ClassCastException before any field changes. For each kind, createPresenter
     * returns the class this method casts to.
     */
    @Override
    public void bindPresenter(Object target, ViewPresenter presenter) {
        switch (presenterKind) {
            case 0:
                ((JalveDorShareDialog) target).presenter = (SharerPresenter) presenter;
                break;

            case 1:
                // no field is set here; only the argument types are checked
                EsportsWebFragment webFragment = (EsportsWebFragment) target;
                BalancePresenter balancePresenter = (BalancePresenter) presenter;
                break;

            case 2:
                EsportsFragment fragment = (EsportsFragment) target;
                fragment.presenter = (WithdrawalModel) presenter;
                break;

            case 3:
                FavoritesFragment favoritesFragment = (FavoritesFragment) target;
                favoritesFragment.presenter = (SportsLoader) presenter;
                break;

            case 4:
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.analytics = (MarketsPresenter) presenter;
                break;

            case 5:
                MarketSelectionDialog selectionDialog = (MarketSelectionDialog) target;
                selectionDialog.adapter = (SelectedOddsPresenter) presenter;
                break;

            case 6:
                GarroBexFragment garroBexFragment = (GarroBexFragment) target;
                garroBexFragment.pageHost = (GarroBexPresenter) presenter;
                break;

            case 7:
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) target;
                shareDialogFragment.analytics = (GarroBexSharerPresenter) presenter;
                break;

            case 8:
                JackpotFragment jackpotFragment = (JackpotFragment) target;
                jackpotFragment.presenter = (JackpotPresenter) presenter;
                break;

            // Kinds 9, 10, 11, 14 and 16, like kind 1, cast both arguments and set no field on the
            // target.
            case 9:
                JackpotArchiveFragment archiveFragment = (JackpotArchiveFragment) target;
                ArchiveUrlPresenter archiveUrlPresenter = (ArchiveUrlPresenter) presenter;
                break;

            case 10:
                JackpotHelpDialog helpDialog = (JackpotHelpDialog) target;
                PrizesPresenter prizesPresenter = (PrizesPresenter) presenter;
                break;

            case 11:
                MarketDialogFragment marketDialogFragment = (MarketDialogFragment) target;
                SelectedOddsPresenter oddsPresenter = (SelectedOddsPresenter) presenter;
                break;

            case 12:
                LuckyNumbersWebFragment luckyNumbersWebFragment = (LuckyNumbersWebFragment) target;
                luckyNumbersWebFragment.balancePresenter = (BalancePresenter) presenter;
                break;

            case 13:
                LuckyNumbersFragment luckyNumbersFragment = (LuckyNumbersFragment) target;
                luckyNumbersFragment.presenter = (LuckyNumbersPresenter) presenter;
                break;

            case 14:
                HowToPlayFragment howToPlayFragment = (HowToPlayFragment) target;
                LanguageInitPresenter languagePresenter = (LanguageInitPresenter) presenter;
                break;

            case 15:
                HowToPlayPageFragment howToPlayPageFragment = (HowToPlayPageFragment) target;
                howToPlayPageFragment.presenter = (LanguageInitPresenter) presenter;
                break;

            case 16:
                HowToPlayFragment2 playFragment2 = (HowToPlayFragment2) target;
                HowToPlayPresenter howToPlayPresenter = (HowToPlayPresenter) presenter;
                break;

            // The target here is itself a PromotionsPresenter; its presenter field receives the
            // PromoLoader.
            case 17:
                PromotionsPresenter promotionsPresenter = (PromotionsPresenter) target;
                promotionsPresenter.presenter = (PromoLoader) presenter;
                break;

            case 18:
                MoreMarketsFragment2 marketsFragment2 = (MoreMarketsFragment2) target;
                marketsFragment2.presenter = (MatchListPresenter) presenter;
                break;

            case 19:
                ChangeLayoutFragment layoutFragment = (ChangeLayoutFragment) target;
                layoutFragment.presenter = (MultiLayoutPresenter) presenter;
                break;

            case 20:
                ChooseLayoutDialog layoutDialog = (ChooseLayoutDialog) target;
                layoutDialog.presenter = (MultiLayoutPresenter) presenter;
                break;

            case 21:
                DepositLimitFragment limitFragment = (DepositLimitFragment) target;
                limitFragment.presenter = (DepositLimitPresenter) presenter;
                break;

            // Only kind 22 reaches this branch, since presenterKind is final and the constructors
            // set no value outside 0 to 22.
            default:
                ElroRoFragment exclusionFragment = (ElroRoFragment) target;
                exclusionFragment.presenter = (ElroRoPresenter) presenter;
                break;
        }
    }

    /**
     * Returns a new presenter on each call, built with its no-argument constructor. The target is
     * cast but not otherwise read, so a wrong target type throws ClassCastException and nothing is
     * created.
     */
    @Override
    public ViewPresenter createPresenter(Object target) {

        switch (presenterKind) {
            case 0:
                JalveDorShareDialog shareDialog = (JalveDorShareDialog) target;
                // Example: a JalveDorShareDialog target yields a new SharerPresenter, which
                // bindPresenter case 0 then stores on that dialog.
                return new SharerPresenter();

            case 1:
                EsportsWebFragment fragment = (EsportsWebFragment) target;
                return new BalancePresenter();

            case 2:
                EsportsFragment fragment2 = (EsportsFragment) target;
                return new WithdrawalModel();

            case 3:
                FavoritesFragment favoritesFragment = (FavoritesFragment) target;
                return new SportsLoader();

            case 4:
                HomeFragment homeFragment = (HomeFragment) target;
                return new MarketsPresenter();

            case 5:
                MarketSelectionDialog selectionDialog = (MarketSelectionDialog) target;
                return new SelectedOddsPresenter();

            case 6:
                GarroBexFragment garroBexFragment = (GarroBexFragment) target;
                return new GarroBexPresenter();

            case 7:
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) target;
                return new GarroBexSharerPresenter();

            case 8:
                JackpotFragment jackpotFragment = (JackpotFragment) target;
                return new JackpotPresenter();

            case 9:
                JackpotArchiveFragment archiveFragment = (JackpotArchiveFragment) target;
                return new ArchiveUrlPresenter();

            case 10:
                JackpotHelpDialog helpDialog = (JackpotHelpDialog) target;
                return new PrizesPresenter();

            case 11:
                MarketDialogFragment marketDialogFragment = (MarketDialogFragment) target;
                // Kinds 5 and 11 both return a SelectedOddsPresenter; only the cast applied to the
                // target differs.
                return new SelectedOddsPresenter();

            case 12:
                LuckyNumbersWebFragment luckyNumbersWebFragment = (LuckyNumbersWebFragment) target;
                return new BalancePresenter();

            case 13:
                LuckyNumbersFragment luckyNumbersFragment = (LuckyNumbersFragment) target;
                return new LuckyNumbersPresenter();

            case 14:
                HowToPlayFragment howToPlayFragment = (HowToPlayFragment) target;
                return new LanguageInitPresenter();

            case 15:
                HowToPlayPageFragment howToPlayPageFragment = (HowToPlayPageFragment) target;
                return new LanguageInitPresenter();

            case 16:
                HowToPlayFragment2 playFragment2 = (HowToPlayFragment2) target;
                return new HowToPlayPresenter();

            case 17:
                PromotionsPresenter promotionsPresenter = (PromotionsPresenter) target;
                return new PromoLoader();

            case 18:
                MoreMarketsFragment2 marketsFragment2 = (MoreMarketsFragment2) target;
                return new MatchListPresenter();

            case 19:
                ChangeLayoutFragment layoutFragment = (ChangeLayoutFragment) target;
                return new MultiLayoutPresenter();

            case 20:
                ChooseLayoutDialog layoutDialog = (ChooseLayoutDialog) target;
                return new MultiLayoutPresenter();

            case 21:
                DepositLimitFragment limitFragment = (DepositLimitFragment) target;
                return new DepositLimitPresenter();

            // Reached only by kind 22, as in bindPresenter.
            default:
                ElroRoFragment exclusionFragment = (ElroRoFragment) target;
                return new ElroRoPresenter();
        }
    }

}
