/*
 * Reconciles the iBeacon UUIDs stored for the app with those in a server JSON response, queuing
 * controller events for the difference. Each event is a Pair of 0 for a UUID new in the response
 * or 1 for a stored one it no longer lists, with a BeaconKey whose major and minor are null, and
 * flushPending runs after every enqueue. The stored set is replaced only when the response parses
 * and differs from it.
 */
package app.beacon;

import android.content.Context;
import android.util.Pair;

import app.common.AppConstants;
import app.text.StringUtils;

import app.richtext.BeaconServiceController;

import logging.Logger2;

import java.text.Collator;
import java.util.LinkedList;
import java.util.TreeSet;

import org.altbeacon.beacon.Identifier;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BeaconUuidSync {

    public static void syncBeaconUuids(final String response, final Context context) {
        int debugLevel = AppConstants.debugLevel;
        TreeSet<String> networkBeaconUuids;
        try {
            // Any failure here, such as invalid JSON or a missing ibeacon_uuids key, leaves the
            // set null and skips all syncing below.
            JSONArray beaconUuidsJsonArray = new JSONObject(response).getJSONArray("ibeacon_uuids");
            int stringsCount = beaconUuidsJsonArray.length();
            // Entries are upper-cased and ordered by the locale Collator, so repeated UUIDs
            // collapse to one.
            networkBeaconUuids = new TreeSet<>(Collator.getInstance());
            for (int i = 0; i < stringsCount; i++) {
                networkBeaconUuids.add(beaconUuidsJsonArray.getString(i).toUpperCase());
            }
        } catch (Exception e) {
            Logger2.debug("a", e.toString());
            networkBeaconUuids = null;
        }
        TreeSet<String> beaconUuids = app.util3.Logger2.getIbeaconUuids(context);
        TreeSet<String> malformedUuids = new TreeSet<>();
        if (networkBeaconUuids != null) {
            // First sync: every response UUID is enqueued with 0 and saved, without the
            // Identifier.parse check used in the branch below.
            if (beaconUuids.isEmpty()) {
                if (!networkBeaconUuids.isEmpty()) {
                    for (String beaconUuid : networkBeaconUuids) {
                        BeaconServiceController controller = BeaconServiceController.getInstance();
                        BeaconKey key = new BeaconKey(beaconUuid.toUpperCase(), null, null);
                        ((LinkedList) controller.pendingEvents).add(Pair.create(Integer.valueOf(0), key));
                        controller.flushPending();
                    }
                    // update stored ibeacon uuids
                    app.util3.Logger2.setIbeaconUuids(networkBeaconUuids, context);
                }
            } else {
                // The server now lists none: an empty set is saved and a single 1 event with an
                // empty UUID is queued, not one per stored UUID.
                if (networkBeaconUuids.isEmpty()) {
                    app.util3.Logger2.setIbeaconUuids(new TreeSet<String>(Collator.getInstance()),
                        context);
                    BeaconServiceController controller = BeaconServiceController.getInstance();
                    ((LinkedList) controller.pendingEvents)
                        .add(Pair.create(Integer.valueOf(1), new BeaconKey("", null, null)));
                    controller.flushPending();
                } else {
                    // Example: stored {A, B}, response {B, C}: B is removed from beaconUuids, C
                    // passes parsing and gets a 0 event, A, still in beaconUuids, then gets a 1
                    // event, and {B, C} is saved.
                    if (!networkBeaconUuids.equals(beaconUuids)) {
                        for (String beaconUuid : networkBeaconUuids) {
                            if (beaconUuids.contains(beaconUuid.toUpperCase())) {
                                beaconUuids.remove(beaconUuid.toUpperCase());
                            } else {
                                // Identifier.parse only validates here; a UUID it rejects gets no
                                // event and is dropped from the set to be saved.
                                try {
                                    Identifier.parse(beaconUuid.toUpperCase());
                                    BeaconServiceController controller =
                                        BeaconServiceController.getInstance();
                                    BeaconKey key = new BeaconKey(beaconUuid.toUpperCase(), null, null);
                                    ((LinkedList) controller.pendingEvents)
                                        .add(Pair.create(Integer.valueOf(0), key));
                                    controller.flushPending();
                                } catch (Exception e) {
                                    Logger2.error(BeaconUuidSync.class.getSimpleName(),
                                        StringUtils.startBuilder("Malformed beacon UUID ignored: ").append(
                                            beaconUuid.toUpperCase()).toString());
                                    malformedUuids.add(beaconUuid.toUpperCase());
                                }
                            }
                        }
                        if (!malformedUuids.isEmpty()) {
                            for (String malformedUuid : malformedUuids) {
                                if (networkBeaconUuids.contains(malformedUuid.toUpperCase())) {
                                    networkBeaconUuids.remove(malformedUuid.toUpperCase());
                                }
                            }
                        }
                        // By now beaconUuids holds only stored UUIDs that the response no longer
                        // lists.
                        for (String beaconUuid : beaconUuids) {
                            BeaconServiceController controller = BeaconServiceController.getInstance();
                            BeaconKey key = new BeaconKey(beaconUuid.toUpperCase(), null, null);
                            ((LinkedList) controller.pendingEvents).add(Pair.create(Integer.valueOf(1), key));
                            controller.flushPending();
                        }
                        // Rejected UUIDs are never stored, so each sync that still lists one
                        // parses it again.
                        app.util3.Logger2.setIbeaconUuids(networkBeaconUuids, context);
                    }
                }
            }
        }
    }
}
