// Stand-in for androidx.core's TextDirectionHeuristicCompat (R8-renamed in the app): a text direction rule.
package n0;

import androidx.core.text.TextDirectionHeuristicCompat;

public interface h_2 extends TextDirectionHeuristicCompat {
}
