/*
 * Linkify transform filter that returns the whole regex match as the link target, so the linked
 * text and the URL are always the same.
 */
package app.linkify;

import android.text.util.Linkify;

import checks.Preconditions2;

import java.util.regex.Matcher;

public final class UrlTransformFilter implements Linkify.TransformFilter {
    @Override // android.text.util.Linkify.TransformFilter
    public final String transformUrl(Matcher matcher, String url) {
        Preconditions2.checkNotNullParameter(matcher, "match");
        String group = matcher.group();
        Preconditions2.checkNotNullExpression(group, "match.group()");
        return group;
    }
}
