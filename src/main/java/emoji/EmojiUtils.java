package emoji;

/**
 * Emoji checks for the chat bubbles' enlarged-emoji display.
 */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    /**
     * The number of emoji in text when it holds nothing but emoji (joiners, variation selectors,
     * skin tones and spaces between them allowed), else 0.
     */
    public static int getEmojiCount(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        boolean joined = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (cp == 0x200D) {
                // A zero-width joiner glues the next emoji to the previous one.
                joined = true;
            } else if (Character.isWhitespace(cp) || (cp >= 0xFE00 && cp <= 0xFE0F)
                    || (cp >= 0x1F3FB && cp <= 0x1F3FF) || cp == 0x20E3) {
                // Spaces, variation selectors, skin tones and the keycap mark add no emoji.
            } else if (isEmoji(cp) || isKeycapBase(text, i, cp)) {
                if (!joined) {
                    count++;
                }
                if (cp >= 0x1F1E6 && cp <= 0x1F1FF && i < text.length()) {
                    // Two regional indicators form a single flag.
                    int next = text.codePointAt(i);
                    if (next >= 0x1F1E6 && next <= 0x1F1FF) {
                        i += Character.charCount(next);
                    }
                }
                joined = false;
            } else {
                return 0;
            }
        }
        return count;
    }

    private static boolean isKeycapBase(String text, int next, int cp) {
        if (!((cp >= '0' && cp <= '9') || cp == '#' || cp == '*')) {
            return false;
        }
        if (next < text.length() && text.charAt(next) == '\uFE0F') {
            next++;
        }
        return next < text.length() && text.charAt(next) == '\u20E3';
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2300 && cp <= 0x23FF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122
                || (cp >= 0x2190 && cp <= 0x21FF) || (cp >= 0x1F1E6 && cp <= 0x1F1FF)
                || Character.getType(cp) == Character.OTHER_SYMBOL && cp > 0xFFFF;
    }
}
