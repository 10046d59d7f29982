/*
 * Dispatches clicks from several views of the transactions fragment through one listener class.
 * The kind given at construction picks the fragment call: kinds 0 and 1 open the date picker, 2 to
 * 4 go to the action handler, 5 resets the filters and any other kind goes back.
 */
package transactions.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final TransactionsFragment fragment;

    public ClickHandler(TransactionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind)
        {
            case 0:{
                // showDatePicker reads the clicked view's id to decide between the to and from
                // date, so kinds 0 and 1 can make the same call.
                fragment.showDatePicker((TextView) view);
            }
            break;
            case 1:{
                fragment.showDatePicker((TextView) view);
            }
            break;
            case 2:{
                fragment.onActionClicked((ImageView) view);
            }
            break;
            case 3:{
                fragment.onActionClicked((TextView) view);
            }
            break;
            case 4:{
                fragment.onActionClicked((TextView) view);
            }
            break;
            case 5:{
                fragment.resetFilters();
            }
            break;
            default:{
                fragment.u6().onBackPressed();
            }
            break;
        }

    }
}
