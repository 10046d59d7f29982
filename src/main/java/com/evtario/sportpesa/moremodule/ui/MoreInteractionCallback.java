/*
 * Host-side receiver for More screen row clicks, keyed by an action string.
 */
package com.evtario.sportpesa.moremodule.ui;

public interface MoreInteractionCallback {
    void onMoreItemClick(String action);
}
