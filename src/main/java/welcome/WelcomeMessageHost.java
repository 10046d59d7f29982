package welcome;

/**
 * The screen that a WelcomeMessageBroadcastReceiver shows the welcome message in.
 */
public interface WelcomeMessageHost {
}
