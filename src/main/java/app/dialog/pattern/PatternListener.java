package app.dialog.pattern;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.a.a_2;

import java.util.List;

/**
 * Registered on the pattern lock view in onViewCreated; a drawn pattern goes to its dialog's
 * presenter as the text of its dots.
 */
public final class PatternListener implements a_2 {
    public final PatternDialogFragment owner;

    public PatternListener(PatternDialogFragment patternDialogFragment) {
        this.owner = patternDialogFragment;
    }

    @Override
    public void a(List<PatternLockView.Dot> pattern) {
        owner.patternPresenter.onPatternEntered(com.andrognito.patternlockview.b.a_2.a((PatternLockView) owner.binding.webView, pattern));
    }
}
