package login;

/**
 * Runs when the login dialog has been idle for the retry delay: offers live chat through the
 * button configured for this screen.
 */
public final class RetryTask implements Runnable {
    public final LoginFragment fragment;
    public final int kind;

    public RetryTask(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.logError(LoginFragment.class.getSimpleName());
    }
}
