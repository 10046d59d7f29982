/*
 * Keeps one static TransactionsGraph, created on the first getComponent call from the given
 * Context and reused afterwards. The nested Initializer builds the component with a
 * CommonAppModule for that Context and leaves every other module to the builder's defaults.
 */
package com.evtario.sportpesa.transactionsmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;

import dagger.Component;

import javax.inject.Singleton;

public class TransactionsDaggerWrapper {

    private static TransactionsGraph transactionsGraph;

    /**
     * The context is used only on the first call. Later calls return the stored graph and ignore
     * their argument.
     */
    public static TransactionsGraph getComponent(Context context) {
        if (transactionsGraph == null) {
            transactionsGraph = TransactionsDaggerWrapper.TransactionsComponent.Initializer.init(context);
        }
        return transactionsGraph;
    }

    /**
     * Returns null until getComponent has run at least once.
     */
    public static TransactionsGraph getAppGraph() {
        return transactionsGraph;
    }

    @Singleton
    @Component(modules = {CommonAppModule.class})
    public interface TransactionsComponent extends TransactionsGraph {

        final class Initializer {

            /**
             * Throws so the holder of the static init method cannot be instantiated.
             */
            private Initializer() {
                throw new IllegalStateException("TransactionsComponent");
            }

            public static TransactionsGraph init(Context context) {
                return DaggerTransactionsDaggerWrapper_TransactionsComponent.builder()
                        .commonAppModule(new CommonAppModule(context))
                        .build();
            }
        }
    }
}
