/*
 * Search result split into three string-keyed maps for jenga, live and prematch results; each
 * value pairs a Sport with a list of FentalorResponse, LiveEvent or Match. Nothing in this class
 * assigns the maps, so each getter returns whatever was set on its field, or null if nothing was.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

public class SearchEvent {

    private Map<String, FentalorMatch> jenga;
    private Map<String, LiveMatch> live;
    private Map<String, PreMatch> prematch;

    public Map<String, FentalorMatch> getJenga() {
        return jenga;
    }

    public Map<String, SearchEvent.LiveMatch> getLive() {
        return live;
    }

    public Map<String, PreMatch> getPrematch() {
        return prematch;
    }

    /**
     * Inner rather than static, so each instance is tied to an enclosing SearchEvent.
     */
    public class FentalorMatch {

        public List<FentalorResponse> events;

        public Sport sport;

    }

    public class LiveMatch {

        public List<LiveEvent> events;

        public Sport sport;

    }

    public class PreMatch {

        public List<Match> events;
        public Sport sport;

    }

}
