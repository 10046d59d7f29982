package collections;

import java.util.function.Function;

/**
 * Joins the items' texts with a separator. The mask tells which of the optional arguments were
 * left out (bit 1 prefix, bit 2 postfix): a left-out or null one counts as "".
 */
public final class Joiner {
    private Joiner() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function transform, int mask) {
        StringBuilder out = new StringBuilder();
        if ((mask & 2) == 0 && prefix != null) {
            out.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(transform != null ? String.valueOf(transform.apply(item)) : String.valueOf(item));
        }
        if ((mask & 4) == 0 && postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}
