// Stand-in for the push SDK's inbox state (the SDK is not served): whether the inbox page is still loading.
package inbox;

public final class InboxState {
    /** True while the inbox page is loading; the inbox web client clears it when the page is shown. */
    public static volatile boolean loading;

    private InboxState() {
    }
}
