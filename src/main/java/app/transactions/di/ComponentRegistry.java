package app.transactions.di;

import java.util.Arrays;
import java.util.HashMap;

import app.fentalor.ScreenFactory;
import app.transactions2.TransactionsPresenter;
import app.withdraw.ItemFactory;
import app.errors.CommandReplaceStrategy;
import d2.b_2;
import d2.c_2;
import d2.d_2;
import transactions.ui.TransactionsFragment;

/**
 * These maps are filled once, when the class loads. Their keys are classes and their values are
 * objects created at that time.
 */
public abstract class ComponentRegistry {
    public static HashMap converters;
    public static HashMap handlers;
    public static HashMap providers;

    static {
        ComponentRegistry.converters = new HashMap();
        // The presenter class is mapped to a ScreenFactory built with 14.
        ComponentRegistry.converters.put(TransactionsPresenter.class, new ScreenFactory(14));
        ComponentRegistry.providers = new HashMap();
        // The value is a list, so more than one provider can be registered for the fragment.
        ComponentRegistry.providers.put(TransactionsFragment.class, Arrays.<Object>asList(new ItemFactory(11)));
        ComponentRegistry.handlers = new HashMap();
        // Each handler is registered under its own class, so one instance exists per class.
        ComponentRegistry.handlers.put(b_2.class, new b_2());
        ComponentRegistry.handlers.put(c_2.class, new c_2());
        ComponentRegistry.handlers.put(d_2.class, new d_2());
        ComponentRegistry.handlers.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());
    }
}
