/*
 * Stores one boolean and an opcode and, when applied to a DialogListener, calls showLoading,
 * showSkeleton or showDormant with that boolean. Opcode 1 pairs the name showSkeletonView with
 * AddToEndSingleTagStrategy.
 */
package app.auth.registration;

import app.errors.CommandReplaceStrategy;

public final class LoadingStateCommand  extends viewstate.ViewCommand {

    /**
     * Passed unchanged to whichever of the three show methods the opcode selects.
     */
    public final boolean flag;
    public final int opcode;
    public LoadingStateCommand(boolean flag,int opcode) {
        // Example: opcode 2 gives "showUserDormantDialog" with OneExecutionStateStrategy. Any value other than 1 or 2
        // falls back to "loadingCommand" with CommandReplaceStrategy.
        super(opcode == 1 ? "showSkeletonView": opcode == 2 ?"showUserDormantDialog":"loadingCommand",opcode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : opcode == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class: CommandReplaceStrategy.class);
        this.opcode = opcode;
        this.flag = flag;
    }

    @Override
    public void apply(mvp.BaseView view) {
        // A view that is not a DialogListener makes this cast throw ClassCastException; after it,
        // all three branches make the same call.
        DialogListener acc =(DialogListener) view;

        switch (opcode){
            case 0:
                applyToListener(acc);
                return;
            case 2:
                applyToListener(acc);
                return;
            default:
                applyToListener(acc);
                return;
        }
    }

    public void applyToListener(DialogListener acc1) {
        switch(opcode){
            case 0:
                acc1.showLoading(this.flag);
                return;

            // Although default comes before case 1, Java still matches case 1 first, so only
            // opcodes other than 0 and 1 reach here: opcode 2, and an unlisted value such as 5,
            // both call showDormant.
            default:
                acc1.showDormant(this.flag);
                return;
            case 1:
                acc1.showSkeleton(this.flag);
                return;
        }
    }
}
