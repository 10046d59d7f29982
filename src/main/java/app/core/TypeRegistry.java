package app.core;

import app.withdraw.ItemFactory;
import app.pelladex.PellaDexMarketsPresenter;
import app.belvevel.PellaDexPresenter;
import app.velrimex.VelrimexLoader;
import app.dravenor.DraveNorFilterStore;
import app.dravenor.DraveNorPresenter;
import app.dravenor.DraveNorPresenter2;
import app.dravenor.TransactionsPresenter;
import app.gardavia.DraveNorDetailFragment;
import app.gardavia.DraveNorFilterDialog;
import app.gardavia.DraveNorFragment;
import app.gardavia.DraveNorFragment2;
import app.gardavia.DraveNorFragment3;
import jalvedor.JalveDorPresenter;
import app.obnetro.JalveDorSettingsPresenter;
import app.elrevia.JalveDorDialog;
import app.elrevia.JalveDorShareDialog;
import app.elrevia.JalvedorSettingsDialog;
import app.elrevia.QuickDepositFragment;
import app.broadcast2.SelectedOddsPresenter;
import pelladex.PellaDexFragment;
import app.depositlimit.DepositLimitPresenter;
import app.errors.CommandReplaceStrategy;
import app.events4.GarroBexPresenter;
import app.events4.GarroBexSharerPresenter;
import app.favorites.FavoritesFragment;
import app.favorites.TeamFavoritesFragment;
import app.funds.ids.FundsRegistry;
import app.telvaro.GarroBexFragment;
import app.telvaro.ShareDialogFragment;
import app.jackpot.JackpotPresenter;
import app.jackpot.QuickPickPresenter;
import app.jackpot2.JackpotHelpDialog;
import jackpot.JackpotFragment;
import jackpot.JackpotFragment2;
import app.fentalor.FentalorPresenter;
import app.fentalor.ScreenFactory;
import app.zalbetec.FentaLorDetailFragment;
import ok.JengabetsFragment;
import app.live.LiveEventPresenter;
import live.events.LiveEventsPresenter;
import app.live.markets.LiveMarketsFragment;
import app.live2.LiveFragment;
import app.live2.MarketDialogFragment;
import app.luckynumbers.LuckyNumbersPresenter;
import app.markets.MarketsPresenter;
import app.markets2.FentalorFragment;
import app.markets2.MoreMarketsFragment;
import app.markets2.MoreMarketsFragment2;
import app.matches.presenter.MatchesPresenter;
import app.matches.ui.HomeFragment;
import app.matches.ui.MarketSelectionDialog;
import app.matches.ui.PagerItemsFactory;
import app.search2.MatchListPresenter;
import app.calrotro.PromotionsPresenter;
import app.resources4.ClassRegistry;
import app.res.ScreenRegistry;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import strategy.ProviderP;
import app.search.GlobalSearchFragment;
import app.elroro.presenter.ElroRoPresenter;
import view.commands.SharerPresenter;
import app.jalvedor.JalveDorPresenterImpl;
import app.transactions.di.ComponentRegistry;
import app.ui.commands.PromoLoader;
import app.ui.luckynumbers.LuckyNumbersFragment;
import app.ui.luckynumbers.LuckyNumbersWebFragment;
import app.view.commands4.SportsLoader;
import app.view.mvp.HowToPlayPresenter;
import app.view.mvp.LanguageInitPresenter;
import app.webview2.VelrimexFragment;
import app.webview2.WebViewFragment;
import changelayout.ChangeLayoutFragment;
import changelayout.ChooseLayoutDialog;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment;
import deposit.DepositLimitFragment;
import esports.EsportsFragment;
import esports.EsportsWebFragment;
import si.WithdrawalModel;
import app.howtoplay.HowToPlayFragment;
import app.howtoplay.HowToPlayFragment2;
import app.howtoplay.HowToPlayPageFragment;
import jackpot.widget.JackpotWidgetPresenter;
import jackpot.widget.PrizesPresenter;
import jackpot2.ArchiveUrlPresenter;
import jackpot2.JackpotArchiveFragment;
import layout.MultiLayoutPresenter;
import dortevan.ItemListSupplier;
import dortevan.ElroRoFragment;

