/*
 * Action0 that sets the presenter's progress on or off, passing along two flags fixed at
 * construction; loadJalveDor uses mode 0 on subscription and mode 1 on termination.
 */
package app.alleto;

public final class JalveDorCallback implements rx.functions.Action0 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final JalveDorPresenter owner;
    public final int mode;

    /**
     * The perspective argument becomes flagOne and jalveDorView becomes flagTwo, and both are
     * passed on in that order.
     */
    public JalveDorCallback(JalveDorPresenter owner, boolean perspective, boolean jalveDorView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flagOne = perspective;
        this.flagTwo = jalveDorView;
    }

    @Override
    public final void call() {
        // Mode 0 passes true as the first argument of setProgress; any other mode passes false.
        switch (this.mode) {
            case 0: {
                owner.setProgress(true, flagOne, flagTwo);
                return;
            }
            default: {
                owner.setProgress(false, flagOne, flagTwo);
                return;
            }
        }
    }
}
