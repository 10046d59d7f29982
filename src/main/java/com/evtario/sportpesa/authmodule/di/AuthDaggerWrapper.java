/*
 * Lazily builds a single AuthGraph from a Dagger component wired with CommonAppModule and keeps it
 * in a static field that both accessors share.
 */
package com.evtario.sportpesa.authmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

import dagger.Component;

public class AuthDaggerWrapper {

    private static AuthGraph authGraph;

    /**
     * The first call's Context builds the graph; later calls return the cached graph and ignore
     * their argument.
     */
    public static AuthGraph getComponent(Context ctx) {
        if (authGraph == null) {
            authGraph = AuthComponent.Initializer.init(ctx);
        }

        return authGraph;
    }

    /**
     * Returns null until getComponent has run at least once.
     */
    public static AuthGraph getAppGraph() {
        return authGraph;
    }

    @Singleton
    @Component(
            modules = CommonAppModule.class)
    public interface AuthComponent extends AuthGraph {

        final class Initializer {
            private Initializer() {
                throw new IllegalStateException("AuthComponent");
            }
            public static AuthGraph init(Context context) {
                return DaggerAuthDaggerWrapper_AuthComponent.builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }
    }
}
