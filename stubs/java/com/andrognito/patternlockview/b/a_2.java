// Stand-in for the pattern-lock library's PatternLockUtils (not served): turns a drawn pattern into text.
package com.andrognito.patternlockview.b;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public final class a_2 {

    private a_2() {
    }

    /** patternToString: each dot's id (row * dot count + column), in drawing order. */
    public static String a(PatternLockView view, List<PatternLockView.Dot> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            sb.append(dot.row * view.getDotCount() + dot.column);
        }
        return sb.toString();
    }
}
