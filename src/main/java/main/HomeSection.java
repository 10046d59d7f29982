package main;

/**
 * A fragment that is a section of the home tab.
 */
public interface HomeSection {
}
