/*
 * A Runnable that calls showRequestLayout on its RegaCodeConfirmFragment each time it runs; every
 * mode value takes the same default branch, so mode does not change the outcome.
 */
package app.registration;

public final class ReloadRunnable implements Runnable {

    public final RegaCodeConfirmFragment owner;
    public final int mode;

    public ReloadRunnable(RegaCodeConfirmFragment v, int mode) {
        this.mode = mode;
        this.owner = v;
    }

    @Override public void run() {
        switch (mode) {
            default:
                int defaultValue = RegaCodeConfirmFragment.DEFAULT_VALUE;
                owner.showRequestLayout();
                break;
        }
    }

}
