// Stand-in for the pattern-lock library's listener (PatternLockViewListener; not served): called when a pattern is drawn.
package com.andrognito.patternlockview.a;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface a_2 {

    /** The finger was lifted: the pattern drawn, dot by dot. */
    default void a(List<PatternLockView.Dot> pattern) {
    }
}
