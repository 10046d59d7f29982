package androidx.appcompat.app;

import android.view.ViewGroup;

/**
 * Shows or hides the placeholder rows ("skeleton") of the matches list while it loads; it also
 * keeps whether the markets feature is on.
 */
public final class SkeletonViewHelper {

    public final ViewGroup skeleton;
    public final boolean marketsEnabled;

    public SkeletonViewHelper(ViewGroup skeleton, boolean marketsEnabled) {
        this.skeleton = skeleton;
        this.marketsEnabled = marketsEnabled;
    }

    public void setVisibility(int visibility) {
        if (skeleton != null) {
            skeleton.setVisibility(visibility);
        }
    }

    /** setVisibility under its shrunk name. */
    public final void a(int visibility) {
        setVisibility(visibility);
    }
}
