/*
 * Marker interface for the home pager's pages; it adds nothing to TabPage.
 */
package app.matches.ui;

import pager.TabPage;

public interface HomeTabPage extends TabPage {}
