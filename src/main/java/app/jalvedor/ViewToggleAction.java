/*
 * Action0 whose fixed type code picks one loading change on the presenter each time call() runs:
 * codes 0, 2, 6, 8 and 10 show the view's loading indicator, codes 1, 3, 7 and 9 and any unlisted
 * value hide it, and codes 4 and 5 go through the presenter's setProgress instead of the view.
 */
package app.jalvedor;

import rx.functions.Action0;

public final class ViewToggleAction implements Action0 {
    public final int type;
    public final JalveDorPresenterImpl owner;

    @Override
    public final void call() {
        switch (type) {
            case 0: {
                ((ViewListener) this.owner.view).showLoading(true);
                break;
            }
            case 1: {
                ((ViewListener) this.owner.view).showLoading(false);
                break;
            }
            case 2: {
                ((ViewListener) this.owner.view).showLoading(true);
                break;
            }
            case 3: {
                ((ViewListener) this.owner.view).showLoading(false);
                break;
            }
            case 4: {
                // Codes 4 and 5 differ only in the first argument, true to start and false to
                // stop, with the other two always false.
                this.owner.setProgress(true, false, false);
                break;
            }
            case 5: {
                this.owner.setProgress(false, false, false);
                break;
            }
            case 6: {
                ((ViewListener) this.owner.view).showLoading(true);
                break;
            }
            case 7: {
                ((ViewListener) this.owner.view).showLoading(false);
                break;
            }
            case 8: {
                ((ViewListener) this.owner.view).showLoading(true);
                break;
            }
            case 9: {
                ((ViewListener) this.owner.view).showLoading(false);
                break;
            }
            case 10: {
                ((ViewListener) this.owner.view).showLoading(true);
                break;
            }
            // Any code above 10 or below 0 lands here and hides the indicator.
            default: {
                ((ViewListener) this.owner.view).showLoading(false);
            }
        }
    }

    public ViewToggleAction(final JalveDorPresenterImpl owner, final int type) {
        this.type = type;
        this.owner = owner;
    }
}
