package quarevik;

import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.List;

import kn.k_2;

public final class QuareVikEvents {
    public QuareVikAPI api;

    public QuareVikEvents(QuareVikAPI api) {
        // Holds the events API that fetchEvents calls.
        this.api = api;
    }

    /**
     * Both streamId and matches go to the API unchanged; this method adds only the scheduler
     * chain.
     */
    public final k_2 fetchEvents(Long streamId, List matches) {
        return api.getEvents(streamId, matches)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }
}
