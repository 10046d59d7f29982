package pe;

/**
 * The price-detail dialog's OK callback: the dialog is already closed, nothing else is done.
 */
public final class PriceDetailOkCallback implements Runnable {
    public static final PriceDetailOkCallback D = new PriceDetailOkCallback();

    @Override
    public final void run() {
    }
}
