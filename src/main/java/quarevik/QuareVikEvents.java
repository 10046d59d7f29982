/*
 * Wraps QuareVikAPI event requests so they run on the RxJava io scheduler and deliver on the
 * Android main thread.
 */
package quarevik;

import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.List;

import rx.Observable;

public final class QuareVikEvents {
    public QuareVikAPI api;

    public QuareVikEvents(QuareVikAPI api) {
        this.api = api;
    }

    /**
     * Arguments reach getEvents unchanged; this method only sets the threads and subscribes to
     * nothing itself.
     */
    public final Observable fetchEvents(Long streamId, List matches) {
        return api.getEvents(streamId, matches)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
