package app.dialog.pattern;

import y1.PatternEventListener;

/**
 * Registered on the pattern lock view in onViewCreated; it only keeps a reference back to its
 * dialog.
 */
public final class PatternListener implements PatternEventListener {
    public final PatternDialogFragment owner;

    public PatternListener(PatternDialogFragment patternDialogFragment) {
        this.owner = patternDialogFragment;
    }
}
