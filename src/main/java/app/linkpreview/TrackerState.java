/*
 * State shared by a group of CompletionTrackers: the owner, the outstanding task count and the
 * collected results.
 */
package app.linkpreview;

import app.handlers.PreviewOwner;

import java.util.ArrayList;

public final class TrackerState {

    public int pendingCount = 0;

    public final PreviewOwner owner;

    public ArrayList results;

    public TrackerState(PreviewOwner ownerId) {
        owner = ownerId;
        results = new ArrayList();
    }
}
