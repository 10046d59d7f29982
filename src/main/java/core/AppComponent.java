package core;

/**
 * The modules the transactions graph (app.di2.ProviderGraph) is built from; each field holds one
 * module object, which the graph casts to its type.
 */
public final class AppComponent {
    public Object contextHolder;
    public Object fundsApiModule;
    public Object appModule;
    public Object transactionsModule;

    public AppComponent(Object contextHolder, Object fundsApiModule, Object appModule, Object transactionsModule) {
        this.contextHolder = contextHolder;
        this.fundsApiModule = fundsApiModule;
        this.appModule = appModule;
        this.transactionsModule = transactionsModule;
    }
}
