/*
 * Builds, for a given kind, the list of presenter binders or factories that this mvp.BaseRegistry
 * subclass supplies through createItems. Kinds 0 to 28 each have their own case and every other
 * value takes the default. The only state is kind, and every call builds a fresh ArrayList, so
 * callers never share a list between calls.
 */
package app.matches.ui;

import app.elrevia.PresenterBinder;
import app.live2.LivePresenterBinder;
import com.evtario.sportpesa.ui.home.matches.MatchesPresenterBinding;
import jackpot.JackpotPresenterBinder;
import app.markets2.FentalorPresenterFactory;
import app.libraries.DependencyProvider;
import app.libraries.ConfigRepository;
import app.libraries.ResourceRepository;

import java.util.ArrayList;
import java.util.List;

public final class PagerItemsFactory extends mvp.BaseRegistry {

    /**
     * Picks the case in createItems; fixed at construction.
     */
    public final int kind;

    public PagerItemsFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final List createItems() {
        switch (kind) {
            // Kind 0 is the only case calling the constructor that takes just the registry.
            case 0: {
                ArrayList list = new ArrayList(1);
                // Unqualified PresenterBinder is the imported app.elrevia class; in single-item
                // kinds it receives this registry as its first argument.
                list.add(new PresenterBinder(this));
                return list;
            }
            case 1: {
                ArrayList list = new ArrayList(3);
                // Multi-item kinds add instances of one class with different int arguments, in
                // exactly this order: 1, 0, then 2.
                list.add(new com.evtario.sportpesa.ui.home.countries.PresenterFactory(1));
                list.add(new com.evtario.sportpesa.ui.home.countries.PresenterFactory(0));
                list.add(new com.evtario.sportpesa.ui.home.countries.PresenterFactory(2));
                return list;
            }
            case 2: {
                ArrayList list = new ArrayList(2);
                // Fully qualified names such as app.search.PresenterBinder are separate classes
                // that share the simple name of the imported one.
                list.add(new app.search.PresenterBinder(1));
                // Search binders go 1 then 0, as do pelladex in kind 13, live markets in kind 17
                // and markets2 in kind 24.
                list.add(new app.search.PresenterBinder(0));
                return list;
            }
            case 3: {
                ArrayList list = new ArrayList(1);
                // The cast on null picks which PresenterBinder constructor runs; a bare null would
                // match several overloads and not compile. The argument itself is null.
                list.add(new PresenterBinder(this, (DependencyProvider) null));
                return list;
            }
            case 4: {
                ArrayList list = new ArrayList(1);
                // Same one-extra-argument form, selecting the ConfigRepository overload.
                list.add(new PresenterBinder(this, (ConfigRepository) null));
                return list;
            }
            case 5: {
                ArrayList list = new ArrayList(3);
                // MatchesPresenterBinding gets 1, 0, 2, the same order as the countries and
                // upcoming factories in kinds 1 and 6 and the jackpot2 ones in kind 10.
                list.add(new MatchesPresenterBinding(1));
                list.add(new MatchesPresenterBinding(0));
                list.add(new MatchesPresenterBinding(2));
                return list;
            }
            case 6: {
                ArrayList list = new ArrayList(3);
                list.add(new com.evtario.sportpesa.ui.home.upcoming.PresenterBinder(1));
                list.add(new com.evtario.sportpesa.ui.home.upcoming.PresenterBinder(0));
                list.add(new com.evtario.sportpesa.ui.home.upcoming.PresenterBinder(2));
                return list;
            }
            case 7: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ResourceRepository) null));
                return list;
            }
            case 8: {
                ArrayList list = new ArrayList(4);
                // Jackpot binders go in as 1, 2, 3 and finally 0.
                list.add(new JackpotPresenterBinder(1));
                list.add(new JackpotPresenterBinder(2));
                list.add(new JackpotPresenterBinder(3));
                list.add(new JackpotPresenterBinder(0));
                return list;
            }
            case 9: {
                ArrayList list = new ArrayList(1);
                // Two-null overloads are chosen by the pair of cast types; kinds 9, 11, 16 and 18
                // to 23 cover all nine ordered pairings of the three types.
                list.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null));
                return list;
            }
            case 10: {
                ArrayList list = new ArrayList(3);
                list.add(new app.jackpot2.PresenterFactory(1));
                list.add(new app.jackpot2.PresenterFactory(0));
                list.add(new app.jackpot2.PresenterFactory(2));
                return list;
            }
            case 11: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null));
                return list;
            }
            case 12: {
                ArrayList list = new ArrayList(2);
                list.add(new ok.PresenterBinder(0));
                // Unlike most two-item kinds, ok binders ascend 0 then 1.
                list.add(new ok.PresenterBinder(1));
                return list;
            }
            case 13: {
                ArrayList list = new ArrayList(2);
                list.add(new pelladex.PellaDexPresenterBinder(1));
                list.add(new pelladex.PellaDexPresenterBinder(0));
                return list;
            }
            case 14: {
                ArrayList list = new ArrayList(3);
                list.add(new app.zalbetec.PresenterFactory(0));
                list.add(new app.zalbetec.PresenterFactory(1));
                list.add(new app.zalbetec.PresenterFactory(2));
                return list;
            }
            case 15: {
                ArrayList list = new ArrayList(3);
                // Live binders go in as 1, 2, then 0.
                list.add(new LivePresenterBinder(1));
                list.add(new LivePresenterBinder(2));
                list.add(new LivePresenterBinder(0));
                return list;
            }
            case 16: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null));
                return list;
            }
            case 17: {
                ArrayList list = new ArrayList(2);
                list.add(new app.live.markets.PresenterBinder(1));
                list.add(new app.live.markets.PresenterBinder(0));
                return list;
            }
            case 18: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ConfigRepository) null, (DependencyProvider) null));
                return list;
            }
            case 19: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ConfigRepository) null, (ConfigRepository) null));
                return list;
            }
            case 20: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ConfigRepository) null, (ResourceRepository) null));
                return list;
            }
            case 21: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ResourceRepository) null, (DependencyProvider) null));
                return list;
            }
            case 22: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ResourceRepository) null, (ConfigRepository) null));
                return list;
            }
            case 23: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (ResourceRepository) null, (ResourceRepository) null));
                return list;
            }
            case 24: {
                ArrayList list = new ArrayList(2);
                list.add(new app.markets2.PresenterFactory(1));
                list.add(new app.markets2.PresenterFactory(0));
                return list;
            }
            case 25: {
                ArrayList list = new ArrayList(3);
                // Fentalor factories ascend 0, 1, 2, like the zalbetec ones in kind 14.
                list.add(new FentalorPresenterFactory(0));
                list.add(new FentalorPresenterFactory(1));
                list.add(new FentalorPresenterFactory(2));
                return list;
            }
            case 26: {
                ArrayList list = new ArrayList(1);
                // Three-null overloads serve kinds 26 to 28 and the default, differing only in the
                // cast types.
                list.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (DependencyProvider) null));
                return list;
            }
            case 27: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (ConfigRepository) null));
                return list;
            }
            case 28: {
                ArrayList list = new ArrayList(1);
                list.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (ResourceRepository) null));
                return list;
            }
            // Kind 29 (the deposit limits screen) and any kind above it or below 0 land here.
            default: {
                ArrayList list = new ArrayList(1);
                // The default's casts differ from kind 26 only in the middle ConfigRepository.
                list.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null, (DependencyProvider) null));
                return list;
            }
        }
    }
}
