package regex;

import android.util.Patterns;

import java.util.regex.Pattern;

/** Patterns of the link preview: e-mail addresses are taken out before web addresses are looked for. */
public final class RegexPatterns {
    public static final Pattern unwantedPattern = Patterns.EMAIL_ADDRESS;
    public static final Pattern urlPattern = Patterns.WEB_URL;
    public static final Pattern URL_PATTERN = urlPattern;

    private RegexPatterns() {
    }
}
