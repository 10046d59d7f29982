/*
 * Builds three class-keyed lookup maps in static initializers, which run once in textual order
 * when the class first initializes. handlersByClass is filled partly through
 * RegistryUtils.putProvider and StringUtils.register with an index, and partly directly.
 * listenersByClass maps each screen class to a one-element list. commandsByClass maps each
 * strategy class to one instance of itself; these are the classes the view commands pass to their
 * ViewCommand constructors.
 */
package app.resources4;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

import app.casino2.AppInjector;
import app.casino2.CasinoGamesPresenter;
import app.casino2.CasinoPresenterBase;
import app.casino2.ScreenFactory;

import app.dialog.CasinoFragment;
import app.dialog.DownloadCasinoDialog;

import app.history.DraveNorPresenter;

import app.withdraw.ItemFactory;

import app.conversation.FlowCodes;

import java.util.Arrays;
import java.util.HashMap;

import app.errors.CommandReplaceStrategy;

import strategy.ActivityScreen;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

import app.text.StringUtils;

/**
 * Lookup tables keyed by class.
 */

public abstract class ClassRegistry {

    public static HashMap handlersByClass = new HashMap();
    static {
        util.RegistryUtils.putProvider(28, handlersByClass, CasinoGamesPresenter.class);
        util.RegistryUtils.putProvider(29, handlersByClass, CasinoPresenterBase.class);
        StringUtils.register(0, handlersByClass, AppInjector.class);
        handlersByClass.put(DraveNorPresenter.class,
                new ScreenFactory(1));
    }

    public static HashMap listenersByClass = new HashMap();
    static {
        // Arrays.asList returns a fixed-size list, so adding or removing listeners throws
        // UnsupportedOperationException.
        listenersByClass.put(CasinoFragment.class,
                Arrays.asList(new Object[] {new ItemFactory(2)}));
        listenersByClass.put(DownloadCasinoDialog.class,
                Arrays.asList(new Object[] {new ItemFactory(3)}));
        listenersByClass.put(GameActivity.class,
                Arrays.asList(new Object[] {new ItemFactory(4)}));
    }

    public static HashMap commandsByClass = new HashMap();
    static {
        commandsByClass.put(ErrorScreen.class, new ErrorScreen());
        commandsByClass.put(ErrorDialog.class, new ErrorDialog());
        commandsByClass.put(ActivityScreen.class, new ActivityScreen());

        commandsByClass.put(CommandReplaceStrategy.class,
                new CommandReplaceStrategy ());
    }
}
