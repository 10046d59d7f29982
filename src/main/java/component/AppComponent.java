package component;

/**
 * The modules the funds graph (app.di3.FundsComponent) is built from; each field holds one module
 * object, which the graph casts to its type.
 */
public final class AppComponent {
    public Object contextModule;
    public Object networkModule;
    public Object appModule;
    public Object fundsFlowModule;

    public AppComponent(Object contextModule, Object networkModule, Object appModule, Object fundsFlowModule) {
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.appModule = appModule;
        this.fundsFlowModule = fundsFlowModule;
    }
}
