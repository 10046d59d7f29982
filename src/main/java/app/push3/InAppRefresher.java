package app.push3;

/**
 * Refreshes the in-app inbox content held by the push coordinator.
 */
public interface InAppRefresher {
}
