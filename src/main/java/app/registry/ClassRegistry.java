/*
 * Builds three public lookup tables, each keyed by a Class object, once in a static initializer
 * that runs when the class is first initialized. One map takes the handler entries. One holds, for
 * each screen class, a one-element list with a numbered ItemFactory. The third maps each strategy
 * class to a single instance of that same class.
 */
package app.registry;

import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import java.util.Arrays;
import java.util.HashMap;

import app.config3.WebUrlPresenter;
import app.config3.PreferencesHolder;
import app.config3.PreferencesInitializer;
import app.config3.PreferencesPresenter;
import app.config3.SupportAccessPresenter;

import app.legal.MoreFragment;
import app.legal.PaymentsFragment;
import app.legal.ResponsibleGamingFragment;
import app.legal.SupportFragment;

import app.casino2.ScreenFactory;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import app.update.UpdatePresenter;
import app.text.StringUtils;
import app.withdraw.ItemFactory;

public abstract class ClassRegistry {
    /**
     * The fields are neither final nor generic, so any code can reassign or refill them. Values
     * come back as Object and need casts.
     */
    public static HashMap handlersByType;
    public static HashMap providersByType;
    public static HashMap listenersByType;

    static {
        HashMap handlers = new HashMap<>();
        handlersByType = handlers;
        // handlers and handlersByType are the same object here, so each register call works on the
        // field's own map. The numbers passed run from 2 to 6, and UpdatePresenter then gets 7
        // through ScreenFactory.
        StringUtils.register(2, handlers, PreferencesPresenter.class);
        StringUtils.register(3, handlersByType, WebUrlPresenter.class);
        StringUtils.register(4, handlersByType, SupportAccessPresenter.class);
        StringUtils.register(5, handlersByType, PreferencesHolder.class);
        StringUtils.register(6, handlersByType, PreferencesInitializer.class);
        handlersByType.put(UpdatePresenter.class, new ScreenFactory(7));

        HashMap listeners = new HashMap<>();
        listenersByType = listeners;
        // Arrays.asList gives a fixed-size list, so adding to or removing from these lists throws
        // UnsupportedOperationException. Keys match by exact Class, so a subclass of MoreFragment
        // finds no entry. ItemFactory numbers run from 5 to 10, one per key.
        listeners.put(MoreFragment.class, Arrays.<Object>asList(new ItemFactory(5)));
        listenersByType.put(ResponsibleGamingFragment.class, Arrays.<Object>asList(new ItemFactory(6)));
        listenersByType.put(SupportFragment.class, Arrays.<Object>asList(new ItemFactory(7)));
        listenersByType.put(TCActivity.class, Arrays.<Object>asList(new ItemFactory(8)));
        listenersByType.put(PaymentsFragment.class, Arrays.<Object>asList(new ItemFactory(9)));
        listenersByType.put(SplashActivity.class, Arrays.<Object>asList(new ItemFactory(10)));

        HashMap providers = new HashMap<>();
        providersByType = providers;
        // Each value is built once here and shared by every caller that looks up its class, e.g.
        // providersByType.get(ErrorDialog.class) always returns the same ErrorDialog.
        providers.put(ErrorScreen.class, new ErrorScreen());
        providersByType.put(ErrorDialog.class, new ErrorDialog());
        providersByType.put(ActivityScreen.class, new ActivityScreen());
        providersByType.put(CommandReplaceStrategy.class, new CommandReplaceStrategy());
    }
}
