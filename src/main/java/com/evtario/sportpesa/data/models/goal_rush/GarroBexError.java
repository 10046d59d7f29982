/*
 * Holds a title, a styled SpannableStringBuilder description and three flags (warning, info,
 * show-close) that describe an error or notice.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import android.text.SpannableStringBuilder;

public class GarroBexError {
    private String title;
    private SpannableStringBuilder desc;
    private boolean isWarning;
    private boolean showClose;
    private boolean isInfo;

    /**
     * The parameter order is isWarning, isInfo, showClose, and it differs from the order of the
     * field assignments below. Callers passing positional booleans must follow the parameter list.
     */
    public GarroBexError(String title, SpannableStringBuilder desc,
                         boolean isWarning, boolean isInfo, boolean showClose) {
        this.title = title;
        this.desc = desc;
        this.isWarning = isWarning;
        this.showClose = showClose;
        this.isInfo = isInfo;
    }

    /**
     * Replaces the title, description and warning flag together. isInfo and showClose have no
     * setters, so they stay as the constructor set them.
     */
    public void setTexts(String title, SpannableStringBuilder desc, boolean isWarning) {
        this.title = title;
        this.desc = desc;
        this.isWarning = isWarning;
    }

    public SpannableStringBuilder getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfo() {
        return isInfo;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setDesc(SpannableStringBuilder desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public boolean showClose() {
        return showClose;
    }
}
