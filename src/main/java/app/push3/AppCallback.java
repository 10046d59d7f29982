package app.push3;

/**
 * The app's side of the push SDK (the Application): told about push events, and the target of
 * deep links from messages.
 */
public interface AppCallback {
}
