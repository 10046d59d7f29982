package app.di;

/**
 * The app module of the provider graphs: its factories build the stored app config, the balance
 * repository and the app-config and download APIs; it keeps no state of its own.
 */
public final class AppModule {
}
