package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

import app.matches.ui.HomeFragment;

/**
 * Work posted on the home sports strip. Kind 1 scrolls the strip to the sport whose id is given;
 * nothing happens when no sport in the list has that id.
 */
public final class SportsTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;
    public final List sports;
    public final long sportId;

    public SportsTask(HomeFragment fragment, List sports, long sportId, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.sports = sports;
        this.sportId = sportId;
    }

    @Override
    public final void run() {
        for (int i = 0; i < sports.size(); i++) {
            if (((Sport) sports.get(i)).getId() == sportId) {
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(i);
                return;
            }
        }
    }
}
