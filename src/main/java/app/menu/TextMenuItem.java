/*
 * Holds a title key and a label key, and each getter returns its key through
 * ValueUtils.nonBlankOrEmpty; both fields are public and can change.
 */
package app.menu;

import app.ui.ValueUtils;

public final class TextMenuItem {

    public String titleKey;
    public String labelKey;

    public TextMenuItem(String titleKey, String labelKey) {
        this.titleKey = titleKey;
        this.labelKey = labelKey;
    }

    public String getTitle() {
        return ValueUtils.nonBlankOrEmpty(titleKey);
    }

    public String getLabel() {
        return ValueUtils.nonBlankOrEmpty(labelKey);
    }
}
