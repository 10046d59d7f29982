package app.recycler.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.registration.ActionRunnable;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * A detached child defers its work to the RecyclerView's message queue instead of running it
 * inside the callback. An attached child does nothing.
 */
public final class RecyclerHeaderListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView recyclerView;
    public final RecyclerViewHeader header;

    public RecyclerHeaderListener(RecyclerViewHeader header, RecyclerView recyclerView) {
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        recyclerView.post(new ActionRunnable(this, 3));
    }
}
