/*
 * Extracts the leading dotted number from a version string and splits it into its parts.
 */
package version;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class VersionParser {
    /**
     * Matches one to three dot-separated digit groups anchored at the start, so findAll yields at
     * most one match; for example, "1.2.3-beta" gives "1.2.3".
     */
    public static final Regex VERSION_PATTERN = new Regex("^\\d+(\\.\\d+)?(\\.\\d+)?");

    public static final List splitVersion(String str) {
        Iterator it = VERSION_PATTERN.findAll(str, 0).iterator();
        // keep the last match
        Object obj;
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            while (it.hasNext()) {
                obj = it.next();
            }
        }
        MatchResult match = (MatchResult) obj;
        if (match != null) {
            String group = match.getValue();
            System.out.println((Object) group);
            // Example: "10.4" splits into "10" and "4".
            return StringsKt.split((CharSequence) group, new String[]{"."}, false, 0);
        }
        // Input with no leading digit, such as "beta", gives a single element holding
        // Integer.MIN_VALUE as text.
        return CollectionsKt.listOf("-2147483648");
    }
}
