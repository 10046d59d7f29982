/*
 * Keeps one process-wide funds graph, built lazily from a context through the component builder,
 * with only the common app module supplied.
 */
package com.evtario.sportpesa.fundsmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import javax.inject.Singleton;

public class FundsDaggerWrapper {

    private static FundsGraph transactionsGraph;

    public static FundsGraph getComponent(Context context) {
        // Only the first call builds the graph; later calls return the same one and ignore their
        // context argument.
        if (transactionsGraph == null) transactionsGraph = FundsComponent.Initializer.init(context);
        return transactionsGraph;
    }

    /**
     * Returns null until getComponent has run once.
     */
    public static FundsGraph getAppGraph() {
        return transactionsGraph;
    }

    @Singleton
    public interface FundsComponent extends FundsGraph {
        final class Initializer {
            private Initializer() {
                throw new IllegalStateException(FundsComponent.class.getSimpleName());
            }

            public static FundsGraph init(Context context) {
                return DaggerFundsDaggerWrapper_FundsComponent.builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }
    }
}