import app.text.StringUtils;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Builds three static maps in one static block, which the JVM runs once while initializing the
 * class. typeCodes gets entries through StringUtils.register and then class-to-ScreenFactory
 * pairs. handlers maps screen classes to one-element lists of ItemFactory, PagerItemsFactory or
 * ItemListSupplier, and factories maps a few classes to an instance of the same class. Five other
 * registries then add their own three maps in a fixed order with putAll. When a key appears in
 * more than one source, the value put last is the one kept.
 */
public final class TypeRegistry {
    /**
     * Each value this block puts directly is a list from Arrays.asList, which has a fixed size:
     * add or remove on it throws UnsupportedOperationException, while set is allowed.
     */
    public static HashMap handlers;
    /**
     * Each value placed here directly is an instance of its own key class, built once during class
     * initialization and then shared by every reader of the map.
     */
    public static HashMap factories;
    /**
     * Raw HashMap, so nothing checks value types; it holds the entries StringUtils.register adds,
     * the ScreenFactory values and whatever the merged registries bring.
     */
    public static HashMap typeCodes;

    static {
        // The map must exist before the first register call, because each call receives it as its
        // target.
        typeCodes = new HashMap();
        // StringUtils.register takes the integer, then the target map, then the class. The
        // integers here run 8 to 29 with none repeated.
        StringUtils.register(8, typeCodes, PellaDexPresenter.class);
        StringUtils.register(9, typeCodes, DraveNorPresenter.class);
        StringUtils.register(10, typeCodes, DraveNorPresenter2.class);
        StringUtils.register(11, typeCodes, TransactionsPresenter.class);
        StringUtils.register(12, typeCodes, DraveNorFilterStore.class);
        StringUtils.register(13, typeCodes, VelrimexLoader.class);
        StringUtils.register(14, typeCodes, JalveDorPresenter.class);
        StringUtils.register(15, typeCodes, JalveDorSettingsPresenter.class);
        StringUtils.register(16, typeCodes, SharerPresenter.class);
        StringUtils.register(17, typeCodes, WithdrawalModel.class);
        StringUtils.register(18, typeCodes, MatchesPresenter.class);
        StringUtils.register(19, typeCodes, SportsLoader.class);
        StringUtils.register(20, typeCodes, MarketsPresenter.class);
        StringUtils.register(21, typeCodes, MatchListPresenter.class);
        StringUtils.register(22, typeCodes, GarroBexPresenter.class);
        StringUtils.register(23, typeCodes, GarroBexSharerPresenter.class);
        StringUtils.register(24, typeCodes, SelectedOddsPresenter.class);
        StringUtils.register(25, typeCodes, app.matches.MatchListPresenter.class);
        StringUtils.register(26, typeCodes, JackpotPresenter.class);
        StringUtils.register(27, typeCodes, QuickPickPresenter.class);
        StringUtils.register(28, typeCodes, JackpotWidgetPresenter.class);
        StringUtils.register(29, typeCodes, PrizesPresenter.class);
        // Each presenter class gets its own ScreenFactory, and the integer is the only difference
        // between them; the integers used here are 0 to 13 and 15.
        typeCodes.put(FentalorPresenter.class, new ScreenFactory(0));
        typeCodes.put(PellaDexMarketsPresenter.class, new ScreenFactory(1));
        typeCodes.put(LiveEventsPresenter.class, new ScreenFactory(2));
        typeCodes.put(LiveEventPresenter.class, new ScreenFactory(3));
        typeCodes.put(LuckyNumbersPresenter.class, new ScreenFactory(4));
        typeCodes.put(JalveDorPresenterImpl.class, new ScreenFactory(5));
        typeCodes.put(LanguageInitPresenter.class, new ScreenFactory(6));
        typeCodes.put(HowToPlayPresenter.class, new ScreenFactory(7));
        // Example: typeCodes.get(PromoLoader.class) returns the ScreenFactory built with 8, unless
        // a putAll further down replaces it.
        typeCodes.put(PromoLoader.class, new ScreenFactory(8));
        // These stay fully qualified because JalveDorPresenter and MatchListPresenter are already
        // imported from other packages under the same simple names.
        typeCodes.put(app.alleto.JalveDorPresenter.class, new ScreenFactory(9));
        // Keys are Class objects, so these do not clash with the same-named imported classes; each
        // package's class is a separate key.
        typeCodes.put(app.alleto.MatchListPresenter.class, new ScreenFactory(10));
        typeCodes.put(MultiLayoutPresenter.class, new ScreenFactory(11));
        typeCodes.put(DepositLimitPresenter.class, new ScreenFactory(12));
        typeCodes.put(ElroRoPresenter.class, new ScreenFactory(13));
        typeCodes.put(ArchiveUrlPresenter.class, new ScreenFactory(15));
        handlers = new HashMap();
        // ItemFactory integers run 12 to 29, one per key, with none repeated.
        handlers.put(MainActivity.class, Arrays.asList(new Object[]{new ItemFactory(12)}));
        // Example: handlers.get(DraveNorFragment.class) returns a one-element list holding
        // ItemFactory(13), unless a later putAll replaces that entry.
        handlers.put(DraveNorFragment.class, Arrays.asList(new Object[]{new ItemFactory(13)}));
        handlers.put(DraveNorFragment2.class, Arrays.asList(new Object[]{new ItemFactory(14)}));
        handlers.put(DraveNorDetailFragment.class, Arrays.asList(new Object[]{new ItemFactory(15)}));
        handlers.put(DraveNorFilterDialog.class, Arrays.asList(new Object[]{new ItemFactory(16)}));
        handlers.put(DraveNorFragment3.class, Arrays.asList(new Object[]{new ItemFactory(17)}));
        handlers.put(WebViewFragment.class, Arrays.asList(new Object[]{new ItemFactory(18)}));
        handlers.put(VelrimexFragment.class, Arrays.asList(new Object[]{new ItemFactory(19)}));
        handlers.put(JalveDorDialog.class, Arrays.asList(new Object[]{new ItemFactory(20)}));
        handlers.put(JalvedorSettingsDialog.class, Arrays.asList(new Object[]{new ItemFactory(21)}));
        handlers.put(JalveDorShareDialog.class, Arrays.asList(new Object[]{new ItemFactory(22)}));
        handlers.put(QuickDepositFragment.class, Arrays.asList(new Object[]{new ItemFactory(23)}));
        handlers.put(EsportsWebFragment.class, Arrays.asList(new Object[]{new ItemFactory(24)}));
        handlers.put(EsportsFragment.class, Arrays.asList(new Object[]{new ItemFactory(25)}));
        handlers.put(TeamFavoritesFragment.class, Arrays.asList(new Object[]{new ItemFactory(26)}));
        handlers.put(FavoritesFragment.class, Arrays.asList(new Object[]{new ItemFactory(27)}));
        handlers.put(app.favorites2.FavoritesFragment.class, Arrays.asList(new Object[]{new ItemFactory(28)}));
        handlers.put(HomeFragment.class, Arrays.asList(new Object[]{new ItemFactory(29)}));
        // PagerItemsFactory integers run 0 to 29, one per key. They are a separate sequence from
        // the ItemFactory integers above and the ItemListSupplier integer below.
        handlers.put(MarketSelectionDialog.class, Arrays.asList(new Object[]{new PagerItemsFactory(0)}));
        // Every key in this run gets a list with exactly one PagerItemsFactory.
        handlers.put(CountriesFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(1)}));
        handlers.put(GlobalSearchFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(2)}));
        handlers.put(GarroBexFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(3)}));
        handlers.put(ShareDialogFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(4)}));
        handlers.put(HomeMatchesFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(5)}));
        handlers.put(com.evtario.sportpesa.ui.home.upcoming.GarroBexFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(6)}));
        handlers.put(JackpotFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(7)}));
        handlers.put(JackpotFragment2.class, Arrays.asList(new Object[]{new PagerItemsFactory(8)}));
        handlers.put(JackpotArchiveFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(9)}));
        handlers.put(app.jackpot2.JackpotFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(10)}));
        handlers.put(JackpotHelpDialog.class, Arrays.asList(new Object[]{new PagerItemsFactory(11)}));
        handlers.put(JengabetsFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(12)}));
        handlers.put(PellaDexFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(13)}));
        handlers.put(FentaLorDetailFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(14)}));
        handlers.put(LiveFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(15)}));
        handlers.put(MarketDialogFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(16)}));
        handlers.put(LiveMarketsFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(17)}));
        handlers.put(LuckyNumbersWebFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(18)}));
        handlers.put(LuckyNumbersFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(19)}));
        handlers.put(HowToPlayFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(20)}));
        handlers.put(HowToPlayPageFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(21)}));
        handlers.put(HowToPlayFragment2.class, Arrays.asList(new Object[]{new PagerItemsFactory(22)}));
        handlers.put(PromotionsPresenter.class, Arrays.asList(new Object[]{new PagerItemsFactory(23)}));
        handlers.put(MoreMarketsFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(24)}));
        handlers.put(FentalorFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(25)}));
        handlers.put(MoreMarketsFragment2.class, Arrays.asList(new Object[]{new PagerItemsFactory(26)}));
        handlers.put(ChangeLayoutFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(27)}));
        handlers.put(ChooseLayoutDialog.class, Arrays.asList(new Object[]{new PagerItemsFactory(28)}));
        handlers.put(DepositLimitFragment.class, Arrays.asList(new Object[]{new PagerItemsFactory(29)}));
        // ElroRoFragment is the only key in this block whose list holds an ItemListSupplier.
        handlers.put(ElroRoFragment.class, Arrays.asList(new Object[]{new ItemListSupplier(0)}));
        // The three blocks write to separate maps, so their order among themselves does not
        // matter; all three maps must exist before the merging starts below.
        factories = new HashMap();
        // A lookup by class returns an object of that same class without reflection:
        // factories.get(ProviderP.class) yields the ProviderP built here.
        factories.put(ProviderP.class, new ProviderP());
        factories.put(ErrorScreen.class, new ErrorScreen());
        factories.put(ErrorDialog.class, new ErrorDialog());
        factories.put(ActivityScreen.class, new ActivityScreen());
        factories.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());
        // putAll copies the entries present at this moment, so entries added to ScreenRegistry's
        // maps afterwards do not appear here, although the value objects are shared. Reading
        // ScreenRegistry's static fields first initializes that class. If one of them is null,
        // putAll throws NullPointerException, and this static block then fails with
        // ExceptionInInitializerError.
        typeCodes.putAll(ScreenRegistry.screenTypes);
        handlers.putAll(ScreenRegistry.handlerTypes);
        factories.putAll(ScreenRegistry.providers);
        // Each registry's three maps are merged as one group: the first goes into typeCodes, the
        // second into handlers and the third into factories, the same pairing for every source.
        typeCodes.putAll(FundsRegistry.idToClass);
        handlers.putAll(FundsRegistry.classToProviders);
        factories.putAll(FundsRegistry.classToInstance);
        // Example: if ClassRegistry.handlersByClass held HowToPlayPresenter.class, its value would
        // replace ScreenFactory(7) from above, and a later registry with that key would replace it
        // in turn.
        typeCodes.putAll(ClassRegistry.handlersByClass);
        handlers.putAll(ClassRegistry.listenersByClass);
        factories.putAll(ClassRegistry.commandsByClass);
        // Fully qualified because ClassRegistry is already imported from app.resources4.
        typeCodes.putAll(app.registry.ClassRegistry.handlersByType);
        // The field names differ from those of app.resources4.ClassRegistry, but they feed the
        // same three maps in the same order.
        handlers.putAll(app.registry.ClassRegistry.listenersByType);
        factories.putAll(app.registry.ClassRegistry.providersByType);
        // ComponentRegistry is merged last, so its entries override any earlier value for the same
        // key in all three maps.
        typeCodes.putAll(ComponentRegistry.converters);
        handlers.putAll(ComponentRegistry.providers);
        factories.putAll(ComponentRegistry.handlers);
    }
}
