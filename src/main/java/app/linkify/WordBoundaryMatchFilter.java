/*
 * Linkify match filter that accepts a match only when the characters just before and just after it
 * fall outside a chosen character set, so no link starts or ends next to one of those characters.
 */
package app.linkify;

import android.text.util.Linkify;

import checks.Preconditions2;
import app.linkpreview.SymbolSets;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WordBoundaryMatchFilter implements Linkify.MatchFilter {
    /**
     * 0 checks against SymbolSets.specialCharacters; any other value checks against
     * SymbolSets.mentionCharacters.
     */
    public final int mode;

    @Override // android.text.util.Linkify.MatchFilter
    public final boolean acceptMatch(CharSequence charSequence, int i, int i2) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                Preconditions2.checkNotNullParameter(charSequence, "s");
                LinkedHashSet linkedHashSet = SymbolSets.specialCharacters;
                // i - 1 is the character just before the match and i2 the one just after it, since
                // the end index is exclusive; at the text edges these are -1 or the length, and
                // isOutsideSet decides how those count.
                if (SymbolSets.isOutsideSet(charSequence, i - 1, SymbolSets.specialCharacters) && SymbolSets.isOutsideSet(charSequence, i2, SymbolSets.specialCharacters)) {
                    z = true;
                    break;
                }
                break;
            default:
                Preconditions2.checkNotNullParameter(charSequence, "s");
                LinkedHashSet linkedHashSet2 = SymbolSets.specialCharacters;
                Set<String> set = SymbolSets.mentionCharacters;
                if (SymbolSets.isOutsideSet(charSequence, i - 1, set) && SymbolSets.isOutsideSet(charSequence, i2, set)) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }

    public WordBoundaryMatchFilter(int i) {
        this.mode = i;
    }
}
