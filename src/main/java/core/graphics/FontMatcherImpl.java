package core.graphics;

/**
 * type 0 reads the entries as androidx FontsContractCompat.FontInfo (fonts from a provider), any
 * other type as FontResourcesParserCompat.FontFileResourceEntry (fonts from resources).
 */
public final class FontMatcherImpl implements FontMatcher {
    public final int type;

    public FontMatcherImpl(int type) {
        this.type = type;
    }
}
