/*
 * Holds an upcoming separator row, which has no views to bind.
 */
package app.live2;

import android.view.View;

import adapters.BaseViewHolder;

public final class SeparatorViewHolder extends BaseViewHolder {

    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
