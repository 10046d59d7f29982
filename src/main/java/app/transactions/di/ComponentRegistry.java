/*
 * Fills three static maps once, when the class is initialized, keyed by Class objects, so a lookup
 * must use the exact class as its key.
 */
package app.transactions.di;

import java.util.Arrays;
import java.util.HashMap;

import app.fentalor.ScreenFactory;
import app.transactions2.TransactionsPresenter;
import app.withdraw.ItemFactory;
import app.errors.CommandReplaceStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import transactions.ui.TransactionsFragment;

public abstract class ComponentRegistry {
    public static HashMap converters;
    public static HashMap handlers;
    public static HashMap providers;

    static {
        ComponentRegistry.converters = new HashMap();
        ComponentRegistry.converters.put(TransactionsPresenter.class, new ScreenFactory(14));
        ComponentRegistry.providers = new HashMap();
        // Arrays.asList gives a fixed-size list, so adding to this provider list throws
        // UnsupportedOperationException.
        ComponentRegistry.providers.put(TransactionsFragment.class, Arrays.<Object>asList(new ItemFactory(11)));
        ComponentRegistry.handlers = new HashMap();
        // Each strategy class is its own key, so a lookup by class returns one shared instance of
        // that strategy.
        ComponentRegistry.handlers.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
        ComponentRegistry.handlers.put(SkipStrategy.class, new SkipStrategy());
        ComponentRegistry.handlers.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        ComponentRegistry.handlers.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());
    }
}
