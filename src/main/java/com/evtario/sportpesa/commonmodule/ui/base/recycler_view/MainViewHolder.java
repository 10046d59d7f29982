/*
 * Base holder that binds the annotated view fields of whichever subclass is built, against its
 * item view, in the constructor.
 */
package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class MainViewHolder extends RecyclerView.ViewHolder {

    public MainViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
