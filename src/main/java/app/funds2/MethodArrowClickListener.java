/*
 * Every target value, 0 or otherwise, calls onMethodSelected on the stored FundMethodViewHolder.
 * Routing therefore depends only on that holder's current item.
 */
package app.funds2;

import android.view.View;

/**
 * Click listener that forwards clicks to the fund method holder's selection
 */

public final class MethodArrowClickListener implements View.OnClickListener {

    public final int target;
    public final FundMethodViewHolder holder;

    public MethodArrowClickListener(FundMethodViewHolder holder, int target) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (target) {
            case 0:
                holder.onMethodSelected();
                return;
            default:
                holder.onMethodSelected();
                return;
        }
    }
}
