// Stand-in for androidx.core's TextDirectionHeuristicsCompat (R8-renamed in the app): the first-strong-character rule, left-to-right by default.
package n0;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class i_2 {
    public static final h_2 a = new h_2() {
        private final TextDirectionHeuristicCompat rule = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            return rule.isRtl(array, start, count);
        }

        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            return rule.isRtl(text, start, count);
        }
    };

    private i_2() {
    }
}
