package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import android.content.Context;

import androidx.appcompat.widget.ComponentModules;

import app.appointment.AppointmentHelper;
import app.auth.di.AuthModule;
import app.inject.AppComponent;
import app.inject.context.AppContextHolder;
import com.evtario.sportpesa.di.modules.network.ApiModule;

/**
 * Holds the main provider graph (network services, repositories, preferences) that the
 * presenters read at construction; init() builds it once for the application.
 */
public final class ComponentHolder {
    public static AppComponent component;
    public static AppComponent appComponent;

    private ComponentHolder() {
    }

    /** Builds the main graph from the application context and stores it under each of its names. */
    public static void init(Context context) {
        AppComponent graph = new AppComponent(new ComponentModules(new FundsApiModule(), new AppContextHolder(context),
                new AppModule(), new ApiModule(), new AuthModule(), new AppointmentHelper(0)));
        component = graph;
        appComponent = graph;
    }
}
