package app.zalbetec;

/**
 * The bet builder detail adapter's listener: told when the footer asks to build a bet from the
 * chosen markets.
 */
public interface DelayedTask {
    void onMarketsUpdated();
}
