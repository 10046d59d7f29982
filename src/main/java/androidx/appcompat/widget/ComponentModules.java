package androidx.appcompat.widget;

/**
 * The modules the main graph (app.inject.AppComponent) is built from; each field holds one module
 * object, which the graph casts to its type.
 */
public final class ComponentModules {
    public Object fundsApiModule;
    public Object contextModule;
    public Object appModule;
    public Object apiModule;
    public Object authModule;
    public Object appointmentHelper;

    public ComponentModules(Object fundsApiModule, Object contextModule, Object appModule, Object apiModule,
            Object authModule, Object appointmentHelper) {
        this.fundsApiModule = fundsApiModule;
        this.contextModule = contextModule;
        this.appModule = appModule;
        this.apiModule = apiModule;
        this.authModule = authModule;
        this.appointmentHelper = appointmentHelper;
    }
}
