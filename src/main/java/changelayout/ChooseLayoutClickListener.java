/*
 * Routes clicks in the choose-layout dialog by a fixed action code. Codes 0 and 1 (confirm, close)
 * go to onDialogButtonClick; codes 2–5 and unknown codes go to onMoreOptionClick. Both handlers
 * decide by view id, so the code only picks the handler method.
 */
package changelayout;

import android.view.View;

public final class ChooseLayoutClickListener implements View.OnClickListener
{
    public final int action;
    
    public final ChooseLayoutDialog dialog;
    
    public ChooseLayoutClickListener(final ChooseLayoutDialog dialog, final int n) {
        this.action = n;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        switch (action) {
            // Code 5, the events image, arrives here.
            default: {
                this.dialog.onMoreOptionClick(view);
                return;
            }
            case 4: {
                this.dialog.onMoreOptionClick(view);
                return;
            }
            case 3: {
                this.dialog.onMoreOptionClick(view);
                return;
            }
            case 2: {
                this.dialog.onMoreOptionClick(view);
                return;
            }
            case 1: {
                this.dialog.onDialogButtonClick(view);
                return;
            }
            case 0: {
                this.dialog.onDialogButtonClick(view);
                return;
            }
        }
    }
}
