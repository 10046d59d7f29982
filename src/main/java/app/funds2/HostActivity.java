package app.funds2;

/**
 * The host activity of the unverified-account screens, which they cast to the main screen.
 */
public interface HostActivity {
}
