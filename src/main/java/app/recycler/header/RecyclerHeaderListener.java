package app.recycler.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k1_2;

import app.registration.ActionRunnable;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * b() defers its work to the RecyclerView's message queue instead of running it inside the
 * callback. a(View) does nothing.
 */
public final class RecyclerHeaderListener implements k1_2 {
    public final RecyclerView recyclerView;
    public final RecyclerViewHeader header;

    public RecyclerHeaderListener(RecyclerViewHeader header, RecyclerView recyclerView) {
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(View view) {
    }

    @Override
    public void b() {
        recyclerView.post(new ActionRunnable(this, 3));
    }
}
