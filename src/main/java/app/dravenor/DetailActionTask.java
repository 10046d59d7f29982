/*
 * Runs as an RxJava Action0 and calls the owner's setProgress with a first argument chosen by
 * kind: kinds 0, 2, 4 and 6 pass true, and every other kind passes false. The third argument is
 * the flag given to the constructor.
 */
package app.dravenor;

import rx.functions.Action0;

public final class DetailActionTask implements Action0 {
    public final app.errors.ViewPresenter owner;
    public final boolean flag;
    public final boolean lockFlag;
    public final int kind;

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                // Only the first argument differs between branches; lockFlag and flag are passed
                // through unchanged.
                this.owner.setProgress(true, lockFlag, flag);
                break;
            case 1:
                this.owner.setProgress(false, lockFlag, flag);
                break;
            case 2:
                this.owner.setProgress(true, lockFlag, flag);
                break;
            case 3:
                this.owner.setProgress(false, lockFlag, flag);
                break;
            case 4:
                this.owner.setProgress(true, lockFlag, flag);
                break;
            case 5:
                this.owner.setProgress(false, lockFlag, flag);
                break;
            case 6:
                this.owner.setProgress(true, lockFlag, flag);
                break;
            default:
                this.owner.setProgress(false, lockFlag, flag);
                break;
        }
    }

    public DetailActionTask(app.errors.ViewPresenter owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        // No constructor parameter sets lockFlag, so setProgress always receives false as its
        // second argument.
        this.lockFlag = false;
        this.flag = flag;
    }
}
