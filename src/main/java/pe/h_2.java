package pe;

/**
 * The price-detail dialog's OK callback: the dialog is already closed, nothing else is done.
 */
public final class h_2 implements Runnable {
    public static final h_2 D = new h_2();

    @Override
    public final void run() {
    }
}
