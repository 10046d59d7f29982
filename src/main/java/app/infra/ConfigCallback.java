package app.infra;

/** The registry of brands whose conversation is in view (ConfigRegistry) under its role's name. */
public interface ConfigCallback {
}
