package pager;

/**
 * Marker type for a host of tabbed pages.
 */
public interface TabPage {
}
