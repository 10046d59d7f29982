package app.dialog.pattern;

import com.andrognito.patternlockview.a.a_2;

/**
 * Registered on the pattern lock view in onViewCreated; it only keeps a reference back to its
 * dialog.
 */
public final class PatternListener implements a_2 {
    public final PatternDialogFragment owner;

    public PatternListener(PatternDialogFragment patternDialogFragment) {
        this.owner = patternDialogFragment;
    }
}
