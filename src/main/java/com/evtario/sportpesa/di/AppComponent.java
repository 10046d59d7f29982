/*
 * A singleton-scoped component that exposes AppGraph's injection methods, plus a holder class that
 * cannot be instantiated and builds the component.
 */
package com.evtario.sportpesa.di;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

@Singleton
public interface AppComponent extends AppGraph {

    final class Initializer {

        /**
         * Throws even when reached through reflection, so Initializer only serves its static
         * method.
         */
        private Initializer() {
            throw new IllegalStateException(AppComponent.class.getSimpleName());
        }

        /**
         * Supplies CommonAppModule with the application and returns the built DaggerAppComponent
         * typed as AppGraph.
         */
        public static AppGraph init(SportpesaApplication app) {
            return DaggerAppComponent.builder()
                    .commonAppModule(new CommonAppModule(app))
                    .build();
        }
    }
}
